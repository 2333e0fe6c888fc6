/*
 * Gathers the fields of one ad event and sends them to LogReporter as a JSON object. A report
 * starts from a create factory and is filled through chained setters, each returning the same
 * object. It ends with report, which serializes every field through JsonParser.toJson. Setters
 * called after the three-argument create overwrite the values it seeded.
 */
package androidx.core.graphics.drawable;

import androidx.activity.contextaware.AdRequest;
import androidx.databinding.AdSource;

import app.log.LogReporter;
import app.sdk.net.JsonParser;

import org.json.JSONObject;

import java.util.Map;

public class AdReport {
    private int type;
    private String adCode;
    private String userId;
    private String actionId;
    private String taskId;
    private String code;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String platform;
    private String codeId;
    private String ecpm;
    private String requestId;
    private String extValue;
    private String loadRequestId;
    private String loadCodeId;
    private String loadPlatform;
    private String loadEcpm;
    private boolean playAgain;
    /**
     * The passed map is stored by reference, not copied, so the caller's later changes to it show
     * up when report runs.
     */
    private Map<String, Object> collectInfo;

    /**
     * An empty report with every field at its default, type 0 included.
     */
    public static AdReport create() {
        return new AdReport();
    }

    // A report on one ad: its request (the full-screen adapter may have none) and its slot fill in what the ad's callbacks do not.
    public static AdReport create(AdRequest request, int type, AdSource adSource) {
        AdReport report = new AdReport();
        report.type = type;
        // With a null request, adCode, userId, actionId and taskId stay null, while type, platform
        // and codeId are still set.
        if (request != null) {
            report.adCode = request.getAdCode();
            report.userId = request.getUserId();
            report.actionId = request.getActionId();
            report.taskId = request.getTaskId();
        }
        // adSource has no null check, so passing null throws NullPointerException here.
        report.platform = adSource.getChannel();
        report.codeId = adSource.getAdId();
        return report;
    }

    public int getType() {
        return type;
    }

    public String getPlatform() {
        return platform;
    }

    /**
     * Overwrites any actionId copied from the request in create; returns this so calls chain.
     */
    public AdReport actionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public AdReport taskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public AdReport code(String code) {
        this.code = code;
        return this;
    }

    public AdReport className(String className) {
        this.className = className;
        return this;
    }

    public AdReport methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public AdReport paramValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public AdReport returnValue(String returnValue) {
        this.returnValue = returnValue;
        return this;
    }

    /**
     * Overwrites the channel copied from adSource in create.
     */
    public AdReport platform(String platform) {
        this.platform = platform;
        return this;
    }

    /**
     * Overwrites the ad id copied from adSource in create.
     */
    public AdReport codeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public AdReport ecpm(String ecpm) {
        this.ecpm = ecpm;
        return this;
    }

    public AdReport requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public AdReport extValue(String extValue) {
        this.extValue = extValue;
        return this;
    }

    /**
     * The load-prefixed fields are separate from platform, codeId, ecpm and requestId, so one
     * report can carry both sets side by side.
     */
    public AdReport loadRequestId(String loadRequestId) {
        this.loadRequestId = loadRequestId;
        return this;
    }

    public AdReport loadCodeId(String loadCodeId) {
        this.loadCodeId = loadCodeId;
        return this;
    }

    public AdReport loadPlatform(String loadPlatform) {
        this.loadPlatform = loadPlatform;
        return this;
    }

    public AdReport loadEcpm(String loadEcpm) {
        this.loadEcpm = loadEcpm;
        return this;
    }

    public AdReport playAgain(boolean playAgain) {
        this.playAgain = playAgain;
        return this;
    }

    public AdReport collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        return this;
    }

    // Hands the record to the app's log channel.
    public void report() {
        // JsonParser.toJson gives text that JSONObject parses again. Any Throwable from either
        // step or from logging is swallowed, so a failed report is dropped and the caller never
        // learns of it.
        try {
            LogReporter.logObject(new JSONObject(JsonParser.toJson(this)));
        } catch (Throwable ignored) {
        }
    }
}

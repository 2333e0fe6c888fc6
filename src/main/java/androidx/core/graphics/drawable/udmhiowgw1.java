package androidx.core.graphics.drawable;

import androidx.activity.contextaware.qdvbslj7;
import androidx.databinding.ufgnwrtt6;

import app.log.LogReporter;
import app.sdk.net.JsonParser;

import org.json.JSONObject;

import java.util.Map;

public class udmhiowgw1 {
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
    private Map<String, Object> collectInfo;

    public static udmhiowgw1 create() {
        return new udmhiowgw1();
    }

    // A report on one ad: its request (the full-screen adapter may have none) and its slot fill in what the ad's callbacks do not.
    public static udmhiowgw1 create(qdvbslj7 request, int type, ufgnwrtt6 adSource) {
        udmhiowgw1 report = new udmhiowgw1();
        report.type = type;
        if (request != null) {
            report.adCode = request.getAdCode();
            report.userId = request.getUserId();
            report.actionId = request.getActionId();
            report.taskId = request.getTaskId();
        }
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

    public udmhiowgw1 actionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public udmhiowgw1 taskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public udmhiowgw1 code(String code) {
        this.code = code;
        return this;
    }

    public udmhiowgw1 className(String className) {
        this.className = className;
        return this;
    }

    public udmhiowgw1 methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public udmhiowgw1 paramValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public udmhiowgw1 returnValue(String returnValue) {
        this.returnValue = returnValue;
        return this;
    }

    public udmhiowgw1 platform(String platform) {
        this.platform = platform;
        return this;
    }

    public udmhiowgw1 codeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public udmhiowgw1 ecpm(String ecpm) {
        this.ecpm = ecpm;
        return this;
    }

    public udmhiowgw1 requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public udmhiowgw1 extValue(String extValue) {
        this.extValue = extValue;
        return this;
    }

    public udmhiowgw1 loadRequestId(String loadRequestId) {
        this.loadRequestId = loadRequestId;
        return this;
    }

    public udmhiowgw1 loadCodeId(String loadCodeId) {
        this.loadCodeId = loadCodeId;
        return this;
    }

    public udmhiowgw1 loadPlatform(String loadPlatform) {
        this.loadPlatform = loadPlatform;
        return this;
    }

    public udmhiowgw1 loadEcpm(String loadEcpm) {
        this.loadEcpm = loadEcpm;
        return this;
    }

    public udmhiowgw1 playAgain(boolean playAgain) {
        this.playAgain = playAgain;
        return this;
    }

    public udmhiowgw1 collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        return this;
    }

    // Hands the record to the app's log channel.
    public void report() {
        try {
            LogReporter.logObject(new JSONObject(JsonParser.toJson(this)));
        } catch (Throwable ignored) {
        }
    }
}

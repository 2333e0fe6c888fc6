package app.ad.jsbridge;

import android.app.Activity;
import android.text.TextUtils;

import androidx.activity.contextaware.AdRequest;
import androidx.core.graphics.drawable.AdReport;
import androidx.core.location.AdInfo;
import androidx.databinding.AdSource;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.lang.ref.WeakReference;
import java.util.UUID;

import support.loading.AdManager;

/**
 * Base of the ad adapters: the request, the slot, the activity, the report of the ad and the info handed to the
 * listener; while a reward or full-screen ad loads it shows the loading overlay.
 */
public abstract class AdEventTracker {
    private static final long loadingTimeoutMs = 10000L;

    public final AdRequest adContext;
    private final AdSource adSource;
    private final WeakReference<Activity> activity;
    private final boolean showLoading;
    public AdReport report;
    public final AdInfo adInfo = new AdInfo();
    public AdManager.AsyncTaskRunner adLoader;

    protected AdEventTracker(AdRequest request, AdSource slot, Activity activity, boolean showLoading) {
        this.adContext = request;
        this.adSource = slot;
        this.activity = new WeakReference<>(activity);
        this.showLoading = showLoading;
    }

    public AdSource getAdSource() {
        return adSource;
    }

    public Activity getActivity() {
        return activity.get();
    }

    public void setAdInfo(String requestId, String codeId, String ecpm, String platform) {
        adInfo.setCodeId(codeId);
        adInfo.setEcpm(ecpm);
    }

    public void reportAction(AdReport report, String source, String action, String message) {
        if (report != null) {
            report.className(source).methodName(action).returnValue(message).report();
        }
    }

    public String resolveRequestId(MediationAdEcpmInfo info, String platform) {
        return buildAdKey(platform, info == null ? null : info.getSlotId());
    }

    public String buildAdKey(String platform, String id) {
        return (platform == null ? "" : platform) + "_" + (TextUtils.isEmpty(id) ? UUID.randomUUID().toString() : id);
    }

    public void scheduleAutoClose() {
        Activity current = getActivity();
        if (showLoading && current != null) {
            adLoader = new AdManager.AsyncTaskRunner(current, loadingTimeoutMs);
        }
    }
}

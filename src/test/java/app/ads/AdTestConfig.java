package app.ads;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import app.ad.store.AdListener;
import app.ads.manager.AdSdkManager;
import app.sdk.device.SignUtils;

import androidx.annotation.NonNull;
import androidx.core.location.AdInfo;
import androidx.core.util.AdConfigResponse;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Gives the SDK a signed ad config (as its server would) and records what an ad tells its listener. */
public class AdTestConfig {
    // One platform on the (hidden, so empty) channel name with an id per slot type, and a priority per type.
    public static final String PLATFORM = "{\"channel\":\"\",\"id\":\"app-1\",\"feed\":\"feed-1\",\"splash\":\"splash-1\","
            + "\"banner\":\"banner-1\",\"interaction\":\"inter-1\",\"reward\":\"reward-1\",\"fullscreen\":\"full-1\","
            + "\"interactionfull\":\"interfull-1\"}";
    public static final String PRIORITY = "[{\"type\":0,\"csj\":1},{\"type\":1,\"csj\":1},{\"type\":2,\"csj\":1},"
            + "{\"type\":3,\"csj\":1},{\"type\":4,\"csj\":1},{\"type\":5,\"csj\":1},{\"type\":7,\"csj\":1}]";

    // The position most tests ask for: its weights pick the (hidden) channel, whose id is csj-1.
    public static final String POSITION = "{\"code\":\"pos-1\",\"csj\":\"csj-1\",\"priority2020\":{\"csj\":1}}";

    /** Installs a config with ads switched on. */
    public static AdConfigResponse.AdConfigModel install() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AdSdkManager sdk = AdSdkManager.getInstance();
        String sign = SignUtils.sign(sdk.getAppName() + 7 + "test" + "01" + "01");
        String json = "{\"appId\":7,\"channel\":\"test\",\"ft\":\"01\",\"aft\":\"01\",\"ftSign\":\"" + sign
                + "\",\"turn\":1,\"adTurn\":1,\"platform\":[" + PLATFORM + "],\"priority\":" + PRIORITY
                + ",\"position\":[" + POSITION + "]}";
        AdConfigResponse.AdConfigModel model = new Gson().fromJson(json, AdConfigResponse.AdConfigModel.class);
        set(sdk, "adConfig", model);
        set(sdk, "application", RuntimeEnvironment.getApplication());
        return model;
    }

    /** The system shows the activity's window (under Robolectric it stays hidden from the views until told). */
    public static void showWindow(Activity activity) {
        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getViewRootImpl(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        shadowOf(getMainLooper()).idle();
    }

    public static void set(Object target, String name, Object value) {
        ReflectionHelpers.setField(target, name, value);
    }

    /** The events an ad gave, in order: show, click, skip, close, reward:true/false, error:code. */
    public static class Events implements AdListener {
        public final List<String> seen = new ArrayList<>();

        @Override
        public void onAdShow(@NonNull AdInfo ad) {
            seen.add("show");
        }

        @Override
        public void onAdClick(@NonNull AdInfo ad) {
            seen.add("click");
        }

        @Override
        public void onAdReady(@NonNull AdInfo ad) {
            seen.add("skip");
        }

        @Override
        public void onAdClose(boolean valid, @NonNull AdInfo ad) {
            seen.add("close");
        }

        @Override
        public void onAdReward(boolean valid, @NonNull AdInfo ad) {
            seen.add("reward:" + valid);
        }

        @Override
        public void onError(int code, String msg) {
            seen.add("error:" + code);
        }
    }

    /** A CSJ mediation manager with one ad ready at a price of 12. */
    public static class ReadyManager implements MediationRewardManager, MediationFullScreenManager, MediationSplashManager {
        @Override
        public boolean isReady() {
            return true;
        }

        @Override
        public MediationAdEcpmInfo getBestEcpm() {
            return new MediationAdEcpmInfo("pangle", "", "slot-1", "12");
        }

        @Override
        public MediationAdEcpmInfo getShowEcpm() {
            return getBestEcpm();
        }

        @Override
        public List<MediationAdEcpmInfo> getCacheList() {
            return Collections.emptyList();
        }

        @Override
        public void destroy() {
        }
    }

    /** A CSJ reward video that, shown, plays through: shown, reward earned, closed. */
    public static class RewardAd implements TTRewardVideoAd {
        private RewardAdInteractionListener listener;

        @Override
        public MediationRewardManager getMediationManager() {
            return new ReadyManager();
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
            listener.onAdShow();
            listener.onRewardArrived(true, 0, new Bundle());
            listener.onAdClose();
        }
    }

    /** A CSJ full-screen video that, shown, is skipped and closed. */
    public static class FullScreenAd implements TTFullScreenVideoAd {
        private FullScreenVideoAdInteractionListener listener;

        @Override
        public MediationFullScreenManager getMediationManager() {
            return new ReadyManager();
        }

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showFullScreenVideoAd(Activity activity) {
            listener.onAdShow();
            listener.onSkippedVideo();
            listener.onAdClose();
        }
    }

    /** A CSJ splash whose view the test sees shown; the test plays its show and close. */
    public static class SplashAd implements CSJSplashAd {
        public SplashAdListener listener;
        public final View view = new View(RuntimeEnvironment.getApplication());

        @Override
        public MediationSplashManager getMediationManager() {
            return new ReadyManager();
        }

        @Override
        public void setSplashAdListener(SplashAdListener listener) {
            this.listener = listener;
        }

        @Override
        public View getSplashView() {
            return view;
        }
    }
}

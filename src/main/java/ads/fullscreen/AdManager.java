package ads.fullscreen;

import a.g.b.b.helpers.ViewStateListener;
import ad.reward.ShareManager;
import app.ad.jsbridge.PermissionBridge;
import app.ad.store.AdStatsStore;
import app.ads.ServiceRegistry;
import app.ads.interstitial.AdSwitch;
import app.ads.manager.AdSdkManager;
import app.ads.promo.DeviceInfo;
import app.ads.receiver.BannerHandler;
import app.ads.view.AdView;
import ads.webview.bridge.AdAware;

import android.app.Activity;
import android.content.Context;

import androidx.activity.contextaware.AdRequest;
import androidx.core.graphics.UserAuthResponse;

import com.alipay.sdk.m.binding.oxobkj3;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the screens and bridges ask of the ad layer: the ads of each placement (through the services of
 * {@link ServiceRegistry}), whether ads may show now, the user, and the risk stop.
 */
public class AdManager {
    private static final AdManager instance = new AdManager();

    // Set once the ad statistics found a risk: no more ads; with an exit, the risk page closes the app.
    private volatile boolean limited;
    private volatile boolean paused;

    public interface WechatLauncher {
        void launchMiniProgram(String appId, String path);
    }

    public static AdManager getInstance() {
        return instance;
    }

    public static UserAuthResponse getUser() {
        return AdSdkManager.getInstance().getBannerModel();
    }

    // The WeChat mini program launcher, once the WeChat API is registered.
    public static WechatLauncher getWechatLauncher() {
        IWXAPI api = ShareManager.getInstance().getApi();
        if (api == null) {
            return null;
        }
        return (appId, path) -> {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = appId;
            req.path = path;
            api.sendReq(req);
        };
    }

    // True when ads must not show: the signed config switches them off, or (strict) there is no ad config yet.
    public boolean checkEnabled(boolean strict) {
        return AdSwitch.isDisabled() || (strict && !ServiceRegistry.getStorage().hasAdConfig());
    }

    public boolean canShow(boolean strict) {
        return !checkEnabled(strict);
    }

    public boolean isLimited() {
        return limited;
    }

    public boolean isPaused() {
        return paused;
    }

    // The config's ad turns are used up.
    public boolean isOverLimit() {
        return !ServiceRegistry.getStorage().hasRemainingTurns();
    }

    public boolean isReady() {
        return ServiceRegistry.getStorage().isReady();
    }

    // Asks the server for the ad config again.
    public void load() {
        AdSdkManager.getInstance().requestConfig(true, AdSdkManager.getInstance().getOaid());
    }

    public void loadPage(PermissionBridge.PageListener listener) {
        ServiceRegistry.getHttpClient().attachInterceptor(listener);
    }

    public void handleRisk(boolean exit, String type, String msg) {
        limited = true;
        paused = exit;
        JSONObject json = new JSONObject();
        try {
            json.put("type", type).put("msg", msg).put("exit", exit);
        } catch (JSONException ignored) {
        }
        DeviceInfo.reportEvent("ad_risk", json);
        Context context = AdSdkManager.getInstance().getContext();
        if (!exit) {
            oxobkj3.q(context);
        } else if (AdStatsStore.displayMessage.equals(type)) {
            oxobkj3.n(context);
        } else if (AdStatsStore.limitMessage.equals(type)) {
            oxobkj3.m(context);
        } else if (AdStatsStore.ecpmMessage.equals(type)) {
            oxobkj3.k(context);
        } else if (AdStatsStore.multiAdMessage.equals(type)) {
            oxobkj3.l(context);
        } else {
            oxobkj3.r(context);
        }
    }

    // Reward videos: by the request's ad code, or from the switch config ("preferred").
    public AdDialog createDialog(AdRequest request, Activity activity) {
        return ServiceRegistry.getParamsSource().loadFullScreenAdDefault(request, activity);
    }

    public AdDialog loadRewardVideo(AdRequest request, Activity activity) {
        return createDialog(request, activity);
    }

    public AdDialog createPreferredDialog(AdRequest request, Activity activity) {
        return ServiceRegistry.getParamsSource().loadFullScreenAd(request, activity);
    }

    public AdDialog findDialog(AdRequest request, Activity activity) {
        return createPreferredDialog(request, activity);
    }

    // Full-screen videos.
    public ViewStateListener createViewState(AdRequest request, Activity activity) {
        return ServiceRegistry.getParamsSource().loadInterstitialAdDefault(request, activity);
    }

    public ViewStateListener createPreferredViewState(AdRequest request, Activity activity) {
        return ServiceRegistry.getParamsSource().loadInterstitialAd(request, activity);
    }

    // Interstitials.
    public AdAware createAware(AdRequest request, Activity activity) {
        return ServiceRegistry.getParamsSource().loadBannerAdDefault(request, activity);
    }

    public AdAware show(AdRequest request, Activity activity) {
        return createAware(request, activity);
    }

    public AdAware createAwareFallback(AdRequest request, Activity activity) {
        return ServiceRegistry.getParamsSource().loadBannerAd(request, activity);
    }

    // Splash ads.
    public BannerHandler createFullscreen(AdRequest request, Activity activity) {
        return ServiceRegistry.getParamsSource().loadNativeAdDefault(request, activity);
    }

    public BannerHandler loadFullscreen(AdRequest request, String templateId, Activity activity) {
        return ServiceRegistry.getParamsSource().loadNativeAd(request, templateId, activity);
    }

    // Feed ads rendered in a container.
    public AdView createExpressAd(AdRequest request, Activity activity) {
        return ServiceRegistry.getParamsSource().loadSplashAdDefault(request, activity);
    }
}

/*
 * Holds one instance of each runtime service. All of them are created once when the class is
 * initialized and are returned by static getters, with no lazy creation. The fields are final, so
 * the implementations chosen in the static block stay the same for the life of the process.
 */
package app.ads;

import ads.selection.AuthRemoteSource;
import ads.webview.bridge.ThreadTaskRunner;
import app.ad.jsbridge.PermissionBridge;
import ad.reward.RewardAdManager;
import app.ads.splash.SplashAdHost;
import app.ads.splash2.SplashAdController;
import app.device.AdProvider;
import app.effects.particle.ActivityCallback;
import app.remote.config.Storage;

/**
 * 运行时服务容器：通过静态 getter 暴露各服务实例。
 */
public class ServiceRegistry {

    public static AdProvider getParamsSource() {
        return paramsSource;
    }

    public static Storage getStorage() {
        return storage;
    }

    public static SplashAdHost getImageLoader() {
        return imageLoader;
    }

    public static PermissionBridge getHttpClient() {
        return httpClient;
    }

    public static ActivityCallback getTaskRunner() {
        return taskRunner;
    }

    /**
     * 恒返回 {@code false}。
     */
    public static boolean isEnabled(long flagId, double d, float x, int y) {
        return false;
    }

    /**
     * 恒返回固定值。
     */
    public static int fingerprint(float factor, long key) {
        int code = 786453168;
        return code;
    }

    private static final AdProvider paramsSource;
    private static final PermissionBridge httpClient;
    private static final ActivityCallback taskRunner;
    private static final SplashAdHost imageLoader;
    private static final Storage storage;

    static {
        // The first access to the class runs this block. If a constructor here throws, class
        // initialization fails and later accesses throw NoClassDefFoundError.
        paramsSource = new AdServiceImpl();
        isEnabled(155608621215118857L, 0.35623314116242544, 0.13366306F, -1714353174);
        httpClient = new AuthRemoteSource();
        taskRunner = new ThreadTaskRunner();
        imageLoader = new SplashAdController();
        fingerprint(0.3847561F, 9098622137819404074L);
        storage = new RewardAdManager();
    }
}

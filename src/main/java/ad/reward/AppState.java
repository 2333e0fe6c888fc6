/*
 * Drives app start-up as a LiveData state machine. init records privacy consent in preferences,
 * and load starts the ad SDK. When the SDK starts, login attaches a page listener to the HTTP
 * client, and its result moves the state to SUCCESS or LOGIN_FAILED. Screens follow the state
 * through observe, and clearSession restarts after a failure. setValue requires the main thread,
 * so load and these callbacks must run there.
 */
package ad.reward;

import ads.rewardvideo.adapter.ActivityTracker;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.MemberInfo;

import app.ad.jsbridge.PermissionBridge;
import app.ads.ServiceRegistry;
import app.ads.manager.AdSdkManager;
import app.sdk.listener.InitListener;

import com.alipay.sdk.m.r.suce9;

/**
 * The app's start once the privacy terms are accepted: the SDK's start (config and ad networks), then the
 * user's sign-in; the splash follows the states.
 */
public class AppState {

    /**
     * A successful run passes through NONE, INITIALIZING, SDK_INIT_SUCCESS, LOGIN_SUCCESS and ends
     * at SUCCESS.
     */
    public enum InitState {NONE, INITIALIZING, SUCCESS, SDK_INIT_SUCCESS, LOGIN_SUCCESS, INIT_FAILED, LOGIN_FAILED}

    private static final String KEY_ACCEPTED = "privacy_accepted";
    private static final MutableLiveData<InitState> state = new MutableLiveData<>(InitState.NONE);
    private static Application application;

    /** Whether the privacy terms were accepted, now or on an earlier start. */
    public static boolean isReady() {
        // Reads through suce9's application, so the check works before init has stored one.
        return prefs(suce9.getInstance()).getBoolean(KEY_ACCEPTED, false);
    }

    /** The privacy terms are accepted: remembered for later starts. */
    public static void init(Application app) {
        application = app;
        prefs(app).edit().putBoolean(KEY_ACCEPTED, true).apply();
    }

    public static void load() {
        InitState current = state.getValue();
        // A run in progress or finished is not restarted; NONE and both failed states start a new
        // run.
        if (current == InitState.INITIALIZING || current == InitState.SUCCESS) {
            return;
        }
        state.setValue(InitState.INITIALIZING);
        // Falls back to suce9's instance when init was not called on this start, as when consent
        // was given on an earlier launch.
        Application app = application != null ? application : suce9.getInstance();
        AdSdkManager manager = AdSdkManager.getInstance();
        manager.init(app, manager.appConfig, new InitListener() {
            @Override
            public void onInitSuccess() {
                state.setValue(InitState.SDK_INIT_SUCCESS);
                login();
            }

            @Override
            public void onInitFailed(int code, String msg) {
                state.setValue(InitState.INIT_FAILED);
            }
        });
    }

    private static void login() {
        ServiceRegistry.getHttpClient().attachInterceptor(new PermissionBridge.PageListener() {
            @Override
            public void onPageLoad(MemberInfo userInfo, String json) {
                state.setValue(InitState.LOGIN_SUCCESS);
                // LOGIN_SUCCESS is replaced at once by SUCCESS; active observers see both, while
                // an observer that becomes active later gets only SUCCESS.
                state.setValue(InitState.SUCCESS);
            }

            @Override
            public void onPageError(String errMsg) {
                // The state stays at LOGIN_FAILED, which load accepts as a point to restart from.
                state.setValue(InitState.LOGIN_FAILED);
            }
        });
    }

    public static void observe(LifecycleOwner owner, Observer<InitState> observer) {
        state.observe(owner, observer);
    }

    public static void reset() {
        state.setValue(InitState.NONE);
    }

    /** Starts over after a failure. */
    public static void clearSession() {
        reset();
        // reset comes first because load returns early while the state is INITIALIZING or SUCCESS.
        load();
    }

    public static boolean isLoggedIn() {
        // Judged from the SDK holding a banner model, not from the state value.
        return AdSdkManager.getInstance().getBannerModel() != null;
    }

    public static boolean isForeground() {
        return ActivityTracker.getInstance().getCurrentActivity() != null;
    }

    public static String getPageName() {
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        // Empty string when no Activity is current.
        return activity == null ? "" : activity.getClass().getSimpleName();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(AppState.class.getName(), Context.MODE_PRIVATE);
    }
}

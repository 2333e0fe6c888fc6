/*
 * Loads splash, interstitial and fullscreen ads through AdShower and reports the result to a
 * caller's FeedAdListener, guarding each request with a TimeoutTask posted to the main-thread
 * handler with a 15000 ms delay. loadAd is the entry point: it sets the shared loading flag and
 * routes by position id, and one splash id may first queue extra ids, sometimes after a remote
 * config fetch. Splash loading drains a first-in-first-out list of pending ids: each load or
 * failure destroys the current ad and starts the next queued id, and the caller hears only the
 * result of the load that finds the queue empty. The loading flag is cleared on a forwarded load
 * or a reported failure, and showSplashAfterInterval does nothing while it is set.
 */
package app.ads.loader;

import app.ad.store.MainThreadRunner;
import app.ads.interstitial.AdSwitch;
import app.ads.core.impl.internal.TimeoutTask;
import app.ads.core.impl.splash.SplashConfig;
import app.device.ActionMenuHelper;

import app.mediation.api.AdSdk;
import app.mediation.api.model.AdPlacement;
import app.mediation.api.model.FeedAdListener;
import app.mediation.api.show.AdShower;
import app.util.text.StringDecoder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alipay.sdk.m.binding.RemoteConfigExtrasProvider;
import com.alipay.sdk.tid.SplashAdHolder;

import java.util.ArrayList;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class AdManager {
    /**
     * Lazily created singleton, assigned once inside getInstance's class lock.
     */
    private static AdManager instance;
    private final String TAG;

    /**
     * Set true at the start of every loadAd and back to false by a forwarded onLoaded,
     * handleFailure's reporting branch or setLoading.
     */
    private AtomicBoolean loading;
    /**
     * Splash ids waiting to be shown, taken from the front. It is created on the first
     * addPendingId, and null and empty both mean nothing is pending.
     */
    private ArrayList<String> pendingAdIds;

    /**
     * Timeout of the request in flight. Non-null means a task was posted and not yet cancelled.
     */
    private TimeoutTask timeoutTask;
    private final long timeoutMillis = 15000L;

    /**
     * Removes the posted task so it cannot run later, then nulls the field so the next
     * tryStartLoad builds a fresh one. Does nothing when no task exists.
     */
    private void cancelTimeout() {
        if (timeoutTask != null) {
            ratio(true, 0.6907268273840741, true);
            MainThreadRunner.handler.removeCallbacks(timeoutTask);
            timeoutTask = null;
        }
    }

    private AdManager() {
        ratio(true, 0.5021304591926633, true);
        TAG = AdManager.class.getSimpleName();
        stepLabel(-706838563745906099L, 0.8034514257050142);
        loading = new AtomicBoolean(false);
    }
    public static AdManager getInstance() {
        // Double-checked: the lock is taken only while the instance is still null, and the second
        // check stops two racing threads from both constructing it.
        if (instance == null) {
            keyId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
                ratio(true, 0.09674942392242447, false);
            }
        }
        return instance;
    }

    // Returns true while the timeout task of an earlier request is still active.
    private boolean tryStartLoad(FeedAdListener review) {
        // While isActive reports true the caller returns at once, so the new request is dropped
        // and its listener gets no callback from this call.
        if (timeoutTask != null && timeoutTask.isActive()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            ratio(true, 0.7592226289837031, false);
            return true;
        }
        // The new task wraps this request's listener and is posted to fire 15000 ms later unless
        // cancelTimeout removes it first.
        timeoutTask = new TimeoutTask(review);
        MainThreadRunner.postDelayed(timeoutMillis, timeoutTask);
        keyId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;
    }

    /**
     * Splash is enabled only when the config is non-null and its flag is true. With splash enabled
     * and AdSwitch not disabled, one id is queued, and a second with even odds: nextInt(10) gives
     * 0 to 9, five of which are even. Since loadAd already queued adId, the splash chain can run
     * up to three loads.
     */
    private void onConfigFetched(Activity activity, ViewGroup frameLayout, String str, FeedAdListener FeedAdListener, JSONObject adConfig) {
        boolean enabled = adConfig != null && adConfig.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        SplashConfig.setEnabled(enabled);
        keyId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (SplashConfig.isEnabled() && !AdSwitch.isDisabled()) {
            addPendingId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (new Random().nextInt(10) % 2 == 0) {
                addPendingId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        loadSplashAd(activity, frameLayout, str, FeedAdListener);
        isEnabled();
    }
    /**
     * Same flow as the interstitial path but with the FULLSCREEN placement. A failure goes through
     * handleFailure, which decides whether the listener hears about it.
     */
    private void loadFullscreenAd(Activity activity, FeedAdListener FeedAdListener) {
        if (tryStartLoad(FeedAdListener)) {
            stepLabel(-8058667582165493755L,0.022398262589824247);
            return;
        }

        AdShower.show(activity, AdPlacement.FULLSCREEN,StringDecoder.decode(new byte[]{}, new byte[]{}),new FeedAdListener() {
            @Override
            public void onLoaded(@NonNull Map<String, String> map) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                label(-1430710993,0.19105306547285006,false,StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The flag is cleared before the caller is told, so the caller already sees
                // loading as false inside its own onLoaded.
                loading.set(false);
                if (FeedAdListener != null) {
                    FeedAdListener.onLoaded(map);
                }
                weight(StringDecoder.decode(new byte[]{}, new byte[]{}),0.29699164175004356,false);
            }

            @Override
            public void onFailed(int code, String message) {
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{})+ code +StringDecoder.decode(new byte[]{}, new byte[]{})+ message;
                scale(0.6249624985378952);
                handleFailure(code,message,FeedAdListener);
            }

            @Override
            public void onClosed(@NonNull Map<String, String> map) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Removing the timeout on close leaves timeoutTask null, so the next request
                // passes tryStartLoad.
                cancelTimeout();
                fraction();
                if (FeedAdListener != null) {
                    FeedAdListener.onClosed(map);
                }
            }

            public static float fraction() {
                return 0.633525F;
            }
            public static double weight(String stepLabel, double value, boolean weight) {
                return 0.3334784900241521;
            }
            public static void tick(float ratio, float fraction, double remark) {
            }
            public static String label(int reward, double weight, boolean step, String label) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            public static double scale(double weight) {
                return 0.26316756652557216;
            }});
        stepLabel(-1920228312290230920L,0.4928903138396513);
    }

    /**
     * Interstitial request with no container view. It is rejected silently while an earlier
     * timeout is still active.
     */
    private void loadInterstitialAd(Activity activity, FeedAdListener review) {
        if (tryStartLoad(review)) {
            return;
        }
        ratio(false, 0.5010376974014953,true);
        AdShower.show(activity, AdPlacement.INTERSTITIAL,StringDecoder.decode(new byte[]{}, new byte[]{}),new FeedAdListener() {
            @Override
            public void onLoaded(@NonNull Map<String, String> map) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                offset(-1155838965, 0.14176953F, 0.8234383F,true);
                loading.set(false);
                if (review != null) {
                    review.onLoaded(map);
                }
                offset(1030260963, 0.83564657F, 0.7964499F,true);
            }

            @Override
            public void onFailed(int code, String message) {
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + code +StringDecoder.decode(new byte[]{}, new byte[]{})+ message;
                offset(1231815590, 0.06307948F, 0.6875492F,true);
                handleFailure(code,message,review);
            }

            @Override
            public void onClosed(@NonNull Map<String, String> map) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // The caller's onClosed runs only after the timeout is removed, so a request
                // started from that callback is not rejected.
                cancelTimeout();
                if (review != null) {
                    offset(-2087279927, 0.25384295F, 0.5627748F,false);
                    review.onClosed(map);
                }
            }

            public static int offset(int addr, float val, float acc,boolean flag) {
                return 1399044995;
            }});
        keyId(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Releases the current ad and retries with the next queued splash id.
    private boolean showQueuedSplash(Activity activity, ViewGroup frameLayout, String str, FeedAdListener FeedAdListener) {
        if (!hasPendingAds()) {
            return false;
        }
        cancelTimeout();
        keyId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Expects the SDK's current ad to be a SplashAdHolder, since the cast throws otherwise.
        // When B() is non-null it is destroyed and S(null) is called before the next splash loads.
        SplashAdHolder adWrapper = (SplashAdHolder) AdSdk.getInstance().getCurrentAd();
        if (adWrapper.B() != null) {
            adWrapper.B().destroy();
            adWrapper.S(null);
        }
        stepLabel(41295028326678582L,0.5713685243294876);
        // str is passed on unchanged and is used only if the queue turns out empty by the time
        // loadSplashAd pops.
        loadSplashAd(activity, frameLayout, str, FeedAdListener);
        return true;
    }

    private void loadSplashAd(Activity activity, ViewGroup frameLayout, String str, FeedAdListener FeedAdListener) {
        // The id is popped before the in-flight check, so a call that tryStartLoad rejects still
        // consumes one queued id.
        String pendingId = popPendingId();
        isEnabled();
        // For a queue of ["a"] and str "b", "a" is shown. With an empty queue the pop returns ""
        // and "b" is shown.
        String adId = TextUtils.isEmpty(pendingId) ? str : pendingId;
        if (tryStartLoad(FeedAdListener)) {
            return;
        }
        isEnabled();
        AdShower.showInView(activity, frameLayout, 0, 0, AdPlacement.SPLASH, adId, new FeedAdListener() {
            @Override
            public void onClosed(@NonNull Map<String, String> map) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                check(StringDecoder.decode(new byte[]{}, new byte[]{}),-1078748923, 0.31944728F,1845042948);
                cancelTimeout();
                // While ids remain queued the close is not forwarded, so the caller sees only the
                // close that happens with an empty queue.
                if (hasPendingAds()) {
                    return;
                }
                marker(0.6335759F,StringDecoder.decode(new byte[]{}, new byte[]{}),2919402524351543776L);
                if (FeedAdListener != null) {
                    FeedAdListener.onClosed(map);
                }
            }

            public static boolean check(String feedAdListener,int str, float activity,int frameLayout) {
                return true;
            }
            public static String marker(float sleepTimeMin, String nativeExpressAdView, long banner) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onLoaded(@NonNull Map<String, String> map) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // A successful load with ids still queued is thrown away for the next id, and the
                // caller's onLoaded is deferred until a load finds the queue empty.
                if (showQueuedSplash(activity, frameLayout, str, FeedAdListener)) {
                    check(StringDecoder.decode(new byte[]{}, new byte[]{}),-520307450, 0.008671701F,451816064);
                    return;
                }
                loading.set(false);
                if (FeedAdListener != null) {
                    marker(0.8466942F,StringDecoder.decode(new byte[]{}, new byte[]{}),5141558044867218841L);
                    FeedAdListener.onLoaded(map);
                }
            }

            @Override
            public void onFailed(int code, String message) {
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + code +StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                check(StringDecoder.decode(new byte[]{}, new byte[]{}),-574164988, 0.31100982F,1139375398);
                // A failure also moves on to the next queued id. Only a failure with an empty
                // queue reaches handleFailure.
                if (showQueuedSplash(activity, frameLayout, str, FeedAdListener)) {
                    return;
                }
                handleFailure(code,message,FeedAdListener);
                marker(0.14041638F,StringDecoder.decode(new byte[]{}, new byte[]{}),-6090355590755554444L);
            }});
        ratio(true, 0.48525952177000986,true);
    }

    /**
     * When a timeout task exists but is no longer active, the failure is swallowed: the task is
     * cleared, loading is left as it is and the listener is not called. A null task or an active
     * one takes the reporting path.
     */
    private void handleFailure(int code, String message, FeedAdListener FeedAdListener) {
        if (timeoutTask != null && !timeoutTask.isActive()) {
            keyId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            cancelTimeout();
            return;
        }
        cancelTimeout();
        isEnabled();
        loading.set(false);
        if (FeedAdListener != null) {
            FeedAdListener.onFailed(code, message);
        }
        ratio(false, 0.34005988238618756,true);
    }

    /**
     * Returns "" on a null or empty list, which loadSplashAd's isEmpty check turns into using the
     * given id.
     */
    private String popPendingId() {
        if (pendingAdIds == null || pendingAdIds.isEmpty()) {
            ratio(true, 0.8200687320487343, true);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return "";
        }
        String id = pendingAdIds.remove(0);
        keyId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{})+ id;
        return id;
    }

    private boolean hasPendingAds() {
        return pendingAdIds != null && pendingAdIds.size() > 0;
    }

    /**
     * posId 1 loads a splash, 3 an interstitial, and any other value a fullscreen ad. For posId 1
     * with one specific id, that id is queued first so the first pop returns it, and the load then
     * continues either after the asynchronous config fetch in onConfigFetched or straight away.
     */
    public void loadAd(Activity activity, ViewGroup frameLayout, int posId, String adId, FeedAdListener FeedAdListener) {
        // Set before any branch, so a request that tryStartLoad rejects still leaves the flag true
        // until an earlier request clears it.
        loading.set(true);
        if (posId == 1 && TextUtils.equals(adId, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ratio(false, 0.27791246655288193,false);
            addPendingId(adId);
            if (AdSwitch.isRemoteConfigEnabled()) {
                RemoteConfigExtrasProvider.getInstance().fetchData(data -> onConfigFetched(activity, frameLayout, adId, FeedAdListener, data));
            } else {
                isEnabled();
                loadSplashAd(activity, frameLayout, adId, FeedAdListener);
            }
            return;
        }
        isEnabled();
        switch (posId) {
            case 1:
                loadSplashAd(activity, frameLayout, adId, FeedAdListener);
                break;
            case 3:
                isEnabled();
                loadInterstitialAd(activity, FeedAdListener);
                break;
            default:
                loadFullscreenAd(activity, FeedAdListener);
                break;
        }
        keyId(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Appends to the end of the list. Duplicates are kept, so the same id can be shown more than
     * once in a chain.
     */
    public void addPendingId(String adId) {
        if (pendingAdIds == null) {
            pendingAdIds = new ArrayList<>();
        }
        stepLabel(4509808269983167388L,0.5818736717891121);
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{})+ adId;
        pendingAdIds.add(adId);
    }

    /**
     * Lets outside code override the flag, including clearing it while a request is still in
     * flight.
     */
    public void setLoading(boolean val) {
        loading.set(val);
    }

    public static long keyId(String letters) {
        return 4192492497690836595L;
    }

    public static String stepLabel(long step, double value) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float ratio(boolean flag, double value, boolean show) {
        return 0.009497941F;
    }


    public static boolean isEnabled() {
        return true;
    }

    /**
     * Returns at once while a load is running. Otherwise it fetches remote config asynchronously,
     * and the popup decision happens in the callback, not before this method returns.
     */
    public void showSplashAfterInterval(Activity activity, long interval) {
        if (loading.get()) {
            ratio(true, 0.9680595684339199,true);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        RemoteConfigExtrasProvider.getInstance().fetchData(data -> {
            stepLabel(5901064576417538569L,0.02414959454238974);
            int modelAdId = 30;
            int adIndex = 5;
            // Without config data the defaults apply: a threshold of 30 and a popup argument of 5.
            // Each is overridden only by a key present in the data.
            if (data != null) {
                modelAdId = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 30);
                adIndex = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
            }
            stepLabel(-7053019195109099626L,0.6206561240419788);
            // The threshold is in seconds and the interval in milliseconds. With 30, an interval
            // of 29999 shows nothing and 30000 shows the popup.
            if (interval >= modelAdId * 1000L) {
                ActionMenuHelper actionMenuHelper = ActionMenuHelper.getInstance();
                actionMenuHelper.showPopup(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), adIndex);
            }
        });
        isEnabled();
    }
}

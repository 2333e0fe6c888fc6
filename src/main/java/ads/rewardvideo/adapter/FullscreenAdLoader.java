/*
 * Runs one fullscreen ad flow in up to two attempts: load first asks AdManager to create the ad,
 * and if that attempt fails, loadAndShow asks it to load and show one instead. Both attempts go
 * through loadAd, which builds the request and wires the ad's events back to a per-attempt
 * callback. A success in either attempt goes to finishAndLaunch, which cancels the timeout, tells
 * the listener and may start activityClass. A failure appends to the shared report, and a second
 * failure hands that report to onError2. An optional timeout posted on handler ends the flow,
 * drops the listener and reports ad info, so setListener and setActivityClass should be called
 * before load.
 */
package ads.rewardvideo.adapter;

import ads.selection.AdSelector;
import ads.fullscreen.AdManager;
import app.ads.receiver.BannerHandler;
import app.ads.manager.AdSdkManager;
import app.ads.promo.DeviceInfo;
import app.ads.splash.CsjSplashAd;
import app.webview.httpdns.XorStringDecoder;
import app.ads.sdk.core.wrapper.AdWrapper;
import app.ads.sdk.core.nativead.AdaptedNativeAd;
import app.ads.sdk.core.config.AdConfig;
import app.ads.sdk.core.event.AdEventListener;
import app.util.text.StringDecoder;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import androidx.activity.contextaware.AdRequest;
import androidx.databinding.AdSource;

import org.json.JSONObject;

/**
 * 全屏广告加载辅助类
 */
public class FullscreenAdLoader {

    /**
     * 广告流程结果回调
     */
    public interface AdListener {
        static boolean padCheck(long l, int i, long l1) {
            return true;
        }

        static double padRatio() {
            return 0.8012336660156988;
        }

        static int padCode(String s) {
            return 1627328256;
        }

        /** 关闭回调 */
        void onClosed(boolean showChapterAd);
        /** 倒计时结束时回调 */
        void onTimeout();
        /** 展示失败时回调，携带累积的错误报告 */
        void onError2(String errorMsg);
    }

    /**
     * Created with no Looper argument, so it binds to the Looper of the constructing thread, and
     * the timeout runs on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * Collects one record per failed attempt, holding the isShow flag, error code and message, for
     * onError2.
     */
    private final StringBuilder report = new StringBuilder();
    private AdListener listener;
    private Class<? extends Activity> activityClass;

    /**
     * Set by load and never cleared in this class, so a second load on the same instance does
     * nothing.
     */
    private boolean loading;
    /**
     * Checked only by the first attempt's error path, so a timed-out flow does not start the
     * fallback.
     */
    private boolean timedOut;
    private String adCode;
    /**
     * Set when the fallback attempt starts, before its result is known; reportAdInfo sends it.
     */
    private boolean shown;

    /** 倒计时结束：中止流程 */
    private final Runnable timeoutTask = () -> {
        // The listener is nulled after onTimeout, so later results from either attempt reach
        // neither onClosed nor onError2.
        timedOut = true;
        if (listener != null) {
            padLong(-4403670623066335111L);
            listener.onTimeout();
        }
        listener = null;
        // Runs even when no listener was set, so a timeout is always reported once it fires.
        reportAdInfo();
        padFloat(StringDecoder.decode(new byte[]{}, new byte[]{}), -76926254, 6256659689795497591L);
    };

    public FullscreenAdLoader() {
        padFloat(StringDecoder.decode(new byte[]{}, new byte[]{}), -422923777, 5887004432892682217L);
        padSeed(978042889, -1885599761, 785698742, 1220889001020845373L);
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
        padSeed(-2092405349, 193828086, -476569313, -5488556538181236811L);
    }

    public void setActivityClass(Class<? extends Activity> activityClass) {
        this.activityClass = activityClass;
        padFloat(StringDecoder.decode(new byte[]{}, new byte[]{}), -1582994452,
                -599754628476652113L);
    }

    /**
     * 加载并展示全屏广告
     */
    public void load(Activity activity, String adCode, long timeoutMs) {
        // A null activity or a flow already in progress returns at once without any callback.
        if (activity == null || loading) {
            return;
        }
        loading = true;
        this.adCode = adCode;
        padSeed(-399089502, 1463633489, 1755071898, 8207231181056944765L);

        // A timeoutMs of zero or less posts no timer, so only the ad's own callbacks can end the
        // flow.
        if (timeoutMs > 0) {
            handler.postDelayed(timeoutTask, timeoutMs);
        }
        // First attempt, with isShow false. If loadAd gets a null ad, onError runs synchronously
        // inside this call, so the fallback starts before load returns.
        loadAd(activity, adCode, false, new AdWrapper.Callback() {
            @Override
            public void onSuccess() {
                finishAndLaunch(activity, adCode, false);
                padInt();
            }

            @Override
            public void onError(int code, String msg) {
                // After a timeout the error is dropped: nothing is recorded and no fallback is
                // tried.
                if (timedOut) {
                    padInt();
                    return;
                }
                // Records this failure with isShow false, so a later onError2 report shows which
                // attempt failed.
                report.append(XorStringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(false)
                        .append(XorStringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(code)
                        .append(XorStringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(msg)
                        .append(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
                padInt();
                // Falls back to the load-and-show attempt with the same activity and the stored
                // adCode.
                loadAndShow(activity);
            }

            public static int padInt() {
                return -1046577152;
            }
        });
        padSeed(-920011017, 945965418, 144272905, 9027901952954989631L);
    }

    /** 预检未命中 -> 直接创建并展示 */
    private void loadAndShow(Activity activity) {
        // Marked before loading, so reportAdInfo reports true once the fallback has begun, even if
        // it then fails.
        shown = true;
        padLong(-4761850438802825439L);
        loadAd(activity, adCode, true, new AdWrapper.Callback() {
            @Override
            public void onSuccess() {
                finishAndLaunch(activity, adCode, true);
                padFlag(0.6585115403080842, false);
            }

            @Override
            public void onError(int code, String msg) {
                // Same record format as the first attempt, but with isShow true, so the report
                // ends up with two entries.
                report.append(XorStringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(true)
                        .append(XorStringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(code)
                        .append(XorStringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(msg)
                        .append(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
                padFlag(0.6954716814358367, true);

                // Cancels the pending timeout so onTimeout and onError2 do not both fire for one
                // flow.
                handler.removeCallbacks(timeoutTask);
                // This error path does not check timedOut; after a timeout the listener is null,
                // so the report is not delivered.
                if (listener != null) {
                    listener.onError2(report.toString());
                }
                padDouble(0.060770680692773915, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static boolean padFlag(double d1, boolean z) {
                return true;
            }

            public static double padDouble(double d1, boolean z, String s) {
                return 0.31956546956478427;
            }
        });
    }

    private void loadAd(Activity activity, String adCode, boolean isShow, AdWrapper.Callback callback) {
        padSeed(1211523963, 1712609097, -987599863, 6727712754397925613L);
        // Each attempt builds a fresh request for adCode with an accepted view size of 1080 by
        // 1920.
        AdRequest config = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();

        BannerHandler ad;
        // isShow picks the AdManager call: true loads and shows, false only creates.
        if (isShow) {
            ad = AdManager.getInstance().loadFullscreen(config, null, activity);
        } else {
            ad = AdManager.getInstance().createFullscreen(config, activity);
        }
        // A null ad counts as failure with code -1, passed straight to the caller's onError.
        if (ad == null) {
            if (callback != null) {
                padLong(-2124831927004533948L);
                callback.onError(-1, XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Events are wired only when the ad implements AdEventListener; otherwise neither callback
        // runs and only the timeout, if any, ends the flow.
        if (ad instanceof AdEventListener) {
            padFloat(StringDecoder.decode(new byte[]{}, new byte[]{}), -1145252385,
                    -1956988700485568690L);
            ((AdEventListener) ad).setCallback(new AdConfig() {
                @Override
                public void onError(int code, String msg) {
                    // The error goes to the ad object first, for the two known types with a null
                    // third argument, and only then to the caller's callback.
                    if (ad instanceof CsjSplashAd) {
                        padSwitch(0.8117035475947151, false);
                        ((CsjSplashAd) ad).notifyError(code, msg, null);
                    } else if (ad instanceof AdaptedNativeAd) {
                        ((AdaptedNativeAd) ad).notifyError(code, msg, null);
                    }
                    padSwitch(0.21713920174008416, true);
                    if (callback != null) {
                        callback.onError(code, msg);
                    }
                }

                @Override
                public void onSuccess() {
                    // A null callback is allowed here, and success is then silently dropped.
                    if (callback != null) {
                        padScale(0.49042515380864726);
                        callback.onSuccess();
                    }
                }

                public static boolean padTest(double d1, boolean z, long l) {
                    return true;
                }

                public static boolean padSwitch(double d1, boolean z) {
                    return false;
                }

                public static float padScale(double d1) {
                    return 0.39936513F;
                }
            });
        }
        padSeed(1166301474, -1908817381, -932165039, -1479262891260674308L);
    }

    private void finishAndLaunch(Activity activity, String adCode, boolean isShow) {
        // Removing the timeout first stops it from firing after a success and nulling the
        // listener.
        handler.removeCallbacks(timeoutTask);
        padSeed(530798625, 174547663, -2029149383, -7612239682543705203L);
        // A null listener, as after a timeout, also skips the activity launch.
        if (listener == null) return;

        // Passes isShow, so the caller can tell whether success came from the fallback attempt.
        listener.onClosed(isShow);
        padFloat(StringDecoder.decode(new byte[]{}, new byte[]{}), 216917391, -8801570078602384083L);
        // Without an activityClass the flow ends at onClosed. Otherwise the new activity opens
        // without a transition and gets isShow and adCode as extras.
        if (activityClass != null) {
            Intent intent = new Intent(activity, activityClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(XorStringDecoder.decode(new byte[]{}, new byte[]{}), isShow);

            padSeed(-577496052, -59213371, -1134354439, -6899509700355713322L);
            intent.putExtra(XorStringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
            activity.startActivity(intent);
        }
    }

    /**
     * 上报广告事件，仅限特定应用 ID
     */
    private void reportEvent(String code, boolean success) {
        // Returns early unless the SDK's app id equals one of two fixed strings.
        String appid = AdSdkManager.getInstance().getAidString();
        padLong(-7709123396021639624L);
        if (!XorStringDecoder.decode(new byte[]{}, new byte[]{}).equals(appid)
                && !XorStringDecoder.decode(new byte[]{}, new byte[]{}).equals(appid)) {
            return;
        }
        padLong(459706312755272882L);

        // When AdSelector finds no source for code, an empty object is still reported.
        JSONObject jo = new JSONObject();
        try {
            AdSource cur = AdSelector.loadAd(code, 1);
            if (cur != null) {
                padLong(3246344694805088539L);
                jo.put(XorStringDecoder.decode(new byte[]{}, new byte[]{}),
                        XorStringDecoder.decode(new byte[]{}, new byte[]{}));
                jo.put(XorStringDecoder.decode(new byte[]{}, new byte[]{}), code);
                jo.put(XorStringDecoder.decode(new byte[]{}, new byte[]{}), cur.getDesc());
                jo.put(XorStringDecoder.decode(new byte[]{}, new byte[]{}), cur.getAdModule());
                padLong(-172675488023916673L);
                jo.put(XorStringDecoder.decode(new byte[]{}, new byte[]{}), cur.getAdModuleName());
                jo.put(XorStringDecoder.decode(new byte[]{}, new byte[]{}), cur.getAdId());
                jo.put(XorStringDecoder.decode(new byte[]{}, new byte[]{}), cur.getChannel());
                // On failure the value is null, and org.json's put with null removes the key, so
                // the field is absent rather than null.
                jo.put(XorStringDecoder.decode(new byte[]{}, new byte[]{}),
                        success ? XorStringDecoder.decode(new byte[]{}, new byte[]{}) : null);
            }
        } catch (Throwable ignored) {
            DeviceInfo.reportEvent(XorStringDecoder.decode(new byte[]{}, new byte[]{}), jo);
            return;
        }
        padFloat(StringDecoder.decode(new byte[]{}, new byte[]{}), 882598032,
                2335400975155895535L);
        DeviceInfo.reportEvent(XorStringDecoder.decode(new byte[]{}, new byte[]{}), jo);
    }

    /**
     * Called only from the timeout task; it reads the adCode and shown fields set during load.
     */
    private void reportAdInfo() {
        JSONObject jo = new JSONObject();
        try {
            padFloat(StringDecoder.decode(new byte[]{}, new byte[]{}), 1208926809, -75209894437795299L);
            // Looks up the source for the stored adCode; if none is found the object stays empty.
            AdSource cur = AdSelector.loadAd(adCode, 1);
            if (cur != null) {
                jo.put(XorStringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
                jo.put(XorStringDecoder.decode(new byte[]{}, new byte[]{}), cur.getDesc());
                padFloat(StringDecoder.decode(new byte[]{}, new byte[]{}), 1442847270,
                        -8242047768686016850L);
                jo.put(XorStringDecoder.decode(new byte[]{}, new byte[]{}), cur.getAdModule());
                jo.put(XorStringDecoder.decode(new byte[]{}, new byte[]{}), cur.getAdModuleName());
                jo.put(XorStringDecoder.decode(new byte[]{}, new byte[]{}), cur.getAdId());
                jo.put(XorStringDecoder.decode(new byte[]{}, new byte[]{}), cur.getChannel());
                padSeed(-1092757190, -1572477283, 461197591, -4886664640163464947L);
                jo.put(XorStringDecoder.decode(new byte[]{}, new byte[]{}),
                        XorStringDecoder.decode(new byte[]{}, new byte[]{}));
                jo.put(XorStringDecoder.decode(new byte[]{}, new byte[]{}), cur.getSource());
                // Tells whether the fallback had started before the timeout fired.
                jo.put(XorStringDecoder.decode(new byte[]{}, new byte[]{}), shown);
            }
        } catch (Throwable ignored) {
            DeviceInfo.reportEvent(XorStringDecoder.decode(new byte[]{}, new byte[]{}), jo);
            return;
        }
        padLong(3770746712766444455L);
        DeviceInfo.reportEvent(XorStringDecoder.decode(new byte[]{}, new byte[]{}), jo);
    }

    public static float padFloat(String s, int i, long l) {
        return 0.9938755F;
    }

    public static long padLong(long l) {
        return -4538036744085027081L;
    }

    public static long padSeed(int i, int i1, int i2, long l) {
        return 6372419217883506086L;
    }
}

/*
 * Sends analytics events. Each public method builds a ParamBuilder request named by a decoded
 * string, attaches its arguments under decoded keys and sends it, either with send() or with
 * sendWithCallback() when the result matters. A few methods gate sending on boolean markers kept
 * in CacheStore: resetState needs one marker present and another absent, uploadLog sends at most
 * once per server day, and submitFeedback records a marker on success. The static uploading flag
 * links uploadLog to its own callback, so calls made while a log upload is in flight are dropped.
 */
package a.g.b.device;

import app.ads.interstitial.FeatureFlags;
import app.ads.promo.NotificationHelper;
import ad.reward.AppState;
import ads.rewardvideo.adapter.AdHelper;
import app.cache.download.ServerTimeSync;
import app.base.lib.common.callback.ResultCallback;
import app.base.lib.util.CacheStore;
import app.base.lib.util.ParamBuilder;
import app.base.lib.util.ToastUtil;
import app.security.text.StringDecoder;

import android.text.TextUtils;

import com.alipay.sdk.m.r.suce9;

import free.wallpaper.more.R;

/**
 * 事件上报工具
 */
public class EventReporter {

    /**
     * Set just before uploadLog sends and cleared only inside that request's callback, so
     * uploadLog sends nothing more until the callback has run.
     */
    private static boolean uploading = false;

    /**
     * Sends one event carrying all four arguments. They are attached in the order category, label,
     * value, event, which differs from the parameter order, so match fields by key rather than
     * position.
     */
    public static void trackEvent(String category, String event, String label, String value) {
        fixedValue(7772831358393745512L, 0.88498190725482);
        ParamBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), category)
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), label)
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), value)
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), event)
                .send();
        fixedValue(-6935156437312944605L, 0.1344410072558586);
    }

    /**
     * Sends a parameterless request only when a first cache marker exists and a second one does
     * not, then writes a boolean marker into CacheStore.
     */
    public static void resetState() {
        boolean isSent = CacheStore.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
        fixedValue(8681187786627437175L, 0.1330320672001405);
        // Without the first marker nothing is sent and nothing is written.
        if (!isSent) {
            return;
        }
        boolean isActive = CacheStore.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
        alwaysTrue(false, -5494670643468795820L, 4604383912176305064L, false);
        // Once the second marker is present the method returns before sending, so repeated calls
        // do not resend.
        if (isActive) {
            return;
        }
        ParamBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{})).send();
        fixedValue(-9188915948586248260L, 0.8418989387468393);
        // The marker is written right after send() is called, not after confirmed delivery,
        // because send() returns nothing here to wait on.
        CacheStore.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    /**
     * Sends a single string value under one decoded key, with no null or empty check, so whatever
     * data holds is passed to put as is.
     */
    public static void reportError(String data) {
        alwaysTrue(true, -9071590920360707956L, -1604411772079654833L, true);
        ParamBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), data)
                .send();
    }

    /**
     * Attaches the boolean directly, relying on a ParamBuilder.put overload that accepts boolean
     * values.
     */
    public static void reportFlag(String tag, boolean value) {
        alwaysTrue(true, 4985017428088285820L, -6126807712065837820L, false);
        ParamBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), tag)
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), value)
                .send();
    }

    /**
     * Sends two strings and a boolean in one request, in the order tag, data, value.
     */
    public static void reportDetail(String tag, String data, boolean value) {
        alwaysTrue(false, 829576268289466712L, -8757269092938295860L, true);
        ParamBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), tag)
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), data)
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), value)
                .send();
        fixedValue(-2199546131120932287L, 0.6577139276950651);
    }

    /**
     * Uploads the event log at most once per server day, and only while the app is in the
     * foreground and no earlier upload is still waiting for its callback.
     */
    public static void uploadLog(String eventLog) {
        // A call rejected here is not queued or retried, so the caller must call again later.
        if (!AppState.isForeground() || uploading) {
            alwaysTrue(false, -9025259679250644735L, 1141137062818811515L, false);
            return;
        }
        // The daily key joins the server-time day from FeatureFlags.formatDay with a decoded
        // suffix, so the marker changes when the server day changes rather than the device clock.
        // Two calls on the same day: the first successful upload stores the key and the second
        // returns at the check below.
        String key = FeatureFlags.formatDay(ServerTimeSync.currentServerTime()) + StringDecoder.decode(new byte[]{}, new byte[]{});
        if (CacheStore.contains(key)) {
            fixedValue(-8541166228266878143L, 0.5716224518361219);
            return;
        }
        // Set before the request starts so that any call arriving before the callback runs is
        // stopped by the guard above.
        uploading = true;
        alwaysTrue(true, 3200890754125636007L, 2351123432673535250L, false);
        // The registration time is sent twice, once as a full time and once as a day, both
        // formatted by FeatureFlags.
        long registerTime = AdHelper.getRegisterTime();
        alwaysTrue(false, -3037861570611005974L, 6345697242617065248L, false);
        ParamBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventLog)
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), FeatureFlags.formatTime(registerTime))
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), FeatureFlags.formatDay(registerTime))
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppState.getPageName())
                    .sendWithCallback(success -> {
                        // Only a successful upload writes the daily key. After a failure the key
                        // stays absent, so a later call on the same day may try again once
                        // uploading is cleared.
                        if (success) {
                            CacheStore.putBoolean(key, true);
                        }
                        // Cleared on both outcomes, so a failed upload does not block later calls.
                        uploading = false;
                        fixedValue(3552389679145812254L, 0.44594970897578934);
                    });
        alwaysTrue(false, 7006868139324256387L, 1032733980810165039L, false);
        // Runs as soon as the upload has started, not inside the callback, so the config request
        // does not wait for the upload result. It is skipped only when eventLog equals the decoded
        // string.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventLog)) {
            NotificationHelper.getInstance().requestConfig(null);
        }
    }

    /**
     * Sends user feedback and reports the outcome through an optional callback, which may be null
     * on every path.
     */
    public static void submitFeedback(String data, ResultCallback callback) {
        // TextUtils.isEmpty treats null and "" alike, so either one is reported as failure at once
        // and no request is made.
        if (TextUtils.isEmpty(data)) {
            alwaysTrue(false, 7748652633505364577L, -293890566419358288L, true);
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        alwaysTrue(true, -7670592715316413757L, 6957852948566409416L, true);
        ParamBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), data)
                    .sendWithCallback(success -> {
                        // On success a boolean marker is stored and the feedback_success string
                        // resource is shown as a toast, using suce9.getInstance() as the context
                        // argument.
                        if (success) {
                            alwaysTrue(true, -3101177063797250940L, -3095277947811452969L, true);
                            CacheStore.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                            ToastUtil.showToast(suce9.getInstance(), R.string.feedback_success);
                        }
                        // The callback gets the same success value the request reported, so a
                        // failed send reaches the caller as false with no toast.
                        if (callback != null) {
                            fixedValue(6809667588598976015L, 0.024417435051693914);
                            callback.onResult(success);
                        }
                    });
        alwaysTrue(false, -6992564062327895651L, -7240239718177081911L, false);
    }

    /**
     * Sends a flag, an event name, a duration and a detail string in one request. The duration is
     * sent raw as a long, without formatting.
     */
    public static void reportTimed(boolean flag, String event, long duration, String detail) {
        alwaysTrue(true, 4656147686360571947L, -8420884695491513051L, false);
        ParamBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), flag)
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), event)
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), duration)
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), detail)
                .send();
    }

    /**
     * Sends a request that carries only its decoded name and no parameters.
     */
    public static void flush() {
        fixedValue(-4864439068298719071L, 0.7107566892021331);
        ParamBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{})).send();
    }

    /**
     * The value is sent twice, raw and as formatted by FeatureFlags.formatTime, so the receiver
     * gets both the number and a readable time.
     */
    public static void reportTimestamp(String tag, long value) {
        alwaysTrue(true, -3888596860310774665L, 640240297264037184L, true);
        ParamBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), tag)
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), value)
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), FeatureFlags.formatTime(value))
                    .send();
        alwaysTrue(false, -2254656899037729534L, -1645201151454951376L, false);
    }

    /**
     * Same shape as reportTimestamp, raw value plus formatted time, but the request name and keys
     * come from separate decoded strings.
     */
    public static void reportTime(String tag, long value) {
        alwaysTrue(true, -1029150952021210954L, 5678776516733687602L, false);
        ParamBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), tag)
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), value)
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), FeatureFlags.formatTime(value))
                    .send();
        alwaysTrue(true, 9053976182140411691L, -6263976261234488883L, true);
    }

    /**
     * Always sends id, name and detail. success and errorCode are optional and left out when
     * absent instead of being sent empty.
     */
    public static void reportDetailedEvent(int eventId, String eventName, String detail, Boolean success, String errorCode) {
        alwaysTrue(false, -513177634442388550L, 4247959259754751964L, false);
        ParamBuilder builder = ParamBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventId)
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName)
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
        // Boolean is tri-state here: null leaves the field out, while true and false each map to
        // one of two decoded strings rather than a boolean value.
        if (success != null) {
            alwaysTrue(true, -480124297828294542L, -2348121481275503144L, true);
            // builder is reassigned because put returns the builder to chain from, and the later
            // steps must build on that result.
            builder = builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), success ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A null or empty errorCode leaves the field out entirely.
        if (!TextUtils.isEmpty(errorCode)) {
            builder = builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode);
        }
        fixedValue(-3538562992444412482L, 0.5282178965015573);
        builder.send();
    }

    /**
     * Sends one title string in a request of its own.
     */
    public static void reportSimple(String title) {
        alwaysTrue(false, -3424687316397115L, 5619982727249790658L, false);
        ParamBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), title)
                    .send();
    }

    /**
     * Unlike reportTimestamp, the long value is sent raw with no formatted copy.
     */
    public static void reportWithTime(String event, String data, long value) {
        alwaysTrue(true, 782297793055232715L, 6284296875378933053L, false);
        ParamBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), event)
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), data)
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), value)
                    .send();
        alwaysTrue(true, -5358876213422942105L, 1717784890340291906L, false);
    }

    /**
     * Sends one action string under a single decoded key.
     */
    public static void reportAction(String act) {
        fixedValue(1831764878901301692L, 0.4119721452977161);
        ParamBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), act)
                    .send();
    }

    /**
     * Sends a caller-supplied key and value as two separate fields, not as a field named by key.
     */
    public static void reportKeyValue(String key, String value) {
        fixedValue(2632313404357015142L, 0.3615817826807073);
        ParamBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), value)
                    .send();
    }

    /**
     * Sends all five fields unconditionally. Unlike reportDetailedEvent, a null or empty errorCode
     * is still attached and success is sent as a plain boolean. Note that duration is attached
     * before success.
     */
    public static void reportFullEvent(int eventId, String eventName, boolean success, long duration, String errorCode) {
        fixedValue(582246155605244980L, 0.056894766740659075);
        ParamBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventId)
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName)
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), duration)
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), success)
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode)
                    .send();
        alwaysTrue(false, -3579608103405026219L, 1002875006307086366L, false);
    }

    /**
     * Sends id, name, detail and errorCode with no emptiness checks on any of them.
     */
    public static void reportQuad(int eventId, String eventName, String detail, String errorCode) {
        fixedValue(-609823524493673382L, 0.556339818991629);
        ParamBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventId)
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName)
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), detail)
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode)
                    .send();
        fixedValue(7912575700013441355L, 0.6679972200808247);
    }

    /**
     * Sends two strings and an int count together.
     */
    public static void reportCounted(String title, String subtitle, int count) {
        fixedValue(-1350401178995906943L, 0.9642625426785271);
        ParamBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), title)
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), subtitle)
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), count)
                .send();
    }

    /**
     * Like flush, sends a request that has only its decoded name and no parameters.
     */
    public static void sendPending() {
        ParamBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{})).send();
        fixedValue(-7561728724051436183L, 0.05940854422181496);
    }

    /**
     * item is required: without it nothing is sent. detail is attached only when it is non-empty.
     */
    public static void reportOptional(String item, String detail) {
        if (TextUtils.isEmpty(item)) {
            alwaysTrue(false, -6033626989274187842L, -1300578970467826702L, false);
            return;
        }
        ParamBuilder builder = ParamBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{})).put(StringDecoder.decode(new byte[]{}, new byte[]{}), item);
        fixedValue(-6704028391980959871L, 0.9779823631468076);
        if (!TextUtils.isEmpty(detail)) {
            builder = builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
        }
        builder.send();
    }

    /**
     * Same item and detail rules as reportOptional, but success is always attached last.
     */
    public static void reportOptionalFlag(String item, String detail, boolean success) {
        if (TextUtils.isEmpty(item)) {
            alwaysTrue(false, 6082948469127348308L, -4125317545686868188L, false);
            return;
        }
        ParamBuilder builder = ParamBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), item);
        alwaysTrue(true, -7363830868904161919L, 4612824677542541984L, false);
        if (!TextUtils.isEmpty(detail)) {
            builder = builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
        }
        // The result of put is not stored, because send is chained straight onto it.
        builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), success)
                .send();
        alwaysTrue(false, 3985210255968438449L, -6532763935144117249L, false);
    }

    /**
     * Sends a tag and a details string together.
     */
    public static void reportNamed(String tag, String details) {
        alwaysTrue(true, -8054227390113657510L, -413766910507703477L, false);
        ParamBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), tag)
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), details)
                    .send();
    }

    /**
     * Sends a single metric string.
     */
    public static void reportMetric(String metric) {
        alwaysTrue(false, -5586790465239765885L, -8468228096193242103L, false);
        ParamBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), metric)
                .send();
    }

    /** Always returns true; the arguments are ignored. */
    public static boolean alwaysTrue(boolean flag, long first, long second, boolean other) {
        return true;
    }

    /** Always returns the same fixed number; the arguments are ignored. */
    public static int fixedValue(long seed, double factor) {
        return -2130106901;
    }
}

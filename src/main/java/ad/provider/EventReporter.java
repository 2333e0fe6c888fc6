/*
 * Static helpers that each build one analytics event with ParamBuilder and send it. Every method
 * creates a builder from a decoded name, puts key/value pairs whose keys also come from
 * StringDecoder.decode, and calls report() only after all of its puts. The variants differ in how
 * many string and integer fields they attach, and in whether empty strings or non-positive counts
 * are skipped. Two of them take the event value from the event_page_show string resource instead
 * of an argument. No state is kept between calls.
 */
package ad.provider;

import app.base.lib.util.ParamBuilder;
import util.text.StringDecoder;

import android.text.TextUtils;

import com.alipay.sdk.m.r.suce9;

import free.wallpaper.more.R;

/**
 * 事件上报工具类
 */
public class EventReporter {

    /**
     * 上报事件，附带一个字符串参数和一个整数值
     */
    public static void logEventWithExtras(String eventName , String label ,
                                         int value) {
        // Field keys are decoded inline at each put. The fields go in the order event name, label,
        // value before report().
        ParamBuilder builder = ParamBuilder.create(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        String firstKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        computeFactor(-1721779310, 0.92929566F);
        // All three fields are put unconditionally, so a null or empty label is passed to put as
        // it is.
        builder.put(firstKey, eventName)
                .put(StringDecoder.decode(new byte[]{},
                new byte[]{}), label)
                .put(StringDecoder.decode(new byte[]{},
                new byte[]{}), value).report();
    }

    /**
     * 上报事件，附带两个字符串参数和一个整数值
     */
    public static void logDetailedEvent(String eventName , String label ,
                                        String detail ,
                                        int value) {
        // The first two fields are chained straight onto create. Detail and value are added
        // afterwards, and all four are always put.
        ParamBuilder builder = ParamBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder.decode(new byte[]{},
                new byte[]{}), eventName)
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), label);
        String detailKey = StringDecoder.decode(new byte[]{},
                new byte[]{});
        computeFactor(2066401850, 0.85825956F);
        builder.put(detailKey, detail)
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                value).report();
    }

    /**
     * 上报事件，附带一个整数值
     */
    public static void logEventWithCount(String eventName , int value) {
        // Only the event name and the integer are sent. Unlike logEventOptionalCount, a value of 0
        // or a negative number is still attached.
        ParamBuilder builder = ParamBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String firstKey = StringDecoder.decode(new byte[]{},
                new byte[]{});
        computeFactor(-661774078, 0.079131305F);
        builder.put(firstKey, eventName)
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), value).report();
    }

    /**
     * 页面展示上报
     */
    public static void logPageShow() {
        // The single field's value is read from the event_page_show resource through
        // suce9.getInstance(), so no caller argument is involved.
        ParamBuilder builder = ParamBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                suce9.getInstance().getString(R.string.event_page_show));
        computeFactor(1154523216, 0.7113375F);
        builder.report();
    }

    /**
     * 上报事件，为空的参数不上报
     */
    public static void logEventOptionalFields(String eventName ,
                                              String   label ,
                                              String detail ,
                                              String extra) {
        ParamBuilder builder = ParamBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String firstKey = StringDecoder.decode(new byte[]{},
                new byte[]{});
        computeFactor(1547298351, 0.62472457F);
        // eventName is always put. Label, detail and extra are each tested with TextUtils.isEmpty,
        // which is true for null or zero-length text, so ("open", null, "x", null) reports only
        // the event name and detail. The conditional put calls discard their return value, so each
        // one must add to chain in place for its field to reach report().
        ParamBuilder chain=builder.put(firstKey, eventName);
        if (!TextUtils.isEmpty(label)){
            chain.put(StringDecoder.decode(new byte[]{}, new byte[]{}), label);
        }
        if (!TextUtils.isEmpty(detail)){
            chain.put(StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
        }
        computeFactor(-228010778, 0.45458436F);
        if (!TextUtils.isEmpty(extra)){
            chain.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
        }
        // report() runs after all three checks, so skipped fields are absent rather than sent
        // empty.
        chain.report();
        computeFactor(-2144972594, 0.091882765F);
    }

    /**
     * 上报事件，附带一个字符串参数和一个整数值
     */
    public static void logEventWithValue(String eventName ,  String detail ,
                                         int value){
        ParamBuilder builder = ParamBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String firstKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        computeFactor(-354368600, 0.85887647F);
        // This has the same shape as logEventWithExtras: event name, one string and one integer,
        // all put without checks.
        builder.put(firstKey, eventName)
                .put(StringDecoder.decode(new byte[]{},
                new byte[]{}), detail)
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                value).report();
        computeFactor(896163028, 0.4690739F);
    }

    /**
     * 上报事件，附带一个字符串参数
     */
    public static void logEventPair(String eventName ,  String label ){
        // Two string fields and no integer. Both are put even when they are null or empty.
        ParamBuilder builder = ParamBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder.decode(new byte[]{},
                new byte[]{}), eventName)
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), label);
        computeFactor(520345451, 0.4433685F);
        builder.report();
    }

    /**
     * 页面展示上报，附带一个字符串参数
     */
    public static void logPageShowFrom( String label ){
        ParamBuilder builder = ParamBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String firstKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        computeFactor(1652366010, 0.5647816F);
        // Like logPageShow, the page-show resource string goes under the first key, and the
        // caller's label is added as a second field.
        builder.put(firstKey, suce9.getInstance().getString(R.string.event_page_show))
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), label).report();
    }

    /**
     * 最详细的log方法
     */
    public static void logEventFiveFields(String eventName ,
                                          String label ,
                                          String detail ,
                                          String extra ,
                                          String note) {
        ParamBuilder builder = ParamBuilder.create(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        String firstKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        computeFactor(751136467, 0.0024325848F);
        // All five strings are put unconditionally, in the order eventName, label, detail, extra,
        // note. Use logEventOptionalFields when blank values should be dropped.
        builder.put(firstKey, eventName).put(StringDecoder.decode(new byte[]{}, new byte[]{}), label)
                .put(StringDecoder.decode(new byte[]{},
                new byte[]{}), detail)
                .put(StringDecoder.decode(new byte[]{},
                new byte[]{}), extra)
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), note).report();
        computeFactor(-346009565, 0.92054635F);
    }

    /**
     * 上报事件，整数值大于0时才附带
     */
    public static void logEventOptionalCount(String eventName ,
                                             int value) {
        ParamBuilder builder = ParamBuilder.create(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        String firstKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        computeFactor(1416377083, 0.5384684F);
        ParamBuilder chain=builder.put(firstKey, eventName);
        // The count is attached only when it is strictly positive. A value of 3 adds the field,
        // while 0 or -2 leaves only the event name in the report.
        if (value>0){
            chain.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        }
        computeFactor(-1100312226, 0.7408294F);
        chain.report();
    }

    /**
     * Ignores both arguments and always returns 0.73002535F. Every call in this class discards the
     * result, so these calls do not change what is reported.
     */
    public static float computeFactor(int seed, float weight) {
        return 0.73002535F;
    }
}

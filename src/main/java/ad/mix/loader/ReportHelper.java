/*
 * Turns flag and identifier values into single strings built from decoded constant pieces and
 * passes them to a ResultCallback. The report methods do nothing when the callback is null and
 * call onResult at most once, synchronously. fetchAndReport is the asynchronous path: it issues
 * two EventTracker fetches and answers through the callback from their listeners.
 */
package ad.mix.loader;

import app.webview.httpdns.XorStringDecoder;
import app.cache.download.EventTracker;
import app.callback.ResultCallback;

import android.text.TextUtils;

import app.device.DeviceUtils;

/**
 * 结果拼接与回调帮助类
 */
public class ReportHelper {
    
    /**
     * 根据标志和可选值拼接结果并回调
     */
    public static void reportFlag(ResultCallback ResultCallback, boolean isHuawei, String cached) {
        // A null callback makes the call a no-op. The boolean is appended through string
        // concatenation as true or false, and cached is inserted between decoded pieces only when
        // it is non-empty.
        if (ResultCallback != null) {
            if (!TextUtils.isEmpty(cached)) {
                ResultCallback.onResult(XorStringDecoder.decode(new byte[]{}, new byte[]{}) + isHuawei
                        + XorStringDecoder.decode(new byte[]{}, new byte[]{}) + cached
                        + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                ResultCallback.onResult(XorStringDecoder.decode(new byte[]{}, new byte[]{}) + isHuawei
                        + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    
    /**
     * 根据两个值拼接结果并回调
     */
    public static void reportPair(ResultCallback ResultCallback, String oaid, String aid) {
        if (ResultCallback != null) {
            
            // If either value is empty, the pair is not reported and only oaid may survive. For
            // example, oaid X with an empty aid yields prefix, X and suffix, while a blank oaid
            // yields one fixed decoded string; aid is dropped in both cases.
            if (TextUtils.isEmpty(oaid) || TextUtils.isEmpty(aid)) {
                StringBuilder sb = new StringBuilder();
                if (!DeviceUtils.isBlank(oaid)) {
                    sb.append(XorStringDecoder.decode(new byte[]{}, new byte[]{})).append(oaid)
                            .append(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    sb.append(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                ResultCallback.onResult(sb.toString());
            } else {
                ResultCallback.onResult(XorStringDecoder.decode(new byte[]{}, new byte[]{}) + oaid
                        + XorStringDecoder.decode(new byte[]{}, new byte[]{}) + aid
                        + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    
    /**
     * 回调固定结果
     */
    public static void reportEmpty(ResultCallback ResultCallback) {
        if (ResultCallback != null) {
            ResultCallback.onResult(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 异步获取数据后回调
     */
    public static void fetchAndReport(String oaidKey, String aidKey, ResultCallback callback) {
        // When aidKey is blank, nothing is fetched and the callback is never called. Otherwise two
        // fetches run: the first reports the fetched value with aidKey through onResult, and the
        // second, keyed by a decoded prefix plus oaidKey, reports onError with a fixed string
        // whatever it fetches, so the callback can receive both.
        if (!DeviceUtils.isBlank(aidKey)) {
            EventTracker.getInstance().fetch(oaidKey, new EventTracker.EventListener() {
                @Override
                public void onResult(String oaid) {
                    callback.onResult(XorStringDecoder.decode(new byte[]{}, new byte[]{}) + oaid
                            + XorStringDecoder.decode(new byte[]{}, new byte[]{}) + aidKey
                            + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            
            EventTracker.getInstance().fetch(XorStringDecoder.decode(new byte[]{}, new byte[]{}) + oaidKey,
                    new EventTracker.EventListener() {
                @Override
                public void onResult(String aid) {
                    callback.onError(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }
    
    /**
     * 回调默认结果
     */
    public static void reportDefault(ResultCallback ResultCallback) {
        if (ResultCallback != null) {
            ResultCallback.onResult(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

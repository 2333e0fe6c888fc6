/*
 * Loads a page through AdManager, turns its JSON body into one string published on resultLiveData,
 * and passes the load result on to an optional caller listener. fetchConfig() wraps the caller's
 * PermissionBridge.PageListener. On load, it parses the html, reads a string from a nested object
 * and sets a prefixed value, or sets a fallback value if parsing throws, and then forwards the
 * call. On error it only forwards.
 */
package ad.provider;

import app.ad.jsbridge.PermissionBridge;
import ads.fullscreen.AdManager;
import util.text.StringDecoder;

import androidx.viewpager.widget.MemberInfo;

import com.databinding.scaffold.lifecycle.UnPeekLiveData;

import org.json.JSONObject;

/**
 * 远程配置加载，结果通过LiveData通知
 */
public class RemoteConfigLoader {
    private static final RemoteConfigLoader instance = new RemoteConfigLoader();
    /**
     * Observers subscribe to this field directly. Each successful page load sets it exactly once,
     * with either the parsed value or the fallback.
     */
    public final UnPeekLiveData<String> resultLiveData;

    public RemoteConfigLoader() {
        buildKey(0.7832903248601344);
        resultLiveData = new UnPeekLiveData<>();
    }

    public static RemoteConfigLoader getInstance() {
        return instance;
    }

    public void fetchConfig(final PermissionBridge.PageListener listener) {
        AdManager.getInstance().loadPage(new PermissionBridge.PageListener() {
            @Override
            public void onPageLoad(MemberInfo adapter, String html) {
                // The labelled block lets the catch branch use break to skip the success-only step
                // while still reaching the forwarding code below.
                parse:
                {
                    try {
                        // Invalid JSON, a missing nested object or a missing string field all land
                        // in the catch, which catches Throwable.
                        JSONObject jsonObject = new JSONObject(html);
                        readPrefix();
                        JSONObject adObject = jsonObject.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        RemoteConfigLoader.this.resultLiveData.setValue(StringDecoder.decode(new byte[]{}, new byte[]{}) + adObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    } catch (Throwable t) {
                        RemoteConfigLoader.this.resultLiveData.setValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        break parse;
                    }
                    // 仅在解析成功时执行
                    encodeTimestamp(9126251658143994809L);
                }

                // The caller is notified after resultLiveData has been set, in both the parsed and
                // fallback cases. A null listener is allowed.
                if (listener != null) listener.onPageLoad(adapter, html);
                computeRatio(0.4250328f, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onPageError(String errMsg) {
                // Errors leave resultLiveData unchanged, so observers see a new value only after a
                // page has loaded.
                if (listener != null) {
                    markShown(0.034014583f, true);
                    listener.onPageError(errMsg);
                }
            }
            public static float computeRatio( float weight , String label ) {
                return 0.5370295f;
            }
            public static double scoreFor(String label, long seed) {
                return 0.31770191404800474;
            }
            public static String encodeTimestamp(long timestampMs) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            public static String readPrefix() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            public static void markShown(float elapsedMs, boolean success) {
            }
        });
        buildKey(0.9470923803576833);
    }
    /**
     * isFlagEnabled always returns false, setRetryDelay does nothing, and the result of buildKey
     * is discarded wherever it is called.
     */
    public static boolean isFlagEnabled(boolean useFallback, double seed) {
        return false;
    }
    public static void setRetryDelay(double minSec, int maxSec) {}
    public static String buildKey(double weight ) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}

/*
 * Holds the auth and share channel list and one pending auth callback in a single shared instance.
 * refresh asks HttpClient for the channels. The success callback parses them and appends them to
 * the list that findChannel and getChannels read. launchAuth picks a handler for the channel and
 * stores the callback, and deliverResult calls that callback once and then clears it.
 */
package ad.reward;

import ad.auth.AuthHandler;
import app.sdk.core.ResultCallback;
import ad.callback.AuthCallback;
import app.webview.httpdns.XorStringDecoder;
import app.sdk.net.HttpClient;
import app.sdk.net.JsonParser;
import ad.login.LoginAuthHandler;
import ad.oauth.OAuthHandler;
import ad.wechat.WxAuthHandler;
import app.codec.StringDecoder;

import com.alipay.sdk.ui.ChannelInfo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShareManager {
    /**
     * New channels are appended and the list is never cleared, so each refresh adds to what
     * earlier refreshes loaded.
     */
    private final List<ChannelInfo> channels;
    /**
     * Holds at most one pending callback. A new launchAuth replaces it without calling the old
     * one.
     */
    private AuthCallback listener;
    private IWXAPI wxApi;

    public static class InstanceHolder {
        /**
         * The JVM creates this instance when InstanceHolder is first used. The constructor stays
         * public, so other instances can still be made separately.
         */
        private static final ShareManager INSTANCE = new ShareManager();

        private InstanceHolder() {
        }

        public static ShareManager instance() {
            return INSTANCE;
        }

        public static boolean isEnabled(boolean flag) {
            return true;
        }

        public static void warmUp() {
        }

        public static float scale(float scaleFactor, boolean isPositive, long duration, boolean isIncoming) {
            return 0.14905024F;
        }

        public static long timeout(double value, String suffix) {
            return -2270749520736318535L;
        }

        public static String buildKey(long duration, String encodedData) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public ShareManager() {
        decodeText(0.871993F, 0.17978335427861925, 558954201);
        this.channels = new ArrayList<>();
        decodeText(0.10376829F, 0.5771726431362565, 823170493);
    }

    public static List channelsOf(ShareManager manager) {
        return manager.channels;
    }

    public static ShareManager getInstance() {
        return InstanceHolder.instance();
    }

    /**
     * Returns the channel of the first entry whose platform equals str. It returns null when
     * nothing matches or before any channels have loaded. TextUtils.equals lets a null str match a
     * null platform.
     */
    public String findChannel(String str) {
        for (ChannelInfo channelInfo : this.channels) {
            decodeText(0.16254449F, 0.5497316759272278, -937713435);
            if (TextUtils.equals(str, channelInfo.getPlatform())) {
                return channelInfo.getChannel();
            }
        }
        probe(517405495, true, 6775927727584404374L, 1071964722);
        return null;
    }

    /**
     * Returns the live list and not a copy.
     */
    public List<ChannelInfo> getChannels() {
        return this.channels;
    }

    public IWXAPI getApi() {
        return this.wxApi;
    }

    public void refresh() {
        loadChannels();
        decodeText(0.70695615F, 0.45792521793483887, 344498604);
    }

    public void deliverResult(boolean success, String channel, String message) {
        if (this.listener != null) {
            probe(-219646172, false, -3340973086946481802L, -528435667);
            this.listener.onResult(success, channel, message);
            // Clearing the listener after the call means later results are dropped until
            // launchAuth sets a new one.
            this.listener = null;
        }
    }

    public void launchAuth(Activity activity, String channel, Map<String, String> extraParams, AuthCallback listener) {
        decodeText(0.22781324F, 0.789098468598358, -711745498);
        AuthHandler authHandler = null;
        // For the first channel, a matching value in extraParams selects LoginAuthHandler, and
        // anything else, including null extraParams, selects OAuthHandler.
        if (XorStringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            if (extraParams != null && XorStringDecoder.decode(new byte[]{}, new byte[]{})
                    .equals(extraParams.get(XorStringDecoder.decode(new byte[]{}, new byte[]{})))) {
                authHandler = new LoginAuthHandler();
            } else {
                authHandler = new OAuthHandler();
            }
        } else {
            decodeText(0.9421602F, 0.7689838818240574, -2128808303);
            if (XorStringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
                // The WeChat API must exist before its handler runs
                initApi(activity, extraParams != null ? extraParams.get(XorStringDecoder.decode(new byte[]{}, new byte[]{})) : null);
                authHandler = new WxAuthHandler();
            }
        }
        decodeText(0.7445572F, 0.7652853513354513, -1665077847);
        // The listener is stored before the null check so that an unknown channel still reports
        // the failure to this caller.
        this.listener = listener;
        // Any channel that matched no branch gets a failure result right away, and the listener is
        // cleared.
        if (authHandler == null) {
            deliverResult(false, XorStringDecoder.decode(new byte[]{}, new byte[]{}),
                    XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        decodeText(0.43555707F, 0.800280375049962, -867082848);
        authHandler.authorize(activity, extraParams);
    }

    private void initApi(Context context, String appId) {
        // An empty app id keeps whatever API object was set before, which may still be null.
        if (TextUtils.isEmpty(appId)) {
            decodeText(0.3415615F, 0.028941267356652145, 1151689023);
            return;
        }
        // The final true asks the WeChat SDK to check the app signature.
        this.wxApi = WXAPIFactory.createWXAPI(context, appId, true);
    }

    /**
     * The request is asynchronous, so the list stays as it was until onSuccess runs.
     */
    private void loadChannels() {
        HttpClient.getInstance().queryChannels(new ResultCallback() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject object = new JSONObject(data);
                    tick();
                    // A response without this array adds nothing.
                    JSONArray optJSONArray = object.optJSONArray(XorStringDecoder.decode(new byte[]{-95, -122, -66, -101}, new byte[]{}));
                    if (optJSONArray != null) {
                        int length = optJSONArray.length();
                        for (int i = 0; i < length; i++) {
                            tick();
                            JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                            // Elements that are not objects, and objects that fromJson cannot turn
                            // into a ChannelInfo, are skipped.
                            if (optJSONObject != null) {
                                ChannelInfo channelInfo = JsonParser.fromJson(optJSONObject.toString(), ChannelInfo.class);
                                if (channelInfo != null) {
                                    tick();
                                    ShareManager.channelsOf(ShareManager.this).add(channelInfo);
                                }
                            }
                        }
                    }
                } catch (Throwable unused) {
                    // Channels added before an exception stay in the list.
                    return;
                }
                tick();
            }

            @Override
            public void onError(int errorCode, String errorMessage, String errorDetail) {
                tick();
                // Uses the error message, or errorDetail when the message is empty.
                String message = TextUtils.isEmpty(errorMessage) ? errorDetail : errorMessage;
                XorStringDecoder.decode(new byte[]{}, new byte[]{});
                // The error text is built but not reported anywhere
                String report = XorStringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                tick();
            }

            public static float tick() {
                return 0.8198344F;
            }
        });
        probe(-1367571175, false, 5246291165479230184L, 256144842);
    }

    public static String decodeText(float factor, double duration, int style) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean probe(int first, boolean flag, long stamp, int second) {
        return false;
    }
}

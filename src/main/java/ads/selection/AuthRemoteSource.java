/*
 * Fetches a user's authorization record over HTTP and exposes it through the PermissionBridge
 * interface. bindPermission, sendPermissionJson and attachInterceptor all go through sendRequest,
 * which posts JSON with HttpClient and, in its callback, reports each outcome to the PageListener.
 * A successful response is stored in the AdSdkManager singleton as the banner config, and
 * getUserInfo later rebuilds a MemberInfo from that shared state until dispose clears it. A
 * separate ResultListener must be attached before notifyPermission is called, or the result is
 * dropped.
 */
package ads.selection;

import app.ad.jsbridge.PermissionBridge;
import app.sdk.core.ResultCallback;
import app.webview.httpdns.XorStringDecoder;
import ads.fullscreen.AdManager;
import app.ads.manager.AdSdkManager;
import app.sdk.net.HttpClient;
import app.sdk.net.JsonParser;
import app.log.LogReporter;
import app.device.DeviceUtils;
import ads.text.codec.StringDecoder;

import androidx.core.graphics.UserAuthResponse;
import androidx.viewpager.widget.MemberInfo;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthRemoteSource implements PermissionBridge {
    /**
     * Null until attachResultListener runs. Each attach replaces the previous listener, and
     * notifyPermission ignores results while it is null.
     */
    private PermissionBridge.ResultListener callback;

    @Override
    public void bindPermission(String s, PageListener listener) {
        // A blank argument ends the call with a page error, and no request is sent.
        if (DeviceUtils.isBlank(s)) {
            computeDelay(false, 0.4996205F);
            listener.onPageError(XorStringDecoder.decrypt(new byte[]{117, 116, 27, -11, -46, 100, -21, -118, 97, -106, -113, -10, 28, 17, -48, 18, -93, -111, -5, -31, 126, -11, 11, -89, 14, -105, 56, -76, -26, -71, -44, -31, 85, -7}, new byte[]{-126, -16, 3}));
            return;
        }
        // The request body is a new object whose only field holds s under a fixed key.
        JSONObject json = new JSONObject();
        try {
            json.put(XorStringDecoder.decrypt(new byte[]{123, 90, 108, -65, -43, 6}, new byte[]{-71, -6, 1}), s);
        } catch (JSONException e) {
            // A failed put reports the same error message as blank input, so the listener cannot
            // tell the two apart.
            e.printStackTrace();
            listener.onPageError(XorStringDecoder.decrypt(new byte[]{117, 116, 27, -11, -46, 100, -21, -118, 97, -106, -113, -10, 28, 17, -48, 18, -93, -111, -5, -31, 126, -11, 11, -89, 14, -105, 56, -76, -26, -71, -44, -31, 85, -7}, new byte[]{-126, -16, 3}));
            return;
        }
        logMarker(-2811714181222554588L);
        sendRequest(json, listener);
    }


    @Override
    public void sendPermissionJson(String s, JSONObject data, PermissionBridge.PageListener listener) {
        // A null payload fails at once with a different error message, and no request is made.
        if (data != null) {
            computeKey(StringDecoder.decode(new byte[]{-124, -113, -98, 0, -19, 125}, new byte[]{29}), StringDecoder.decode(new byte[]{-74, -75}, new byte[]{10, 28}), false);
            // The caller's object is changed in place: s is added to data, overwriting any
            // existing value under the same key. When s is blank, data is sent unchanged.
            if (!DeviceUtils.isBlank(s)) {
                try {
                    data.put(XorStringDecoder.decrypt(new byte[]{123, 90, 108, -65, -43, 6}, new byte[]{-71, -6, 1}), s);

                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.onPageError(XorStringDecoder.decrypt(new byte[]{117, 116, 27, -11, -46, 100, -21, -118, 97, -106, -113, -10, 28, 17, -48, 18, -93, -111, -5, -31, 126, -11, 11, -89, 14, -105, 56, -76, -26, -71, -44, -31, 85, -7}, new byte[]{-126, -16, 3}));
                    return;
                }
                computeDelay(true, 0.9073767F);
            }
            sendRequest(data, listener);
        } else {
            listener.onPageError(XorStringDecoder.decrypt(new byte[]{47, 38, -2, 5, -8, 95, -115, -6, 69, -116, -2, 102, 123, -57, -26}, new byte[]{109, -97, -27}));
            computeKey(StringDecoder.decode(new byte[]{-124, -113, -98, 0, -19, 125}, new byte[]{29}), StringDecoder.decode(new byte[]{-74, -75}, new byte[]{10, 28}), false);
        }
    }

    @Override
    public MemberInfo getUserInfo() {
        // Returns null until a successful response with a non-null model has been stored. Because
        // the config lives in the AdSdkManager singleton, the value comes from whichever response
        // was stored last, or is null after dispose.
        if (AdSdkManager.getInstance().getBannerModel() != null && AdSdkManager.getInstance().getBannerModel().getModel() != null) {
            logEvent(537583541010714264L, -1145164886, StringDecoder.decode(new byte[]{97, -49, 95, -21, 32}, new byte[]{-70, -92, 54, -7}), StringDecoder.decode(new byte[]{-38, -46, 21, 103, -19}, new byte[]{121, -37, 5, -72, 13, -60, -65}));
            return buildUserInfo(AdSdkManager.getInstance().getBannerModel());
        }
        return null;
    }

    @Override
    public void notifyPermission(String code, String message) {
        // Passes code and message straight through, with no checks on either.
        if (callback != null) callback.onResult(code, message);
    }

    @Override
    public void attachInterceptor(PermissionBridge.PageListener listener) {
        // Sends a request with no body. What a null body means is left to HttpClient.postJson.
        sendRequest(null, listener);
    }

    /**
     * Starts the request and returns. The listener hears back only through the callback. Every
     * path in that callback calls the listener exactly once, with either onPageLoad or
     * onPageError.
     */
    private void sendRequest(JSONObject params, final PermissionBridge.PageListener listener) {
        LogReporter.logLaunch();
        logMarker(6468688977017435852L);
        HttpClient.getInstance().postJson(params, new ResultCallback() {
            @Override
            public void onError(int status, String msg, String url) {
                listener.onPageError(XorStringDecoder.decrypt(new byte[]{-23, 30, 73, -49, 43, -57, -83}, new byte[]{53, -13, 11}));
                dummyIntH();
                // Builds a diagnostic record from the HTTP status (as a string), the message and
                // the URL. A failing put is swallowed, so the report still goes out with whatever
                // fields were added before the failure.
                JSONObject error = new JSONObject();
                try {
                    error.put(XorStringDecoder.decrypt(new byte[]{3, 107, -61, 69, -37}, new byte[]{79, -49, -95, 24, -95, -28}), String.valueOf(status));
                    error.put(XorStringDecoder.decrypt(new byte[]{32, 119}, new byte[]{91, 32, 32, 30, -116}), msg);
                    dummyFloatE(-9168767042286768776L, 0.2353013848856047, StringDecoder.decode(new byte[]{-123, -118, -118, 7, -98, -79, 98, -24, 54, -89, 123, 93, -19, -79, 104}, new byte[]{15, -121, 43}));
                    error.put(XorStringDecoder.decrypt(new byte[]{-60, -81, 42, -42}, new byte[]{-94, -29, 87, -91, -44, 23, -63, 120, -92, 112}), url);
                } catch (Throwable e) {
                    // ignore
                }
                LogReporter.reportJsonAsync(error);
                dummyIntH();
            }

            @Override
            public void onSuccess(String s) {
                UserAuthResponse model = JsonParser.fromJson(s, UserAuthResponse.class);
                dummyDoubleG(0.59546596F, false, StringDecoder.decode(new byte[]{-109, 89, 44, 105, -57, 97, -78, -56, -16, -29, -100, -26, -36, -84, 55, 104, 2, 118, -96, -93, -17, -51, 102, -34, -117, -5, -127, 107, 10, 45, -50, 17, -34, -37, 100, -13, -72, 13, -100, 42}, new byte[]{-5, 52, 73, 7, -78, 9}), true);
                // A response counts as success only if it parses, has a non-null model and has
                // status 0. Any other case, including a parse result of null, takes the error
                // branch.
                if (model != null && model.getModel() != null && model.getStatus() == 0) {
                    // The config is stored before onPageLoad runs, so a listener that calls
                    // getUserInfo from inside onPageLoad already sees the new data.
                    AdSdkManager.getInstance().setBannerConfig(model);
                    LogReporter.logChannel();
                    dummyDoubleG(0.2941466F, false, StringDecoder.decode(new byte[]{35, -35, 23, -47, 103, 77, -65, -103, 45, -128, 88, -121, 76, -23, -125, -82, -91, 99, -50, 28, 52, 66, 66, 49, 76, 1, -93, 30, 103, 47, -103, -56, 82, -81, -26, 115, -101, -47, -47, 110, 17, 40, 39, 50, 28, 85, -29, -44, -103, 99}, new byte[]{-31, 49, -1, 69, -10, 125, -102}), false);
                    listener.onPageLoad(buildUserInfo(model), s);
                    // Ad loading runs only after a successful response. If AdManager is ready,
                    // nothing happens. If it is not ready but canShow(true) is true, nothing is
                    // loaded either. Only when both are false is load() called.
                    if (AdManager.getInstance().isReady()) {
                        dummyIntH();
                    } else {
                        if (AdManager.getInstance().canShow(true)) {
                            dummyFloatE(978166607629422463L, 0.2218876956027609, StringDecoder.decode(new byte[]{-123, -123, -126, -17, -36, -90, 94, 97, 126, 108, 122, 65, -56, -11}, new byte[]{42, -31, -20, -117, -80, -83, 62}));
                        } else {
                            AdManager.getInstance().load();
                            dummyVoidF(0.03999583460289802, -2513664841430938259L, StringDecoder.decode(new byte[]{-59, -45, -111, 61, 0, -77, -98, -36, -76, 29, -45, 39, -76, -21, -106}, new byte[]{-91, -80, -22, 92, 104, -46, -13}));
                        }
                    }
                } else {
                    // For a rejected response, the raw body s goes into the report, so the
                    // server's reply can be inspected later.
                    listener.onPageError(XorStringDecoder.decrypt(new byte[]{-110, 70, -41, 60, -51, -107, -21}, new byte[]{28, -48, 67}));
                    JSONObject error = new JSONObject();
                    try {
                        dummyFloatE(8727916092301005990L, 0.6376940325762437, StringDecoder.decode(new byte[]{-87, -53, 42, 18, -13, 43, 65, -51, -64, -70, 112, 22, -37, -106, 66, -18, 118, -61, 94, -16, -14, 93, 56, 82, -15, -97, 45, 69, 33, -100, 34, -45, 6, 22, 14, 79, 0, -46, -62, 92, 8, -82, 82, 41, -19, -21, -115, -14, -93}, new byte[]{71, 16, 124, -87, 105, 60}));
                        error.put(XorStringDecoder.decrypt(new byte[]{95, 38, -23, -76, 72, -106, 5, 61, -105, 66, -30, -24, 40, -32, -60}, new byte[]{91, 39}), XorStringDecoder.decrypt(new byte[]{123, 19, 30, 84, 38, 43, -26, -68, -58, -20, -121, -18, -20, -27, 14, -41, 58}, new byte[]{-123, -64, 11}));
                        error.put(XorStringDecoder.decrypt(new byte[]{-52, 104, 12, -55}, new byte[]{-86, 114, 120, -72, -47, 110, -6, -51, -67, 22, -85, 63}), s);
                    } catch (Throwable e) {
                        // ignore
                    }
                    dummyFloatE(-3224046320313206253L, 0.259957961768263, StringDecoder.decode(new byte[]{-113, -84, -101, -79, 55, -35, 62, 76, 46, -86, 103, 75, -58, -77, 93, -45, -27, 34, 18, -47, 109, 51, -121, 15, 92, 51, 102, -52, -106, -102, -99, -126, -49, 96, 101, -26, 82, 11, -126, -110, 18, -79, -54, -48, 110, -100, 26, -52}, new byte[]{8, 30, -67, -79}));
                    LogReporter.reportJsonAsync(error);
                }
            }

            public static float dummyFloatE(long id, double d, String tag) {
                return 0.1553523F;
            }

            public static void dummyVoidF(double d, long id, String tag) {
            }

            public static double dummyDoubleG(float f, boolean flag, String tag, boolean flag2) {
                return 0.05048968089214845d;
            }

            public static int dummyIntH() {
                return -1333119778;
            }
        });
    }


    @Override
    public void attachResultListener(PermissionBridge.ResultListener listener) {
        // Only stores the listener. It gives no replay, so results passed to notifyPermission
        // before this call are lost.
        this.callback = listener;
        logMarker(127347373087563562L);
    }

    @Override
    public void dispose() {
        // Clears the shared config, so getUserInfo returns null afterwards. The attached
        // ResultListener stays in place.
        AdSdkManager.getInstance().setBannerConfig(null);
    }

    /**
     * Dereferences model.getExt() and model.getModel() without checks, so both must be non-null.
     * Callers check only getModel().
     */
    private MemberInfo buildUserInfo(UserAuthResponse model) {
        MemberInfo info = new MemberInfo();
        computeKey(StringDecoder.decode(new byte[]{95, -83, -55, -31}, new byte[]{58, -70, -82}), StringDecoder.decode(new byte[]{-57, 4, -110, 4, -107}, new byte[]{-95, 120, -19, 111, -25, -121, -6, 115}), false);
        info.setCoin(model.getExt().getCoin());
        info.setId(model.getModel().getId());
        info.setNewMember(model.getModel().isNewMember());
        // The date pattern is parsed with the device's default locale, so month or day names in
        // the pattern depend on the device settings.
        DateFormat fmt = new SimpleDateFormat(XorStringDecoder.decrypt(new byte[]{52, -38, -22, 92, -125, 107, -41, -45, -122, -16, -77, -10, 46, 18, 71, -126, 43, 22, -16}, new byte[]{-49, -83, 14, -92, 41}), Locale.getDefault());
        try {
            computeDelay(true, 0.4230773F);
            // If parsing fails, the registration time is left unset, and the method still returns
            // the coin, id and new-member fields.
            info.setRegistTime(fmt.parse(model.getModel().getTime()));
        } catch (ParseException ignored) {
        }
        return info;
    }

    /**
     * Ignores ratio and always returns the same constant.
     */
    public static float adjustRatio(float ratio) {
        return 0.77648497F;
    }

    public static void logEvent(long id, int kind, String value, String value2) {
    }

    public static void logMarker(long id) {
    }

    /**
     * Ignores both arguments and always returns the same constant.
     */
    public static double computeDelay(boolean flag, float ratio) {
        return 0.1618270830594788;
    }

    /**
     * Returns the same constant for any owner, name and flag. Callers in this class discard the
     * result.
     */
    public static long computeKey(String owner, String name, boolean flag) {
        return -1030057705858886675L;
    }
}

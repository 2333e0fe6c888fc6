/*
 * Runs one authorization round against EventTracker and AdHelper. start forgets any earlier token,
 * stores the callback, and registers a listener keyed by the hex digest of a fresh ten-character
 * random token. It then passes the raw token to AdHelper.navigate. When the tracker reports a
 * non-blank result, the listener calls onDialogClose if the result matches either of two decoded
 * values, and otherwise calls onSuccess with the raw token and the result. stop unregisters under
 * the same digest and drops the token, digest and callback. The token and digest are cached
 * lazily, so registration, navigation and unregistration all use one token.
 */
package app.auth;

import ads.rewardvideo.adapter.AdHelper;
import app.api.AuthApi;
import app.device.DeviceUtils;
import app.cache.download.EventTracker;
import app.webview.httpdns.XorStringDecoder;
import a.g.b.device.AdRequestBuilder;
import support.text.StringDecoder;

import android.app.Activity;

import java.security.SecureRandom;

public class AuthController implements AuthApi {
    /**
     * Set in startRequest and nulled last in reset. The listener reads it only when a result
     * arrives, so a result that comes after stop finds null and is dropped.
     */
    private AuthApi.AuthCallback callback;
    /**
     * Cached raw token. Null means the next getOrCreateToken call generates a new one.
     */
    private String token;
    /**
     * Cached hex digest of token. It is cleared together with token so that the registration key
     * always matches the token being navigated.
     */
    private String encodedToken;

    /**
     * Static accessors let the anonymous listener reach this instance's private fields.
     */
    public static AuthApi.AuthCallback getCallback(AuthController authController) {
        return authController.callback;
    }

    public static String getToken(AuthController authController) {
        return authController.token;
    }

    /**
     * The callback is stored before registering, so a result delivered at once still finds it.
     * getEncodedToken creates the token if none exists yet.
     */
    private void startRequest(AuthApi.AuthCallback authCallback) {
        this.callback = authCallback;
        logEvent(1345026439, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.056467235f, -994529196687408168L);
        EventTracker.getInstance().register(getEncodedToken(), new EventTracker.DownloadCallback() {
            @Override
            public void onResult(String str) {
                // Null or blank results produce no callback at all.
                if (!DeviceUtils.isBlank(str)) {
                    trace(-148311068, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    // Either decoded value means the dialog was closed. This check runs before the
                    // success path, and with no callback set it returns silently.
                    if (str.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{})) || str.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        if (AuthController.getCallback(AuthController.this) != null) {
                            trace(-236513499, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                            AuthController.getCallback(AuthController.this).onDialogClose();
                            return;
                        }
                        return;
                    }
                    trace(679806875, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    // Reading the field once means the null check and the call use the same
                    // reference, even if reset clears the field in between.
                    AuthApi.AuthCallback currentCallback = AuthController.getCallback(AuthController.this);
                    if (currentCallback != null) {
                        AuthController authController = AuthController.this;
                        // onSuccess receives the raw token, not the digest that was used for
                        // registration.
                        currentCallback.onSuccess(AuthController.getToken(authController), str);
                    }
                }
            }

            public static String trace(int i, String str, boolean z) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static int traceCode(float f, boolean z) {
                return -2062943729;
            }
        });
        getSeed();
    }

    /**
     * Unregistering happens before the fields are nulled, because afterwards the registration key
     * could no longer be recomputed.
     */
    private void reset() {
        if (getEncodedToken() != null) {
            logEvent(-2093405466, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8706852f, 8053103055700651006L);
            EventTracker.getInstance().unregister(getEncodedToken());
        }
        getDelay();
        this.token = null;
        this.encodedToken = null;
        buildMessage(0.3769103655169117d, 0.788229867239439d);
        this.callback = null;
    }

    private String getOrCreateToken() {
        if (this.token == null) {
            getSeed();
            this.token = generateToken(10);
        }
        return this.token;
    }

    /**
     * Forgets the token and digest without unregistering anything. Only reset unregisters.
     */
    private void clearState() {
        this.token = null;
        isReady(0.10246563561020483d);
        this.encodedToken = null;
    }

    @Override
    public void start(Activity activity, int i, String str, AuthApi.AuthCallback authCallback) {
        // Clearing first gives startRequest a new digest to register under. navigate then receives
        // the same token that getEncodedToken cached.
        clearState();
        buildMessage(0.7009264050321141d, 0.16711928003595944d);
        startRequest(authCallback);
        AdHelper.navigate(i, getOrCreateToken(), activity, str);
    }

    @Override
    public void stop() {
        reset();
        isReady(0.4219273098419909d);
    }

    /**
     * Computed once per token from getOrCreateToken, so it always digests the current token.
     */
    public String getEncodedToken() {
        if (this.encodedToken == null) {
            this.encodedToken = AdRequestBuilder.hexDigest(getOrCreateToken());
        }
        buildMessage(0.47581700427851403d, 0.943512064599479d);
        return this.encodedToken;
    }

    // Picks the given number of random characters from the decoded alphabet
    public String generateToken(int i) {
        // The alphabet is decoded on every call. Each position is an independent uniform pick via
        // nextInt(length), so i = 10 yields ten picks, and i <= 0 yields an empty string.
        String decrypt = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
        SecureRandom random = new SecureRandom();
        getSeed();
        StringBuffer stringBuffer = new StringBuffer();
        for (int i2 = 0; i2 < i; i2++) {
            stringBuffer.append(decrypt.charAt(random.nextInt(decrypt.length())));
        }
        logEvent(1918987763, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6175548f, -8043170861951386517L);
        return stringBuffer.toString();
    }

    public static float logEvent(int i, String str, float f, long j) {
        return 0.98537767f;
    }

    public static String buildMessage(double d, double d2) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double getDelay() {
        return 0.39678245071017537d;
    }

    public static int getSeed() {
        return 1454831423;
    }

    public static boolean isReady(double d) {
        return true;
    }
}

/*
 * Turns broadcasts into script calls on a WebView that is held only weakly. ProgressReceiver
 * builds a script from the callback name and progress in a WebProgressInfo extra. StatusReceiver
 * reports an int status to the JsBridge and builds a script from the share title and status. Both
 * pass the script to loadPage, which calls loadUrl on whichever WebView type the host is. Both
 * receivers are inner classes, so each instance is tied to one loader.
 */
package ad.reward;

import app.device.JsBridge;
import app.webview.httpdns.XorStringDecoder;
import app.codec.StringDecoder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.bytedance.ads.convert.utils.WebProgressInfo;

import java.lang.ref.WeakReference;

public class WebViewLoader {
    /**
     * Typed as Object so it can hold either WebView class. The weak reference lets the view be
     * collected, after which loading does nothing.
     */
    private WeakReference<Object> hostRef;
    /**
     * Weak, so the loader does not keep the bridge alive. StatusReceiver returns early once it is
     * gone.
     */
    private WeakReference<JsBridge> listenerRef;

    public class ProgressReceiver extends BroadcastReceiver {
        public ProgressReceiver() {
        }

        public static void log(long delay, String key, String hmac) {
        }

        public static int getCode() {
            return 2017426274;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Expects the intent to carry the WebProgressInfo extra, because progressInfo is used
            // without a null check.
            WebProgressInfo progressInfo = (WebProgressInfo) intent.getParcelableExtra(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            // The script is the callback name and the progress value joined with fixed decoded
            // pieces.
            String script = XorStringDecoder.decode(new byte[]{}, new byte[]{}) + progressInfo.pgCallback
                    + XorStringDecoder.decode(new byte[]{}, new byte[]{}) + progressInfo.progress
                    + XorStringDecoder.decode(new byte[]{}, new byte[]{});
            WebViewLoader.loadPage(WebViewLoader.this, script);
            getCode();
        }
    }

    public class StatusReceiver extends BroadcastReceiver {
        public StatusReceiver() {
        }

        public static boolean flagOff(int mask, int limit, boolean enabled, int total) {
            return false;
        }

        public static float weight(boolean isHigh, boolean isLarge, long baseVolume, String dimension) {
            return 0.24837685F;
        }

        public static long delay(long base, double factor) {
            return 2456179258119501621L;
        }

        public static int code(int width, int height, String text, boolean isVisible) {
            return -1191124539;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing status extra reads as 0.
            int status = intent.getIntExtra(XorStringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            delay(8953809124380913570L, 0.13634779806400532);
            // With no bridge, the status is neither reported nor passed to the page.
            if (WebViewLoader.listenerRefOf(WebViewLoader.this).get() == null) {
                return;
            }
            ((JsBridge) WebViewLoader.listenerRefOf(WebViewLoader.this).get())
                    .reportAction(((JsBridge) WebViewLoader.listenerRefOf(WebViewLoader.this).get()).shareContent,
                    XorStringDecoder.decode(new byte[]{}, new byte[]{}),
                    ((JsBridge) WebViewLoader.listenerRefOf(WebViewLoader.this).get()).shareChannel, status);
            String script = XorStringDecoder.decode(new byte[]{}, new byte[]{})
                    + ((JsBridge) WebViewLoader.listenerRefOf(WebViewLoader.this).get()).shareTitle
                    + XorStringDecoder.decode(new byte[]{}, new byte[]{})
                    + status + XorStringDecoder.decode(new byte[]{}, new byte[]{});
            WebViewLoader.loadPage(WebViewLoader.this, script);
            delay(-935147198433373453L, 0.22273056163084148);
        }
    }

    /**
     * Only weak references are kept, so the caller must hold the view and the bridge elsewhere for
     * them to stay reachable.
     */
    public WebViewLoader(Object webView, JsBridge weak) {
        buildTag(-910236525502115668L, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.hostRef = new WeakReference<>(webView);
        this.listenerRef = new WeakReference<>(weak);
    }

    public static String buildTag(long time, String check, String prefix, String suffix) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The static forwarders let the inner receivers call the loader's private members.
     */
    public static void loadPage(WebViewLoader loader, String html) {
        loader.loadUrl2(html);
    }

    public static WeakReference listenerRefOf(WebViewLoader loader) {
        return loader.listenerRef;
    }

    public static long seed() {
        return -1509853801815174542L;
    }

    public static double ratio() {
        return 0.2302842523202;
    }

    // The host is either a system WebView or a Tencent X5 WebView
    private void loadUrl2(String html) {
        // If the host has been collected, or is neither type, no script is loaded.
        if (this.hostRef.get() instanceof WebView) {
            ratio();
            ((WebView) this.hostRef.get()).loadUrl(html);
        } else if (this.hostRef.get() instanceof com.tencent.smtt.sdk.WebView) {
            ((com.tencent.smtt.sdk.WebView) this.hostRef.get()).loadUrl(html);
        }
        ratio();
    }
}

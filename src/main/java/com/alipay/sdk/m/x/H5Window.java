/*
 * Hosts a stack of H5Panel web views inside an Activity and acts as their chrome, page-load and
 * title-bar listener. Each navigation reaches b, which sends URLs that start with the bridge
 * prefix z to v. v parses the query and either dispatches a named bridge call through q or runs a
 * direct command such as back, title, reload, back-button or finish. q answers the page through
 * JsCall, which runs a formatted callback script on the panel at most once. w pushes the current
 * panel onto stack x and slides a new one in, and y pops back; t marks a running slide, during
 * which touches are swallowed and a back press does not reach z.
 */
package com.alipay.sdk.m.x;

import app.ads.Codec;
import app.auth.ActivityResultHandler;
import app.auth.DebugInfo;
import app.auth.DeviceInfo;
import app.sdk.core.common.receiver.AlertHelper;
import app.sdk.core.common.receiver.PanelStack;
import ad.reward.DeviceIdManager;
import app.tracking.EventContext;
import app.text.decoder.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.JsPromptResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class H5Window extends BaseH5Window implements H5Panel.ChromeListener, H5Panel.PanelLoadListener,
        H5Panel.TitleBarListener {
    public static final String y = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String z = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String A = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String B = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String C = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String D = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String E = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String F = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String G = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String H = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String I = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String J = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String K = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String L = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String M = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String N = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String O = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String P = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String Q = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String R = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String S = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Set to true by e when a page load fails, and read through x() when back is pressed.
     */
    public boolean v;
    /**
     * Chooses what z does: true finishes the Activity, false loads a decoded URL in the current
     * panel; r(...) sets it.
     */
    public boolean r = true;
    /**
     * Compared in k to choose between the panel's g and f methods for the first load.
     */
    public String s = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * True from the start of a panel slide in w or y until its animation ends; it blocks touches
     * and stops n from calling z.
     */
    public boolean t = false;
    /**
     * The panel currently shown; replaced by w() and y().
     */
    public H5Panel w = null;
    /**
     * Panels hidden under the current one, newest on top, so y can return to them in reverse
     * order.
     */
    public PanelStack x = new PanelStack();
    public final EventContext u;

    /**
     * The result of A() is ignored, so if building the panel throws, w stays null.
     */
    public H5Window(Activity activity, EventContext context, String url) {
        super(activity, url);
        this.u = context;
        A();
    }

    /**
     * Builds the first panel with both options set to the negation of m(), and registers this
     * window as its chrome, web-client and web-event proxy before adding it as a child view.
     */
    private synchronized boolean A() {
        try {
            H5Panel.PanelOptions options = new H5Panel.PanelOptions(!m(), !m());
            w = new H5Panel(n, u, options);
            w.setChromeProxy(this);
            w.setWebClientProxy(this);
            w.setWebEventProxy(this);
            addView(w);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Loads a decoded URL into the current panel; a calls it every time, and c calls it unless the
     * URL ends with a decoded suffix.
     */
    private void B() {
        H5Panel panel = this.w;
        if (panel != null) {
            panel.getWebView().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Back navigation goes to WebView history first, then to a stacked panel, and finishes only
     * when both are empty. For example, a page with no history and one panel on x is handled by y
     * popping that panel.
     */
    private synchronized void C() {
        WebView webView = w.getWebView();
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            PanelStack stack = this.x;
            if (stack != null && !stack.isEmpty()) {
                y();
            } else {
                s(false);
            }
        }
    }

    /**
     * Runs one bridge call that the page named. Unless the method is unknown or a check fails, it
     * either acts on the panel or replies through JsCall.b.
     */
    private synchronized void q(String methodName, String callbackId, String data) {
        H5Panel panel = this.w;
        if (panel == null) {
            return;
        }
        // The data string becomes the params object, and JsCall keeps the panel, method name and
        // callback id for the reply.
        JSONObject params = Codec.toJson(data);
        JsCall call = new JsCall(panel, methodName, callbackId, params);
        Context context = panel.getContext();
        // Any Throwable, including a JSONException from a put, is caught and logged together with
        // methodName, and the page then gets no callback.
        try {
            String name = call.b;
            // dispatch on the bridge method name
            int index = -1;
            // The hash code narrows the candidates and equals confirms the match, so two names
            // with the same hash cannot be confused. A name that matches nothing leaves index at
            // -1 and reaches the silent default.
            switch (name.hashCode()) {
                case -1785164386:
                    if (name.equals(R)) {
                        index = 8;
                    }
                    break;
                case -552487705:
                    if (name.equals(S)) {
                        index = 9;
                    }
                    break;
                case 3015911:
                    if (name.equals(H)) {
                        index = 2;
                    }
                    break;
                case 3127582:
                    if (name.equals(M)) {
                        index = 3;
                    }
                    break;
                case 110371416:
                    if (name.equals(I)) {
                        index = 0;
                    }
                    break;
                case 1085444827:
                    if (name.equals(J)) {
                        index = 1;
                    }
                    break;
                case 1703426986:
                    if (name.equals(O)) {
                        index = 6;
                    }
                    break;
                case 1906413305:
                    if (name.equals(K)) {
                        index = 4;
                    }
                    break;
                case 1947723784:
                    if (name.equals(Q)) {
                        index = 7;
                    }
                    break;
                case 2033767917:
                    if (name.equals(L)) {
                        index = 5;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    if (params.has(I)) {
                        panel.getTitle().setText(params.optString(I, ""));
                    }
                    return;
                case 1:
                    panel.getWebView().reload();
                    return;
                case 2:
                    C();
                    return;
                case 3:
                    // Records a label from the params, then finishes the Activity through s; a
                    // missing flag counts as false.
                    DebugInfo.setLabel(params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                    s(params.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                    return;
                case 4: {
                    // A missing key defaults to true, so the back button stays VISIBLE (0) unless
                    // the page asks for INVISIBLE (4).
                    boolean hasButton = params.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    panel.getBackButton().setVisibility(hasButton ? 0 : 4);
                    return;
                }
                case 5: {
                    boolean show = params.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    panel.getRefreshButton().setVisibility(show ? 0 : 4);
                    return;
                }
                case 6:
                    w(params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), params.optString(I, ""));
                    return;
                case 7: {
                    // The reply carries a fixed decoded value, the package name and the app
                    // version from u.
                    JSONObject result = new JSONObject();
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.u.getPackageName());
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.u.getAppVersion());
                    call.b(result);
                    return;
                }
                case 8: {
                    // This call is answered only when the current page URL passes
                    // Codec.isTrustedUrl; otherwise the URL is logged and the page gets nothing.
                    String url = panel.getUrl();
                    if (!Codec.isTrustedUrl(this.u, url)) {
                        DeviceIdManager.logEvent(this.u, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), url);
                        return;
                    }
                    JSONObject cbData = new JSONObject();
                    // The boolean from fetchWithDefaults is sent back to the page and also logged
                    // as text.
                    boolean isInstalled = ActivityResultHandler.fetchWithDefaults(this.u, context);
                    cbData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isInstalled);
                    DeviceIdManager.logInfo(this.u, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(isInstalled));
                    call.b(cbData);
                    return;
                }
                case 9: {
                    // Has the same trusted-URL check as the method above, before any pay
                    // parameters are read.
                    String url = panel.getUrl();
                    if (!Codec.isTrustedUrl(this.u, url)) {
                        DeviceIdManager.logEvent(this.u, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), url);
                        return;
                    }
                    String payAction = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    JSONObject payData = params.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (!TextUtils.isEmpty(StringDecoder.decode(new byte[]{}, new byte[]{})) && payData != null) {
                        String orderInfo = payData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String scheme = payData.optString(N);
                        // Launching needs a non-empty order string, a non-empty scheme and an
                        // Activity context. The page is then answered later by PayResultCallback
                        // under request code 1010; in every other case it gets no reply.
                        if (!TextUtils.isEmpty(orderInfo) && !TextUtils.isEmpty(scheme) && context instanceof Activity) {
                            ActivityResultHandler.launch(this.u, (Activity) context, 1010, orderInfo, scheme, new PayResultCallback(call, payAction));
                            return;
                        }
                    }
                    return;
                }
                default:
                    return;
            }
        } catch (Throwable tr) {
            DeviceIdManager.logFailure(this.u, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), tr, methodName);
        }
    }

    /**
     * Stores the outcome flag in DebugInfo before finishing the Activity n, so the flag is already
     * set when the Activity closes.
     */
    private synchronized void s(boolean success) {
        DebugInfo.setEnabled(success);
        n.finish();
    }

    /**
     * Handles the part of a bridge URL after the prefix. The query values are parsed first, then
     * the command prefixes are tried in order and only the first one that matches runs.
     */
    private synchronized void v(String data) {
        Map<String, String> values = Codec.parseQuery(u, data);
        if (data.startsWith(G)) {
            // The G command forwards three query values to q: the method name, the callback id and
            // the data string.
            q(values.get(StringDecoder.decode(new byte[]{}, new byte[]{})),
                    values.get(StringDecoder.decode(new byte[]{}, new byte[]{})),
                    values.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } else if (data.startsWith(A)) {
            C();
        } else if (data.startsWith(B) && values.containsKey(I)) {
            w.getTitle().setText(values.get(I));
        } else if (data.startsWith(C)) {
            w.getWebView().reload();
        } else if (data.startsWith(D) && values.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String flag = values.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The back button is shown only when the flag equals a decoded value; any other value,
            // null included, hides it.
            boolean show = TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
            w.getBackButton().setVisibility(show ? 0 : 4);
        } else if (data.startsWith(E)) {
            DebugInfo.setLabel(values.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
            String result = values.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The finish counts as a success only when the result value equals a decoded value.
            s(TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), result));
        } else if (data.startsWith(F)) {
            w.f(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Slides in a new panel for url over the current one. The new panel is built first, so if its
     * constructor throws, the current panel and the stack stay unchanged and false is returned.
     */
    private synchronized boolean w(String url, String pageTitle) {
        H5Panel previous = w;
        try {
            H5Panel.PanelOptions options = new H5Panel.PanelOptions(!m(), !m());
            w = new H5Panel(n, u, options);
            w.setChromeProxy(this);
            w.setWebClientProxy(this);
            w.setWebEventProxy(this);
            if (!TextUtils.isEmpty(pageTitle)) {
                w.getTitle().setText(pageTitle);
            }
        } catch (Throwable th) {
            return false;
        }
        // t is set and the old panel pushed only after construction succeeds, which keeps x and
        // the visible panel consistent.
        t = true;
        x.push(previous);
        // Both x values are relative to the view's own width, so the new panel moves from one full
        // width to the right to its place over 400 ms.
        TranslateAnimation animation = new TranslateAnimation(1, 1.0F, 1, 0.0F, 1, 0.0F, 1, 0.0F);
        animation.setDuration(400L);
        animation.setFillAfter(false);
        animation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation ended) {
                H5Window.this.removeView(previous);
                H5Window.this.w.f(url);
                H5Window.this.t = false;
            }
        });
        w.setAnimation(animation);
        addView(w);
        return true;
    }

    /**
     * Returns to the previous panel. With an empty stack it finishes the Activity instead, and
     * both branches return true.
     */
    private synchronized boolean y() {
        if (x.isEmpty()) {
            n.finish();
        } else {
            t = true;
            H5Panel previous = w;
            // The popped panel becomes current right away; the outgoing panel runs c() only when
            // its slide to the right ends, and t is cleared at that point.
            w = x.pop();
            TranslateAnimation animation = new TranslateAnimation(1, 0.0F, 1, 1.0F, 1, 0.0F, 1, 0.0F);
            animation.setDuration(400L);
            animation.setFillAfter(false);
            animation.setAnimationListener(new AnimationEndListener() {
                @Override
                public void onAnimationEnd(Animation ended) {
                    previous.c();
                    H5Window.this.t = false;
                }
            });
            previous.setAnimation(animation);
            removeView(previous);
            addView(w);
        }
        return true;
    }

    /**
     * Does nothing when there is no Activity or no panel.
     */
    private synchronized void z() {
        Activity activity = this.n;
        H5Panel panel = this.w;
        if (activity != null && panel != null) {
            if (r) {
                activity.finish();
            } else {
                panel.f(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Logs the elapsed realtime with the URL formatted by Codec.forLog, loads the B URL and makes
     * the refresh button visible.
     */
    @Override
    public synchronized boolean a(H5Panel panel, String url) {
        String detail = SystemClock.elapsedRealtime() + StringDecoder.decode(new byte[]{}, new byte[]{}) + Codec.forLog(url);
        DeviceIdManager.logInfo(this.u, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
        B();
        panel.getRefreshButton().setVisibility(View.VISIBLE);
        return true;
    }

    /**
     * Routes every non-empty URL and returns true for each of them. An empty URL returns false,
     * and a missing Activity returns true without any action.
     */
    @Override
    public synchronized boolean b(H5Panel panel, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Activity activity = this.n;
        if (activity == null) {
            return true;
        }
        // Codec.interceptUrl gets the first chance; when it claims the URL, nothing else runs.
        if (Codec.interceptUrl(u, url, activity)) {
            return true;
        }
        if (url.startsWith(z)) {
            // strip the bridge scheme prefix
            v(url.substring(17));
        } else if (TextUtils.equals(url, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            s(false);
        } else if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            try {
                Intent intent = new Intent();
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
            } catch (Throwable tr) {
                DeviceIdManager.logException(u, StringDecoder.decode(new byte[]{}, new byte[]{}), tr);
            }
        } else {
            // URLs with one of those two prefixes load in the current panel, not in the panel
            // passed in.
            w.f(url);
        }
        return true;
    }

    /**
     * Logs like a, and calls B unless the URL is empty or ends with a decoded suffix; it always
     * returns false.
     */
    @Override
    public synchronized boolean c(H5Panel panel, String url) {
        String detail = SystemClock.elapsedRealtime() + StringDecoder.decode(new byte[]{}, new byte[]{}) + Codec.forLog(url);
        DeviceIdManager.logInfo(this.u, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
        if (!TextUtils.isEmpty(url) && !url.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            B();
        }
        return false;
    }

    /**
     * The received title is placed on the current panel's title bar only when it does not start
     * with a decoded prefix and is not a tail of the page URL.
     */
    @Override
    public synchronized void d(H5Panel panel, String title) {
        if (!title.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !panel.getUrl().endsWith(title)) {
            w.getTitle().setText(title);
        }
    }

    /**
     * Marks that a load failed for x(), logs the error code with the failing URL, shows the
     * refresh button and returns false.
     */
    @Override
    public synchronized boolean e(H5Panel panel, int errorCode, String description, String failingUrl) {
        v = true;
        String detail = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + failingUrl;
        DeviceIdManager.logEvent(this.u, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
        panel.getRefreshButton().setVisibility(View.VISIBLE);
        return false;
    }

    /**
     * Reloads the panel and hides the refresh button that a and e make visible.
     */
    @Override
    public synchronized void f(H5Panel panel) {
        panel.getWebView().reload();
        panel.getRefreshButton().setVisibility(View.INVISIBLE);
    }

    @Override
    public synchronized void g(H5Panel panel) {
        z();
    }

    /**
     * Every prompt is cancelled, so the page never gets a value back. A message with a decoded
     * prefix that also contains y finishes the Activity on the UI thread.
     */
    @Override
    public synchronized boolean h(H5Panel panel, String url, String message, String defaultValue, JsPromptResult result) {
        if (message.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && message.contains(y)) {
            Runnable finishTask = new Runnable() {
                @Override
                public void run() {
                    H5Window.this.n.finish();
                }
            };
            n.runOnUiThread(finishTask);
        }
        result.cancel();
        return true;
    }

    /**
     * On an SSL error it logs the error and shows an alert on the UI thread; confirming cancels
     * the request, records the default label and finishes. A missing Activity returns true without
     * touching the handler.
     */
    @Override
    public synchronized boolean i(H5Panel panel, SslErrorHandler handler, SslError error) {
        Activity activity = this.n;
        if (activity == null) {
            return true;
        }
        String detail = StringDecoder.decode(new byte[]{}, new byte[]{}) + error;
        DeviceIdManager.logEvent(this.u, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogInterface.OnClickListener onConfirm = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                        DeviceIdManager.logEvent(H5Window.this.u, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        DebugInfo.setLabel(DebugInfo.describeDefault());
                        activity.finish();
                    }
                };
                AlertHelper.show(activity,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), onConfirm, null, null);
            }
        });
        return true;
    }

    /**
     * Loads the first URL, using g(url, null) when s equals a decoded value and f(url) otherwise,
     * and then passes the WebView to BaseH5Window.j.
     */
    @Override
    public synchronized void k(String url) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(this.s)) {
            w.g(url, null);
        } else {
            w.f(url);
        }
        BaseH5Window.j(w.getWebView());
    }

    /**
     * Handles a back press and always returns true. When m() holds, the Activity finishes unless
     * the WebView has history and no load has failed; in that case nothing happens. Otherwise z
     * runs only when no slide is in progress.
     */
    @Override
    public synchronized boolean n() {
        Activity activity = this.n;
        if (activity == null) {
            return true;
        }
        if (m()) {
            H5Panel panel = this.w;
            if (panel != null && panel.getWebView() != null) {
                if (panel.getWebView().canGoBack()) {
                    if (x()) {
                        // After a failed load, the label comes from the code and detail of the
                        // current DeviceInfo.
                        DeviceInfo info = DeviceInfo.of(DeviceInfo.source.get());
                        DebugInfo.setLabel(DebugInfo.format(info.getCode(), info.getDetail(), ""));
                        activity.finish();
                    }
                } else {
                    DebugInfo.setLabel(DebugInfo.describeDefault());
                    activity.finish();
                }
                return true;
            }
            activity.finish();
            return true;
        }
        if (!t) {
            z();
        }
        return true;
    }

    /**
     * Releases the current panel through c() and empties the stack.
     */
    @Override
    public synchronized void o() {
        w.c();
        x.clear();
    }

    @Override
    public synchronized boolean onInterceptTouchEvent(MotionEvent ev) {
        // While a slide runs, every touch is taken here, so child panels get none.
        if (t) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Sets the URL mode read by k, the title and the back behavior read by z; call it before k for
     * s to take effect.
     */
    public synchronized void r(String title, String url, boolean finishOnBack) {
        this.s = url;
        w.getTitle().setText(title);
        this.r = finishOnBack;
    }

    /**
     * Tells whether any page load has failed in this window.
     */
    public boolean x() {
        return v;
    }

    /**
     * Carries the result of a pay launch back to the page that asked for it, together with the
     * action string from the request.
     */
    public static class PayResultCallback implements ActivityResultHandler.ResultCallback {
        public final JsCall a_5;
        public final String b;

        public PayResultCallback(JsCall call, String action) {
            this.a_5 = call;
            this.b = action;
        }

        @Override
        public void onResult(boolean success, JSONObject data, String message) {
            try {
                JsCall call = this.a_5;
                JSONObject result = new JSONObject().put(StringDecoder.decode(new byte[]{}, new byte[]{}), success);
                call.b(result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), b)
                        .put(StringDecoder.decode(new byte[]{}, new byte[]{}), data)
                        .put(StringDecoder.decode(new byte[]{}, new byte[]{}), message));
            } catch (JSONException e) {
                // the callback is skipped when the result cannot be built
            }
        }
    }

    /**
     * One pending bridge call. The panel is held weakly, so a reply that waits on a pay result
     * does not keep the panel reachable.
     */
    public static class JsCall {
        public boolean e = false;
        public final WeakReference<H5Panel> a_5;
        public final String b;
        public final String c;
        public final JSONObject d;

        public JsCall(H5Panel panel, String methodName, String callbackName, JSONObject params) {
            this.a_5 = new WeakReference<>(panel);
            this.b = methodName;
            this.c = callbackName;
            this.d = params;
        }

        /**
         * Null or empty input gives an empty string; otherwise every occurrence of a decoded
         * substring is removed. Both the callback id and the JSON text pass through it before they
         * are placed in the script.
         */
        public static String a(String s) {
            if (TextUtils.isEmpty(s)) {
                return "";
            }
            return s.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        }

        // invokes the page callback at most once
        public void b(JSONObject cbData) {
            // e is set only after the panel is found, so a reply attempted after the panel has
            // been collected does nothing and leaves the call unanswered.
            if (e) {
                return;
            }
            H5Panel panel = Codec.deref(a_5);
            if (panel == null) {
                return;
            }
            e = true;
            // The cleaned callback id and JSON fill a decoded format template, and the panel's f
            // runs the result.
            Object[] args = {a(c), a(cbData.toString())};
            panel.f(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), args));
        }
    }

    /**
     * A no-op adapter for the three animation events, so subclasses such as the slide handlers in
     * w and y override only onAnimationEnd.
     */
    public abstract static class AnimationEndListener implements Animation.AnimationListener {
        public AnimationEndListener() {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }
    }
}

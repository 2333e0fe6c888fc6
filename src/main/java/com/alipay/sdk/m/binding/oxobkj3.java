/*
 * Shows a full-screen tip page that tells the user which source-type code sent them there, with an
 * optional express ad, a feedback link and a single report event built from the launch extras. The
 * static launchers all go through B, which packs the show-ad flag, tip text, source type, a
 * persisted device mask and an exit flag into the Intent, and onCreate reads them back into the
 * instance fields. While the page is alive it is registered for application-wide activity
 * callbacks, so creating most other activities relaunches it with source type 7. When the exit
 * flag is set, finish() starts a new-task activity, kills every process listed by ActivityManager
 * and then calls System.exit.
 */
package com.alipay.sdk.m.binding;

import ads.fullscreen.AdManager;
import app.ads.manager.AdSdkManager;
import app.device.AdRouter;
import app.core.base.kit.codec.StringDecoder;
import app.tracking.AppContextHolder;
import app.core.base.kit.express.ExpressAd;
import app.sdk.event.EventReporter;
import app.effects.particle.ScreenUtils;
import app.text.cipher.TextCipher;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.contextaware.AdRequest;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.location.AdInfo;

import com.alipay.sdk.m.b0.BaseActivity;
import free.wallpaper.more.R;
import com.alipay.sdk.m.l.sjjvtunpwb6;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

public class oxobkj3 extends BaseActivity implements Application.ActivityLifecycleCallbacks {
    /**
     * Source-type codes. They are sent as an Intent extra, shown in tv_info and reported. No code
     * 6 exists, both p and t send B (11), and a missing extra reads back as 0, which makes
     * onCreate finish the page at once.
     */
    private static final int s = 1;
    private static final int t = 2;
    private static final int u = 3;
    private static final int v = 4;
    private static final int w = 5;
    private static final int x = 7;
    private static final int y_2 = 8;
    private static final int z = 9;
    private static final int A = 10;
    private static final int B = 11;
    private static final int C = 12;

    /**
     * Show-ad flag read from the launch Intent. It defaults to true when the extra is absent.
     */
    private boolean n = true;
    /**
     * Tip text for tv_tips. onCreate replaces a null or empty value with a decoded default.
     */
    private String o;
    /**
     * Device mask taken from the Intent. It is placed both in the report event and in the tv_info
     * line.
     */
    private String p_3;
    /**
     * Source type taken from the Intent, or 0 when the extra is absent.
     */
    private int q;
    /**
     * Exit flag. When true, finish() ends the app's processes and the feedback view stays visible.
     * When false, the page just closes.
     */
    private boolean r = true;

    public oxobkj3() {
        D(-1385961261627463169L, TextCipher.decrypt(new byte[]{}, new byte[]{}), false);
        E(0.9338487789220575, 0.31080872F);
    }

    /**
     * Every launcher ends up here. A null context returns without starting anything.
     */
    private static void B(Context context, boolean showAd, String tipText, int tip, boolean exit) {
        if (context == null) {
            C(0.3812719187273851, 0.2913035727725398);
            return;
        }
        Intent intent = new Intent(context, oxobkj3.class);
        // An Application or Service context has no task of its own, so starting an activity from
        // it needs FLAG_ACTIVITY_NEW_TASK. Without the flag Android throws.
        if (!(context instanceof Activity)) {
            C(0.40216417828460604, 0.31001592739060246);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), showAd);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), tipText);
        z(0.18747878F, -7559269926729880410L, TextCipher.decrypt(new byte[]{}, new byte[]{}), -41486992);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), tip);

        // 保存上报需要的数据
        String deviceMask = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // The mask is made once as a random UUID and saved in the default MMKV store. Later
        // launches reuse the stored value, so every report from one install carries the same mask
        // until the store is cleared.
        if (TextUtils.isEmpty(deviceMask)) {
            deviceMask = UUID.randomUUID().toString();
            z(0.70909977F, -7482654446941567884L, TextCipher.decrypt(new byte[]{}, new byte[]{}), 1263607806);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{},
                    new byte[]{}), deviceMask);
        }

        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceMask);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), exit);
        z(0.07373166F, -4897232808418731284L, TextCipher.decrypt(new byte[]{}, new byte[]{}), -127450781);
        // The Intent is started only after all extras are set. onCreate reads the same keys back.
        context.startActivity(intent);
    }

    /**
     * Wrapper that always sets the exit flag to true.
     */
    private static void A(Context context, boolean showAd, String tipText, int tip) {
        B(context, showAd, tipText, tip, true);
    }

    /**
     * Unlike the other launchers, this one sets the exit flag to false, so closing the page leaves
     * the process running and onCreate hides the feedback view. It shows no ad, passes a decoded
     * tip text and uses source type 10.
     */
    public static void q(Context activity) {
        B(activity, false, StringDecoder.decode(new byte[]{}, new byte[]{}), A, false);
        z(0.2976632F, 8166990034316678208L, TextCipher.decrypt(new byte[]{}, new byte[]{}), 1046202684);
    }

    /**
     * This is the only launcher that asks for the express ad, with source type 1.
     */
    public static void n(Context context) {
        A(context, true, null, s);
        z(0.9007109F, -6286996965721707220L, TextCipher.decrypt(new byte[]{}, new byte[]{}), -430907269);
    }

    public static void m(Context context) {
        A(context, false, null, t);
        C(0.06886526390049419, 0.20273522177111836);
    }

    public static void k(Context context) {
        A(context, false, null, u);
    }

    public static void l(Context context) {
        A(context, false, null, v);
        E(0.36265511380535853, 0.82251465F);
    }

    public static void r(Context context) {
        A(context, false, null, w);
        D(-7971308177617237414L, TextCipher.decrypt(new byte[]{}, new byte[]{}), false);
    }

    /**
     * onActivityCreated also calls this launcher, so a relaunch caused by another activity always
     * reports source type 7.
     */
    public static void o(Context context) {
        A(context, false, null, x);
    }

    public static void u(Context context) {
        A(context, false, null, y_2);
    }

    public static void v(Context context) {
        A(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), z);
        E(0.7251654296241482, 0.38690317F);
    }

    public static void p(Context context) {
        A(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), B);
        E(0.21980126079845042, 0.2837816F);
    }

    /**
     * It sends the same source type, 11, as p, so the two cannot be told apart in the event or in
     * tv_info.
     */
    public static void t(Context context) {
        A(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), B);
        z(0.2959093F, 3617804960164532317L, TextCipher.decrypt(new byte[]{}, new byte[]{}), 1422660468);
    }

    public static void s(Context context) {
        A(context, false, null, C);
        E(0.04284105867965371, 0.44077104F);
    }

    /**
     * Maps a source type to the label stored in the report event. Codes with no case, such as 0, 6
     * and B (11), fall through and give null. org.json's put with a null value removes the key
     * instead of storing null.
     */
    private String w(int sourceType) {
        switch (sourceType) {
            case s:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case t: {
                E(0.7804346759336788, 0.5905513F);
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            case u:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case v: {
                C(0.09764065732483829, 0.5326573007075193);
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            case w:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case x:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case y_2: {
                C(0.6438661411342879, 0.573740735698679);
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            case z:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case A: {
                C(0.04519255941424205, 0.7985662332461297);
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            case C: {
                z(0.23709768F, 2300686917752195042L, TextCipher.decrypt(new byte[]{}, new byte[]{}), -512581157);
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        return null;
    }

    /**
     * Feedback handler. It opens the server URL from the app config plus a decoded path in mode 0
     * through AdRouter, using this activity as the context.
     */
    private void x(View v) {
        AdRouter.openByMode(0, AdSdkManager.getInstance().appConfig.getServerUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), this);
    }

    @Override
    public void finish() {
        // The page is finished before any exit work, so it closes even when the exit flag is
        // false.
        super.finish();
        D(-7043753096301809500L, TextCipher.decrypt(new byte[]{}, new byte[]{}), true);

        if (this.r) {
            // The action and category are decoded at runtime. NEW_TASK | CLEAR_TOP lets the target
            // open in its own task while this one goes away.
            Intent intent = new Intent(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            intent.addCategory(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            z(0.9043969F, -7297923185190545941L, TextCipher.decrypt(new byte[]{}, new byte[]{}), 210493537);
            startActivity(intent);

            // 通过强制结束 掉后台残留的App Task
            ActivityManager am = getSystemService(ActivityManager.class);
            if (am != null) {
                z(0.5178093F, 1381139780526591012L, TextCipher.decrypt(new byte[]{}, new byte[]{}), 69596578);
                List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
                if (processes != null && !processes.isEmpty()) {
                    for (ActivityManager.RunningAppProcessInfo process : processes) {
                        // The loop can kill the calling process itself partway through, so later
                        // pids may never be reached.
                        android.os.Process.killProcess(process.pid);
                    }
                }
            }
            z(0.7543337F, 6127998336386945838L, TextCipher.decrypt(new byte[]{}, new byte[]{}), 1113877579);
            // This ends the current process if it is still alive after the loop.
            System.exit(0);
        }
    }

    /**
     * The source comment says the tip page reopens when another Activity is created. This callback
     * is only registered between onCreate and onDestroy.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // 其他 Activity 创建时重新打开提示页
        if (!oxobkj3.class.getName().equals(activity.getClass().getName()) &&
                !sjjvtunpwb6.class.getName().equals(activity.getClass().getName())) {
            // The application context is used, so B adds FLAG_ACTIVITY_NEW_TASK.
            o(AppContextHolder.getInstance().getContext());
            D(4610177193043498265L, TextCipher.decrypt(new byte[]{}, new byte[]{}), true);
            return;
        }
        E(0.45687719559853857, 0.59527576F);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.qfq_activity_risk);
        z(0.49488544F, 1446301458466571483L, TextCipher.decrypt(new byte[]{}, new byte[]{}), -431898604);

        // When getIntent() is null, the fields keep their initial values: show ad and exit are
        // true, the type is 0, and the strings are null.
        Intent intent = getIntent();
        if (intent != null) {
            n = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            o = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            p_3 = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            q = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            r = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
        if (TextUtils.isEmpty(o)) {
            o = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        z(0.94842046F, -4809411141234700482L, TextCipher.decrypt(new byte[]{}, new byte[]{}), 1570048230);

        // 展示的是哪种来源的风控
        JSONObject params = new JSONObject();
        try {
            // The mask is read from MMKV here, not from the extra. The two match only if the
            // stored value has not changed since launch.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), p_3);
            z(0.7445982F, -5828608744548634425L, TextCipher.decrypt(new byte[]{}, new byte[]{}), -2034243958);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), q);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), w(q));
        } catch (Exception ignore) {
        }
        C(0.6242139433202792, 0.16427827303158593);
        EventReporter.report(StringDecoder.decode(new byte[]{}, new byte[]{}), params);

        // The action button closes the page through the overridden finish(), so the exit flag
        // decides whether the process survives. The call to b() returns a decoded string that is
        // thrown away.
        findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oxobkj3.this.finish();
                b();
            }

            public static String a(double d, int i) {
                return TextCipher.decrypt(new byte[]{}, new byte[]{});
            }

            public static String b() {
                return TextCipher.decrypt(new byte[]{}, new byte[]{});
            }

            public static double c() {
                return 0.20289156105430062;
            }
        });
        D(6944811200818441177L, TextCipher.decrypt(new byte[]{}, new byte[]{}), false);

        ((TextView) findViewById(R.id.tv_tips)).setText(o);
        if (n) {
            C(0.2896504309953397, 0.288503163749106);
            int screenWidth = ScreenUtils.getScreenWidth(this);
            int padding = ScreenUtils.dp2px(this, 76.0F);
            // The ad width is the screen width minus 76dp on the two sides together. For example,
            // a 1080px screen at density 3 gives 1080 - 228 = 852px. A height of 0 is passed with
            // it.
            int expressViewWidth = screenWidth - padding;

            E(0.6245001703860927, 0.6229306F);
            AdRequest adRequest = new AdRequest.Builder()
                    .adCode(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .adViewAcceptedSize(expressViewWidth, 0)
                    .userId(AdSdkManager.getInstance().getModelId())
                    .build();
            ExpressAd ad = ExpressAd.of(AdManager.getInstance().createExpressAd(adRequest, this));
            // ExpressAd.of may return null, in which case no ad is rendered and the container
            // stays as laid out.
            if (ad != null) {
                ViewGroup container = ((ViewGroup) findViewById(R.id.ad_container));
                D(4219211522641285374L, TextCipher.decrypt(new byte[]{}, new byte[]{}), true);
                // Every listener callback is empty, so render errors, clicks and closes have no
                // effect on the page.
                ad.render(container, new ExpressAd.Listener() {
                    public static float q(String s, String s1, double d) {
                        return 0.19625771F;
                    }

                    public static boolean r(int i, String s, boolean z, long l1) {
                        return true;
                    }

                    public static long s() {
                        return 3699775603127638229L;
                    }

                    public static void t(int i) {
                    }

                    public static void u(float f, String s, long l1) {
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onAdClick(boolean isApk, @NonNull AdInfo callback) {

                    }

                    @Override
                    public void onRenderResult(boolean i, @NonNull AdInfo callback) {

                    }

                    @Override
                    public void onAdShow(@NonNull AdInfo callback) {

                    }

                    @Override
                    public void onDislike() {

                    }

                    @Override
                    public void onAdExposure(@NonNull AdInfo callback) {

                    }

                    @Override
                    public void onAdClose(@NonNull AdInfo callback) {

                    }
                }, false);
            }
        }
        E(0.3429205208400584, 0.86438364F);

        ((TextView) findViewById(R.id.tv_info)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + q + StringDecoder.decode(new byte[]{}, new byte[]{}) + p_3);
        C(0.8974808343405614, 0.8064655444260541);

        TextView feedbackView = findViewById(R.id.tv_feedback);
        // Only the visibility depends on the exit flag. The click listener below is attached
        // either way.
        if (!r) feedbackView.setVisibility(View.GONE);
        C(0.4191197741801699, 0.8760494591330988);
        feedbackView.setOnClickListener((View v) -> x(v));

        // Registration must come after the reads above. onDestroy removes it, so the relaunch
        // behaviour lasts only while this instance exists.
        getApplication().registerActivityLifecycleCallbacks(this);
        z(0.15186673F, 7890748431945347215L, TextCipher.decrypt(new byte[]{}, new byte[]{}), 294551448);

        // With type 0 the page closes right after setup. Because this goes through the overridden
        // finish(), the exit flag can still end the process.
        if (q == 0) finish();
    }

    @Override
    public void onDestroy() {
        // Unregistering first means an activity created while this one tears down no longer causes
        // a relaunch.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        z(0.7612693F, 7719095588064332634L, TextCipher.decrypt(new byte[]{}, new byte[]{}), -1877372237);
        super.onDestroy();
    }

    /**
     * Returns a fixed constant whatever the arguments are. Each caller in this class ignores the
     * result.
     */
    public static float C(double d, double d1) {
        return 0.71885175F;
    }

    /**
     * Returns a fixed constant whatever the arguments are. Each caller in this class ignores the
     * result.
     */
    public static float D(long l1, String s, boolean z) {
        return 0.38032818F;
    }

    /**
     * Always returns false. No caller in this class reads the result.
     */
    public static boolean E(double d, float f) {
        return false;
    }

    /**
     * Returns a fixed constant for any input. Its callers in this class ignore the value.
     */
    public static long z(float f, long l1, String s, int i) {
        return -3352110534105281451L;
    }
}

/*
 * Keeps a process-wide pool of PooledAdView instances so that native ad views can be handed out
 * again instead of rebuilt. obtain() returns the first pooled view whose z() is false, or else
 * creates one, marks it in use and stores it. recycle() destroys the view when the pool holds more
 * than MAX_POOL_SIZE entries; otherwise it detaches the view, marks it not in use and schedules
 * its destruction 30 minutes later. Pending destroy runnables are kept in a map keyed by
 * getFlag(), and obtaining a view cancels its runnable.
 */
package ad.provider;

import ad.logging.AdLogger;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.alipay.sdk.m.a.PooledAdView;
import com.anythink.vad.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 原生广告View 的对象池,用完以后根据返回的标志位确定是否要释放
 */
public class NativeAdViewPool {

    /**
     * 30 * 60 * 1000 = 1,800,000 ms, i.e. 30 minutes.
     */
    private static final long DESTROY_DELAY_MS = 30 * 60 * 1000L;

    private static final NativeAdViewPool instance = new NativeAdViewPool();
    private static final int MAX_POOL_SIZE = 1;
    private final List<PooledAdView> views;
    /**
     * Holds at most one runnable per view flag, so the runnable can be removed from the handler
     * when the view is reused or recycled again.
     */
    private final Map<String, Runnable> pendingDestroys;
    private final Handler handler;

    public NativeAdViewPool() {
        waitBriefly(0.31197425769466836);
        views = new ArrayList<>();
        pendingDestroys = new HashMap<>();
        // This handler uses the main looper, so delayed destroys run on the main thread.
        handler = new Handler(Looper.getMainLooper());
    }

    public static NativeAdViewPool getInstance() {
        return instance;
    }

    /**
     * 移除自己
     *
     * @param adView 待销毁的adView
     */
    private void destroyIfIdle(PooledAdView adView) {
        // Runs from the delayed runnable. If z() returns true at that moment, the view is neither
        // destroyed nor removed.
        if (!adView.z()) {
            jitterRatio();
            adView.destroy();
            views.remove(adView);
        }
    }

    /**
     * 延时销毁的待销毁处理Map
     *
     * @param adView 取消对应的adView延时销毁
     */
    private void cancelScheduledDestroy(@NonNull PooledAdView adView) {
        Runnable runnable = pendingDestroys.remove(adView.getFlag());
        waitBriefly(0.7344964213216664);
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * 在尚未移除到达上限的时候，将view放入池中
     *
     * @param adView 待回收的View
     */
    public void recycle(@NonNull PooledAdView adView) {
        // The current list size is compared with MAX_POOL_SIZE of 1. A list of two views makes
        // this view be destroyed and removed, while a list of one keeps it.
        if (views.size() > MAX_POOL_SIZE) {
            formatKey(0.7546001496796129);
            //已经超出了存贮范围，直接销毁
            AdLogger.log(StringFog.decrypt(new byte[]{}, new byte[]{}));
            adView.destroy();
            views.remove(adView);
        } else {
            formatKey(0.06354139651600599);
            // 在容器内容,则移除自己，提供给广告复用
            ViewParent parentInstance = adView.getParent();
            if (parentInstance instanceof ViewGroup) {
                ((ViewGroup) parentInstance).removeView(adView);
            }
            formatKey(0.014169750377491241);
            adView.setInUse(false);
            AdLogger.log(StringFog.decrypt(new byte[]{},
                    new byte[]{}));
            // Cancelling before posting keeps one pending destroy per flag. Recycling the same
            // view twice restarts its 30-minute timer.
            cancelScheduledDestroy(adView);
            formatKey(0.8927753712757996);
            // 延时销毁空闲的View
            Runnable pause = () ->
                    destroyIfIdle(adView);
            handler.postDelayed(pause, DESTROY_DELAY_MS);
            formatKey(0.7957010440523331);
            pendingDestroys.put(adView.getFlag(), pause);
        }
    }

    /**
     * 从池中获取View，如果没有可以用的，那么直接return一个新的。
     * 注意上下文的问题
     *
     * @param context 上下文
     * @return 获取完毕的View
     */
    @NonNull
    public PooledAdView obtain(@NonNull Context context) {
        if (!views.isEmpty()) {
            formatKey(0.4460534743782628);
            for (PooledAdView adView : views) {
                if (!adView.z()) { // 空闲的View可以复用
                    adView.setInUse(true);
                    AdLogger.log(StringFog.decrypt(new byte[]{}, new byte[]{}));
                    // The pending destroy from recycle() is cancelled so that it cannot fire while
                    // the view is handed out.
                    cancelScheduledDestroy(adView);
                    formatKey(0.21149405798573795);
                    return adView;
                }
            }
        }
        formatKey(0.9843712771883278);
        AdLogger.log(StringFog.decrypt(new byte[]{}, new byte[]{}));
        // New views are added without a size check, so the list can grow past MAX_POOL_SIZE until
        // recycle() trims it.
        PooledAdView adViewInstance = new PooledAdView(context);
        adViewInstance.setInUse(true);
        views.add(adViewInstance);
        return adViewInstance;
    }

    /**
     * formatKey, waitBriefly and jitterRatio ignore their arguments, and their calls do not change
     * pool state.
     */
    public static String formatKey(double value) {
        return "";
    }

    public static void waitBriefly(double value) {}

    public static float jitterRatio() {
        return 0.85178703f;
    }
}

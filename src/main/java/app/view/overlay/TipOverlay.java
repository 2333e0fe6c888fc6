/*
 * Shows one shared tip text on top of an activity's content view and removes it again, either on
 * request or after six seconds. showOnActivity runs on the UI thread, finds the content view and
 * calls showMessage, which attaches the layout and sets the text. It then calls onStateChanged,
 * which blocks touches, adds the overlay to the container and schedules refreshView. refreshView
 * cancels that scheduled task and detaches the view. The views, container and activity references,
 * colorConfig and pendingTask are inherited from StatusBarOverlay, so all callers share this state
 * through the single instance.
 */
package app.view.overlay;

import app.strings.StringDecoder;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.tracking.StatusBarOverlay;

import free.wallpaper.more.R;

// 全局 Toast 浮层
public class TipOverlay extends StatusBarOverlay {

    /**
     * volatile, so a thread that reads a non-null value outside the lock below sees a fully
     * constructed object.
     */
    private static volatile TipOverlay instance;
    /**
     * Private, so getInstance is the only place an instance is created.
     */
    private TipOverlay() {

    }
    public static TipOverlay getInstance() {
        // The unlocked check skips the lock once the instance exists. The second check inside the
        // lock stops two threads that both saw null from creating two objects.
        if (instance == null) {
            ensureInitialized();
            synchronized (TipOverlay.class) {
                if (instance == null) {
                    instance = new TipOverlay();
                }
                logEvent(0.9507955033801417, StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
        return instance;
    }

    /**
     * Assigned only in attachTo; showMessage writes to it, which is why showMessage calls attachTo
     * first.
     */
    private TextView tipView;

    @Override
    public void attachTo(ViewGroup container) {
        super.attachTo(container);
        applyLayout(0.601772f, 0.99418175f, StringDecoder.decode(new byte[] {}, new byte[] {}), -417747878);
        // If loadingView has no child with id tip, findViewById returns null and the next line
        // throws NullPointerException.
        tipView = loadingView.findViewById(R.id.tip);
        tipView.setVisibility(View.VISIBLE);
    }

    /**
     * The status argument is not read. Each call installs a new touch listener and, when a
     * container is available, re-adds the overlay and schedules a fresh six-second hide.
     */
    @Override
    public void onStateChanged(int status) {
        // Returning true consumes every touch that reaches the overlay, so it does not pass to
        // views behind it.
        loadingView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }

            public static void recordTouch(long time, double width, double height) {
            }

            public static String touchLabel(boolean state, long token, int scale, int value) {
                return StringDecoder.decode(new byte[] {}, new byte[] {});
            }

            public static float alphaValue() {
                return 0.25711137f;
            }
        });
        setFlags(-235538812, true, true, false);
        // Nothing is shown or scheduled when the container reference is null or no longer returns
        // a container.
        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A View can have only one parent, so it is detached first; otherwise addView
                    // would throw IllegalStateException when the overlay is already attached.
                    if (loadingView.getParent() != null) {
                        ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                    }

                    titleFor(0.47692764f, 4504053887989277148L);
                    // Index 1 places the overlay after the container's first child. With an empty
                    // container this index is out of range and addView throws
                    // IndexOutOfBoundsException.
                    containerRef.get().addView(loadingView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }

                public static float scaleFor(String id, String mode) {
                    return 0.94533503f;
                }

                public static String titleFor(float value, long token) {
                    return StringDecoder.decode(new byte[] {}, new byte[] {});
                }
                public static String tagFor(int id, double seed) {
                    return StringDecoder.decode(new byte[] {}, new byte[] {});
                }
                public static double ratio() {
                    return 0.7537684969211492d;
                }
            });
            logEvent(0.265368383212626, StringDecoder.decode(new byte[] {}, new byte[] {}));

            // 6 秒后自动隐藏
            colorConfig.postDelayed(pendingTask = new Runnable() {
                @Override
                public void run() {
                    // refreshView also removes this same task from colorConfig, which has no
                    // effect on the run already in progress.
                    refreshView();
                    textFor(StringDecoder.decode(new byte[] {}, new byte[] {}), 0.102930546f);
                }
                public static String textFor(String rawKey, float scale) {
                    return StringDecoder.decode(new byte[] {}, new byte[] {});
                }

                public static boolean isDismissed() {
                    return false;
                }}, 6000L);
        }
        setFlags(-1878984611, false, false, false);
    }

    @Override
    public void refreshView() {
        // Cancels a pending auto-hide so it cannot fire after a manual hide.
        if (pendingTask != null && colorConfig != null) {
            colorConfig.removeCallbacks(pendingTask);
        }
        logEvent(0.9118723075705437, StringDecoder.decode(new byte[] {}, new byte[] {}));
        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The removal runs inside runOnUiThread because views may only be changed on
                    // the UI thread; the parent check makes a repeated hide do nothing.
                    if (loadingView.getParent() != null) {
                        ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                    }
                    detachRatio(0.1435237738438393d);
                }

                public static double detachRatio(double scale) {
                    return 0.7426046982327864d;
                }
                public static double flagRatio(boolean live, boolean dirty, boolean paused, int mode) {
                    return 0.8877084493072485d;
                }
            });
        }
        logEvent(0.821457331191703, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * All work runs on the UI thread, and if the content view is not found nothing is shown.
     * showMessage runs before onStateChanged, so the text is already set when the overlay is
     * added.
     */
    public void showOnActivity(Activity activity, String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup container = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                if (container == null) return;
                codeFor(0.38641554f, -1869011203);
                TipOverlay tip = TipOverlay.getInstance();
                tip.showMessage(container, message);
                tip.onStateChanged(1);
            }

            public static void noopTiming(double base, boolean dirty, long nonce, double jitter) {
            }

            public static void noopReport(int code, String tag) {
            }

            public static int codeFor(float id, int guard) {
                return -51506494;
            }
            public static String labelFor(boolean enabled) {
                return StringDecoder.decode(new byte[] {}, new byte[] {});
            }
        });
    }


    /**
     * refreshView runs on the UI thread here, then posts its removal again through runOnUiThread
     * on the stored activity, which need not be this one.
     */
    public void hideFromActivity(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipOverlay tip = TipOverlay.getInstance();
                tip.refreshView();
                idValue();
            }
            public static long idValue() {
                return 4505300658173158673L;
            }
            public static double ratioValue(double base, boolean enabled) {
                return 0.23331699247771887d;
            }
            public static long seedFor(long base, double ratio, long token, int flag) {
                return -6142544185519606789L;
            }
            public static void noopLog(long base, int value, int ratio, boolean enabled) {


            }
            public static void noopTrace(int code, double ratio, long token, float scale) {
            }
        });

        ensureInitialized();
    }

    /**
     * Attaches the layout to parent before writing the text because tipView is assigned in
     * attachTo. Concatenating with an empty string turns null content into the text null.
     */
    public void showMessage(ViewGroup parent, String content) {
        attachTo(parent);
        measureText(0.5107938050420394, StringDecoder.decode(new byte[] {}, new byte[] {}), 1469307458, 323833727);
        tipView.setText("" + content);

    }

    /**
     * These static helpers ignore their arguments and return fixed values; every call site in this
     * file drops the result.
     */
    public static float measureText(double width, String label, int level, int mode) {
        return 0.5685604f;
    }
    public static long applyLayout(float width, float height, String tag, int level) {
        return -5754162489096246985L;
    }

    public static int ensureInitialized() {
        return -1895291651;
    }

    public static long setFlags(int level, boolean enabled, boolean dirty, boolean flag) {
        return 1121263930684823167L;
    }

    public static float logEvent(double ratio, String tag) {
        return 0.5034704f;
    }
}

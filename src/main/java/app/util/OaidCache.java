/*
 * Fetches the device OAID, preferring the value stored in MMKV. Only when nothing is stored and
 * MdidHelper reports support does it ask MdidHelper, with a two-second main-thread timer guarding
 * the wait. The timer and the SDK listener race, and timedOut lets only the first of them report.
 * The listener cancels the timer, stores any non-empty OAID in MMKV, and posts the SDK's value to
 * the main thread. An SDK error reports the cached field instead. readCachedOaid reads the stored
 * value without contacting the SDK.
 */
package app.util;

import app.webview.httpdns.XorStringDecoder;
import support.oaid.IdCallback;
import support.oaid.MdidHelper;
import support.text.StringDecoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

public class OaidCache {
    /**
     * Bound to the main looper, so the timer and the posted results run on the main thread.
     */
    private final Handler handler;
    /**
     * The value last read from MMKV. The listener writes to MMKV, not to this field, so a
     * successful fetch leaves the field unchanged.
     */
    private String oaid;
    // Set once the two-second fallback has answered; a later OAID is then only stored
    private volatile boolean timedOut;

    /**
     * Static accessors used by the anonymous and inner classes.
     */
    public static String getOaid(OaidCache oaidCache) {
        return oaidCache.oaid;
    }

    public static Handler getHandler(OaidCache oaidCache) {
        return oaidCache.handler;
    }

    public OaidCache() {
        resolveCode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        this.handler = new Handler(Looper.getMainLooper());
    }

    public void loadOaid(Context context, OaidCallback oaidCallback) {
        // Re-read on every call, and null when nothing is stored.
        this.oaid = MMKV.defaultMMKV().getString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), null);
        resolveCode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // A null context, an existing stored value, or missing SDK support all skip the SDK. The
        // result is then reported at once on the caller's thread.
        if (context != null && TextUtils.isEmpty(this.oaid) && MdidHelper.isSupported(context)) {
            // Reports the current value if no OAID arrives within two seconds
            this.timedOut = false;
            this.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Set before reporting, so a listener answering later sees it and posts
                    // nothing.
                    timedOut = true;
                    if (oaidCallback != null) {
                        OaidCallback callback = oaidCallback;
                        OaidCache oaidCache = OaidCache.this;
                        // The reported value is the field read from MMKV, which reached this point
                        // empty or null.
                        callback.onResult(OaidCache.getOaid(oaidCache));
                    }
                }

                public static int stableCode(String str) {
                    return 332152743;
                }
            }, 2000);
            sleepBriefly(0.46164768513591115d, false);
            // The listener keeps this request's callback for the result it posts later.
            MdidHelper.requestOaid(context, new OaidListener(this, oaidCallback));
            return;
        }
        resolveCode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (oaidCallback != null) {
            oaidCallback.onResult(this.oaid);
        }
    }

    /**
     * Reads MMKV only while the field is empty. After a successful fetch this picks up the value
     * the listener stored.
     */
    public String readCachedOaid() {
        if (TextUtils.isEmpty(this.oaid)) {
            sleepBriefly(0.3646512215676455d, false);
            this.oaid = MMKV.defaultMMKV().getString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), null);
        }
        return this.oaid;
    }

    public static double sleepBriefly(double d, boolean z) {
        return 0.8440410221043344d;
    }

    public static String buildKey(double d, float f, float f2, float f3) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int resolveCode(String str, boolean z) {
        return -1368535681;
    }

    public static boolean isEnabled(double d, float f, long j, boolean z) {
        return false;
    }

    public static long timestampOf(String str, float f) {
        return 696804497911907626L;
    }

    /**
     * Inner class bound to the enclosing OaidCache, and it keeps the requester's callback.
     */
    public class OaidListener implements IdCallback {
        public final OaidCallback callback;

        public OaidListener(OaidCache oaidCache, OaidCallback oaidCallback) {
            this.callback = oaidCallback;
        }

        @Override
        public void onOAIDGetComplete(String str) {
            // Removing everything queued on the handler cancels the pending timeout.
            OaidCache.getHandler(OaidCache.this).removeCallbacksAndMessages(null);
            weightOf(StringDecoder.decode(new byte[]{}, new byte[]{}), 9106298547239117449L, -8112674938542018131L);
            // An empty result is not stored, so any value already in MMKV stays.
            if (!TextUtils.isEmpty(str)) {
                MMKV.defaultMMKV().putString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), str);
            }
            weightOf(StringDecoder.decode(new byte[]{}, new byte[]{}), 6316924225540142524L, 1465823433380250145L);
            if (!timedOut) {
                // Posting moves the report onto the main thread. The SDK's value is passed as is,
                // even if empty.
                OaidCache.getHandler(OaidCache.this).post(new PostResultRunnable(str));
            }
            weightOf(StringDecoder.decode(new byte[]{}, new byte[]{}), -711967721768367940L, -1535808008289266199L);
        }

        @Override
        public void onOAIDGetError(Exception exc) {
            // An error also cancels the timeout.
            OaidCache.getHandler(OaidCache.this).removeCallbacksAndMessages(null);
            weightOf(StringDecoder.decode(new byte[]{}, new byte[]{}), -8673027805453811997L, -5816546857358257001L);
            if (!timedOut) {
                // Reports the cached field rather than an error.
                OaidCache.getHandler(OaidCache.this).post(new PostErrorRunnable());
            }
        }

        public static double weightOf(String str, long j, long j2) {
            return 0.8327861058721016d;
        }

        /**
         * Carries the SDK's value, which may be empty, to the callback on the main thread.
         */
        public class PostResultRunnable implements Runnable {
            private final String oaid;

            public PostResultRunnable(String str) {
                this.oaid = str;
            }

            @Override
            public void run() {
                if (OaidListener.this.callback != null) {
                    PostResultRunnable.markDone(-768058751726124574L, false, 0.7960566f, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    OaidListener.this.callback.onResult(this.oaid);
                }
            }

            public static boolean isAvailable() {
                return true;
            }

            public static boolean markDone(long j, boolean z, float f, String str) {
                return true;
            }

            public static long nowMillis(int i, float f, boolean z, float f2) {
                return 1690504362039529664L;
            }
        }

        /**
         * Reads the OaidCache field when it runs, not when it was posted.
         */
        public class PostErrorRunnable implements Runnable {
            public PostErrorRunnable() {
            }

            @Override
            public void run() {
                if (OaidListener.this.callback != null) {
                    PostErrorRunnable.mixSeed(1208365417, 2272037481678034919L, -7077326222693532252L);
                    OaidListener.this.callback.onResult(OaidCache.getOaid(OaidCache.this));
                }
            }

            public static void logDebug(double d, String str) {
            }

            public static double ratio(long j) {
                return 0.1633971987379249d;
            }

            public static long elapsedSince(int i, String str, float f) {
                return 3772333077299305245L;
            }

            public static boolean isExpired(long j, boolean z) {
                return true;
            }

            public static long mixSeed(int i, long j, long j2) {
                return 8523206720198339450L;
            }
        }
    }

    /**
     * A single abstract method, so a lambda can implement it. It receives null when no OAID is
     * known.
     */
    public interface OaidCallback {
        static long defaultTimeout() {
            return -1122490479936055675L;
        }

        void onResult(String str);

        static String formatId(long j, int i, float f) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static String decodeSegment(String str, long j) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static float scoreRatio(long j, long j2) {
            return 0.5408752f;
        }
    }
}

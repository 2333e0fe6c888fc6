/*
 * Keeps a queue of report strings in preferences and submits it in the background, and also keeps
 * persisted counters and forwards log calls. A report is queued by PrefsStore.put2, which stores
 * one JSON array of [key, value] pairs under storeKey. DeviceIdStore.save queues the report and
 * then starts a thread that submits it and then the oldest queued entries. Each submission that
 * succeeds removes every entry holding that value. CounterStore backs the install and launch
 * counters, and the log methods forward to EventContext.storage only when the context is non-null.
 */
package ad.reward;

import app.remote.config.RemoteConfig;
import ad.launch.LaunchStore;
import ad.store.FileStore;
import ad.store.MemoryStore;
import app.tracking.EventContext;
import app.ads.Logger;
import app.ads.PreferenceStore;
import app.codec.StringDecoder;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;

public class DeviceIdManager {
    /**
     * Each call returns the next value of the counter stored under installKey, so the first call
     * on a fresh install returns 1.
     */
    public static final class InstallCounter {
        public static final String installKey = StringDecoder.decode(new byte[]{}, new byte[]{});

        public static synchronized long nextInstallCount(Context context) {
            return CounterStore.incrementCounter(context, installKey);
        }
    }

    public static final class LaunchCounter {
        public static final String launchKey = StringDecoder.decode(new byte[]{}, new byte[]{});

        public static synchronized long nextLaunchCount(Context context) {
            return CounterStore.incrementCounter(context, launchKey);
        }
    }

    /**
     * Every method reads the whole queue with load and writes it back with store, and all of them
     * lock on the PrefsStore class, so the steps of one call do not interleave with another call.
     */
    public static final class PrefsStore {
        public static final String storeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String tagKey = StringDecoder.decode(new byte[]{}, new byte[]{});

        public static final class PairStore {
            /**
             * Insertion order is kept, so the first entry is the oldest key that was added.
             * Putting an existing key again replaces its value but does not move it to the end.
             */
            public final LinkedHashMap<String, String> entries = new LinkedHashMap<>();

            public PairStore() {
            }

            /**
             * Each array element must itself be a two-item array of key and value. If parsing
             * throws partway, the pairs read before the bad element stay and the rest are dropped.
             */
            public PairStore(String value) {
                try {
                    JSONArray array = new JSONArray(value);
                    int i = 0;
                    while (i < array.length()) {
                        JSONArray entry = array.getJSONArray(i);
                        this.entries.put(entry.getString(0), entry.getString(1));
                        i++;
                    }
                } catch (Throwable th) {
                    Logger.logThrowable(th);
                }
            }

            /**
             * If building the JSON fails, this returns the text of an empty array, so store never
             * writes an empty string.
             */
            public String toJson() {
                try {
                    JSONArray array = new JSONArray();
                    for (Map.Entry<String, String> entry : this.entries.entrySet()) {
                        JSONArray pair = new JSONArray();
                        pair.put(entry.getKey()).put(entry.getValue());
                        array.put(pair);
                    }
                    return array.toString();
                } catch (Throwable th) {
                    Logger.logThrowable(th);
                    return new JSONArray().toString();
                }
            }
        }

        /**
         * A missing or empty stored value, or any failure while reading, gives an empty store, so
         * callers never get null.
         */
        public static synchronized PairStore load(Context context) {
            try {
                String value = PreferenceStore.getStoredValue(null, context, storeKey, null);
                if (TextUtils.isEmpty(value)) {
                    return new PairStore();
                }
                return new PairStore(value);
            } catch (Throwable th) {
                Logger.logThrowable(th);
                return new PairStore();
            }
        }

        /**
         * Passing a null store writes an empty queue, which clears every entry.
         */
        public static synchronized void store(Context context, PairStore pairStore) {
            try {
                String value = (pairStore == null ? new PairStore() : pairStore).toJson();
                PreferenceStore.putValue(null, context, storeKey, value);
            } catch (Throwable th) {
                Logger.logThrowable(th);
            }
        }

        /**
         * Returns the value of the oldest entry, or null when the context is null or the queue is
         * empty. The entry is not removed here; it is removed only when check succeeds.
         */
        public static synchronized String getFirst(Context context) {
            Logger.logDebug(tagKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (context == null) {
                return null;
            }
            PairStore load = load(context);
            if (load.entries.isEmpty()) {
                return null;
            }
            try {
                return load.entries.entrySet().iterator().next().getValue();
            } catch (Throwable th) {
                Logger.logThrowable(th);
                return null;
            }
        }

        /**
         * Queues report str under key str2 and returns the key that was used. An empty key is
         * replaced by a random UUID, so the caller can remove the entry later. A null context or
         * an empty report stores nothing and returns null.
         */
        public static synchronized String put2(Context context, String str, String str2) {
            Logger.logDebug(tagKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + str2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
            if (context == null || TextUtils.isEmpty(str)) {
                return null;
            }
            if (TextUtils.isEmpty(str2)) {
                str2 = UUID.randomUUID().toString();
            }
            PairStore load = load(context);
            // Keep the stored queue small
            if (load.entries.size() > 20) {
                // The check runs before the put. With 20 entries the put makes 21, and the next
                // put clears them all and leaves 1, so the queue never holds more than 21.
                load.entries.clear();
            }
            load.entries.put(str2, str);
            store(context, load);
            return str2;
        }

        /**
         * Removes every entry whose value equals str and returns how many were removed. It returns
         * 0 for a null context, an empty str or an empty queue.
         */
        public static synchronized int removeByValue(Context context, String str) {
            Logger.logDebug(tagKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
            if (context == null || TextUtils.isEmpty(str)) {
                return 0;
            }
            PairStore load = load(context);
            if (load.entries.isEmpty()) {
                return 0;
            }
            try {
                // Keys are collected first and removed after the loop, because removing from the
                // map while iterating its entry set would throw.
                ArrayList<String> arrayList = new ArrayList<>();
                for (Map.Entry<String, String> next : load.entries.entrySet()) {
                    if (str.equals(next.getValue())) {
                        arrayList.add(next.getKey());
                    }
                }
                for (String key : arrayList) {
                    load.entries.remove(key);
                }
                store(context, load);
                return arrayList.size();
            } catch (Throwable th) {
                Logger.logThrowable(th);
                // On failure the whole stored queue is wiped, and the count of entries it held
                // before the wipe is returned.
                int size = load.entries.size();
                store(context, new PairStore());
                return size;
            }
        }
    }

    /**
     * Submits queued reports. The worker thread calls check, which locks on this class, so
     * submissions from several save calls run one after another.
     */
    public static final class DeviceIdStore {
        /**
         * Queues nothing and only starts the drain of up to four already queued entries.
         */
        public static synchronized void init(Context context) {
            save(context, null, null);
        }

        /**
         * The report text comes from storage.buildReport(str), and str2 is its queue key. A null
         * context, storage or str does nothing.
         */
        public static synchronized void saveKey(Context context, EventStorage storage, String str, String str2) {
            if (context != null && storage != null && str != null) {
                save(context, storage.buildReport(str), str2);
            }
        }

        /**
         * The report is queued before the thread starts, so it survives in preferences even if
         * submission fails or the process ends.
         */
        public static synchronized void save(final Context context, final String str, final String str2) {
            if (context == null) {
                return;
            }
            if (!TextUtils.isEmpty(str)) {
                PrefsStore.put2(context, str, str2);
            }
            // Send the new entry, then up to four queued ones, off the calling thread
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // If the new report fails to submit, the thread stops without draining older
                    // entries. An empty str skips this step, which is what init relies on.
                    if (!TextUtils.isEmpty(str) && !verify(context, str)) {
                        return;
                    }
                    // Each successful check removes the value it sent, so the next getFirst
                    // returns the following entry. The loop stops at the first empty or failed
                    // entry.
                    for (int i = 0; i < 4; i++) {
                        String pending = PrefsStore.getFirst(context);
                        if (TextUtils.isEmpty(pending) || !verify(context, pending)) {
                            break;
                        }
                    }
                }
            }).start();
        }

        public static boolean verify(Context context, String deviceId) {
            return check(context, deviceId);
        }

        /**
         * Returns true only when submit gives a non-null result. In that case every queued entry
         * with this value is deleted. A null result or an exception leaves the queue unchanged.
         */
        public static synchronized boolean check(Context context, String deviceId) {
            String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId;
            Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            // The wifi-only setting in remote config picks the store used to submit: MemoryStore
            // when it is set and FileStore otherwise.
            LaunchStore instance = RemoteConfig.getInstance().isWifiOnly() ? new MemoryStore() : new FileStore();
            try {
                if (instance.submit(null, context, deviceId) != null) {
                    PrefsStore.removeByValue(context, deviceId);
                    return true;
                }
                return false;
            } catch (Throwable th) {
                Logger.logThrowable(th);
                return false;
            }
        }
    }

    public static final class CounterStore {
        /**
         * Reads the stored number, adds one, writes it back and returns it. A missing, empty or
         * unparsable value counts as 0. A failed write is ignored, but the incremented value is
         * still returned, so the next call can return the same number again.
         */
        public static synchronized long incrementCounter(Context context, String key) {
            long parseLong;
            try {
                String value = PreferenceStore.getStoredValue(null, context, key, null);
                if (!TextUtils.isEmpty(value)) {
                    parseLong = Long.parseLong(value);
                } else {
                    parseLong = 0L;
                }
            } catch (Throwable th) {
                parseLong = 0L;
            }
            long next = parseLong + 1L;
            try {
                PreferenceStore.putValue(null, context, key, Long.toString(next));
            } catch (Throwable th) {
            }
            return next;
        }
    }

    public static synchronized void init(Context context) {
        DeviceIdStore.init(context);
    }

    /**
     * Only queues the report built from the context's storage and never starts a submission. Any
     * exception from building or storing the report is logged and swallowed.
     */
    public static synchronized void saveId(Context context, EventContext context2, String str, String str2) {
        if (context != null) {
            if (context2 != null) {
                try {
                    PrefsStore.put2(context, context2.storage.buildReport(str), str2);
                } catch (Throwable th) {
                    Logger.logThrowable(th);
                }
            }
        }
    }

    /**
     * Unlike saveId, this queues the report and also starts the background submission through
     * DeviceIdStore.saveKey.
     */
    public static synchronized void saveDeviceId(Context context, EventContext context2, String str, String str2) {
        if (context != null) {
            if (context2 != null) {
                DeviceIdStore.saveKey(context, context2.storage, str, str2);
            }
        }
    }

    public static void logDebug(EventContext context, String str, String str2) {
        if (context != null) {
            context.storage.logDebug(str, str2);
        }
    }

    public static void logInfo(EventContext context, String str, String str2, String str3) {
        if (context != null) {
            context.storage.logInfo(str, str2, str3);
        }
    }

    public static void logEvent(EventContext context, String str, String str2, String str3) {
        if (context != null) {
            context.storage.logEvent(str, str2, str3);
        }
    }

    public static void logError(EventContext context, String str, String str2, Throwable th) {
        if (context != null) {
            context.storage.logError(str, str2, th);
        }
    }

    public static void logFailure(EventContext context, String str, String str2, Throwable th, String str3) {
        if (context != null) {
            context.storage.logFailure(str, str2, th, str3);
        }
    }

    /**
     * Uses the exception's simple class name as the second argument of logError.
     */
    public static void logException(EventContext context, String str, Throwable th) {
        if (context != null && th != null && th.getClass() != null) {
            context.storage.logError(str, th.getClass().getSimpleName(), th);
        }
    }
}

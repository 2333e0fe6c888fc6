/*
 * Keeps one process-wide map of the last value recorded per key, plus a queue of listeners for
 * keys that have no value yet. register answers at once when a value exists and otherwise queues
 * the listener. record stores the value and drains that key's queue. Values stay until unregister,
 * so later registrations still receive them.
 */
package app.cache.download;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A keyed mailbox: a listener registered for a key gets the value recorded for it, now or when it comes.
 */
public class EventTracker {
    private static final EventTracker instance = new EventTracker();
    private final Map<String, String> values = new HashMap<>();
    private final Map<String, List<Listener>> waiting = new HashMap<>();

    public interface Listener {
        void onResult(String result);
    }

    public interface EventListener extends Listener {
    }

    public interface DownloadCallback extends Listener {
    }

    public static EventTracker getInstance() {
        return instance;
    }

    public void register(String key, Listener listener) {
        String value;
        synchronized (this) {
            value = values.get(key);
            if (value == null) {
                List<Listener> list = waiting.get(key);
                if (list == null) {
                    list = new ArrayList<>();
                    waiting.put(key, list);
                }
                list.add(listener);
                return;
            }
        }
        // Listeners run outside the lock on the caller's thread, so a callback may register or
        // record again without deadlock.
        listener.onResult(value);
    }

    public void fetch(String key, Listener listener) {
        register(key, listener);
    }

    public void getStatus(String key, Listener listener) {
        register(key, listener);
    }

    public void record(String key, String value) {
        List<Listener> listeners;
        synchronized (this) {
            values.put(key, value);
            // Once a value exists, register answers directly, so a later record for the key
            // replaces the value but finds no queued listeners.
            listeners = waiting.remove(key);
        }
        if (listeners != null) {
            for (Listener listener : listeners) {
                listener.onResult(value);
            }
        }
    }

    public void start(String key, String value) {
        record(key, value);
    }

    public synchronized void unregister(String key) {
        // Drops queued listeners without calling them, along with the stored value.
        waiting.remove(key);
        values.remove(key);
    }

    public void cancel(String key) {
        unregister(key);
    }
}

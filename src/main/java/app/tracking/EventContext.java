/*
 * Lazily created process-wide session. The first getCurrent call fixes the context, a random
 * session id and the app key read from AdSdkManager's config, and later calls return that same
 * object.
 */
package app.tracking;

import ad.reward.EventStorage;

import android.content.Context;

import app.ads.manager.AdSdkManager;

import java.util.UUID;

/**
 * One session of the request helpers: its id, the app key, and the events it records.
 */
public class EventContext {

    private static EventContext current;

    public final EventStorage storage = new EventStorage();
    public final String sessionId = UUID.randomUUID().toString();
    public final String appKey;
    private final Context context;

    private EventContext(Context context, String appKey) {
        this.context = context;
        this.appKey = appKey;
    }

    /**
     * Synchronized so that concurrent first calls create only one instance. If the config is not
     * loaded yet, the app key stays null for the rest of the process, because the instance is
     * never rebuilt.
     */
    public static synchronized EventContext getCurrent() {
        if (current == null) {
            AdSdkManager manager = AdSdkManager.getInstance();
            current = new EventContext(AppContextHolder.getInstance().getContext(),
                    manager.appConfig == null ? null : manager.appConfig.getAid());
        }
        return current;
    }

    public Context getContext() {
        return context;
    }

    public String getPackageName() {
        return context.getPackageName();
    }

    /**
     * The version is read from AdSdkManager on each call, not stored.
     */
    public String getAppVersion() {
        return AdSdkManager.getInstance().getAppVersion();
    }
}

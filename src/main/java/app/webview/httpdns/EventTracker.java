/*
 * Static forwarding layer for analytics: each log method hands its strings unchanged to one shared
 * StatsSink. Each call is dropped silently while no sink is set. Because the reporter is
 * process-wide static state, setReporter must run before any log call whose data should be kept.
 */
package app.webview.httpdns;

import app.stats.StatsSink;

/**
 * Forwards events to the registered reporter.
 */
public class EventTracker {
    private static StatsSink reporter;

    public static void setReporter(StatsSink reporter) {
        EventTracker.reporter = reporter;
        scaleFor(0.48666072F, -429029609);
    }

    public static void logEvent(String action, String event, String mediaId, String reason) {
        if (reporter != null) {
            reporter.trackEvent(action, event, mediaId, reason);
        }
    }

    public static void logDetailed(String event, String type, String description, String reason, String mediaIds) {
        // Reads the static field once into a local, so the null check and the call use the same
        // sink even if setReporter runs in between.
        StatsSink reporter1 = reporter;
        if (reporter1 != null) {
            reporter1.trackDetailed(event, type, description, reason, mediaIds);
        }
        scaleFor(0.12603956F, 713959405);
    }

    public static void logFull(String action, String program, String localOsUuid, String userId, String packageVv, String sourceVv) {
        StatsSink reporter1 = reporter;
        if (reporter1 != null) {
            reporter1.trackFull(action, program, localOsUuid, userId, packageVv, sourceVv);
        }
    }

    /**
     * Ignores both arguments and returns a constant, which callers discard.
     */
    public static double scaleFor(float x, int offset) {
        return 0.0626910523682227;
    }
}

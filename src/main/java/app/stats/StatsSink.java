/*
 * Declares three ways to record an event, each taking only strings, from an action with one media
 * id up to package and source versions.
 */
package app.stats;

/**
 * Receives the events that app.webview.httpdns.EventTracker forwards.
 */
public interface StatsSink {
    void trackEvent(String action, String event, String mediaId, String reason);

    void trackDetailed(String event, String type, String description, String reason, String mediaIds);

    void trackFull(String action, String program, String localOsUuid, String userId, String packageVv, String sourceVv);
}

// Stands in for the attribution SDK's settings: accepted; nothing is sent.
package app.track.core;

public class TrackConfig {
    public TrackConfig(String appId, String channel) {
    }

    public void setReportMode(int mode) {
    }

    public void setAutoTrackEnabled(boolean enabled) {
    }

    public void setLogEnabled(boolean enabled) {
    }

    public void setAutoStart(boolean autoStart) {
    }

    public void setBridgeEnabled(boolean enabled) {
    }

    public void setAbEnabled(boolean enabled) {
    }

    public void setCollectEnabled(boolean enabled) {
    }

    public void setEncryptEnabled(boolean enabled) {
    }
}

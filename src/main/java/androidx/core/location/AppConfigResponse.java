package androidx.core.location;

import androidx.swiperefreshlayout.widget.AppConfigTemplate;

/**
 * The app config's answer: its template (ad types, notifications, device versions).
 */
public class AppConfigResponse {
    private AppConfigTemplate template;

    public AppConfigTemplate getTemplate() {
        return template;
    }
}

/*
 * A mutable holder for one notification's type, icon value and title. All fields start unset (null
 * or 0) until their setters are called, and nothing checks them.
 */
package app.ads.notify;

import app.ads.splash2.NotificationType;

/**
 * A notification to show: new or hot content, its icon and title.
 */
public class NotificationModel {
    private NotificationType type;
    private int icon;
    private String title;

    public NotificationType getType() {
        return type;
    }

    public void setType(NotificationType type) {
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

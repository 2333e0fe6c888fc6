package androidx.core.location;

import androidx.swiperefreshlayout.widget.qmmdllxpit0;

/**
 * The app config's answer: its template (ad types, notifications, device versions).
 */
public class nrc7 {
    private qmmdllxpit0 template;

    public qmmdllxpit0 getTemplate() {
        return template;
    }
}

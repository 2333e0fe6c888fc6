package androidx.vectordrawable.graphics.drawable;

import android.text.TextUtils;

/**
 * A pay channel of the selected VIP option, and whether it is the chosen one.
 */
public class kkp6 {
    private final String channel;
    private boolean selected;

    private kkp6(String channel) {
        this.channel = channel;
    }

    // The item of a channel code; none for an empty code.
    public static kkp6 getItemChannel(String channel) {
        return TextUtils.isEmpty(channel) ? null : new kkp6(channel);
    }

    public String getChannel() {
        return channel;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

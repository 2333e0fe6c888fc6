package androidx.vectordrawable.graphics.drawable;

import android.text.TextUtils;

/**
 * A pay channel of the selected VIP option, and whether it is the chosen one.
 */
public class PayChannelItem {
    private final String channel;
    private boolean selected;

    private PayChannelItem(String channel) {
        this.channel = channel;
    }

    // The item of a channel code; none for an empty code.
    public static PayChannelItem getItemChannel(String channel) {
        return TextUtils.isEmpty(channel) ? null : new PayChannelItem(channel);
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

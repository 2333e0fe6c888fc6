/*
 * Holds the current channel id and the config entry list chosen for it. Before any channel is set,
 * the static initializer selects primaryEntry. setChannel switches between the two fixed entries
 * depending on whether the id matches one decoded value. entries is always an immutable
 * one-element list.
 */
package app.auth;

import app.protect.strings.StringDecoder;
import app.remote.config.RemoteConfig;

import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

/**
 * 渠道配置管理
 */
public class ChannelConfig {
    public static String channel;
    public static List<RemoteConfig.ConfigEntry> entries;

    public static final RemoteConfig.ConfigEntry primaryEntry =
        new RemoteConfig.ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), 73, StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final RemoteConfig.ConfigEntry secondaryEntry =
        new RemoteConfig.ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), 40, StringDecoder.decode(new byte[]{}, new byte[]{}));

    static {
        entries = Collections.singletonList(primaryEntry);
    }

    public static String getChannel() {
        return channel;
    }

    public static void setChannel(String channelId) {
        channel = channelId;
        // channelId must be non-null, since equals is called on it. Any id other than the decoded
        // one falls back to primaryEntry.
        if (channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            entries = Collections.singletonList(secondaryEntry);
        } else {
            entries = Collections.singletonList(primaryEntry);
        }
    }

    /**
     * TextUtils.isEmpty covers both null and "", so an unset channel counts as default.
     */
    public static boolean isDefaultChannel() {
        return TextUtils.isEmpty(channel) || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
    }
}

/*
 * Holds a channel and a platform string for callers to set and read back. The setters store the
 * value exactly as passed, null included, and then call static helpers. Those helpers ignore their
 * arguments and return fixed values, so no state beyond the two fields changes.
 */
package com.alipay.sdk.ui;

import a.p.c.StringDecoder;

public class ChannelInfo {
    private String channel;
    private String platform;

    public String getChannel() {
        return this.channel;
    }

    public String getPlatform() {
        return this.platform;
    }

    public void setChannel(String str) {
        this.channel = str;
        channelTag();
    }

    public void setPlatform(String str) {
        this.platform = str;
        checkState(0.9690216f, -496581007);
    }

    public static boolean checkState(float f2, int i) {
        return true;
    }

    public static String channelTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int fetchCode() {
        return 1222478446;
    }

    public static long computeSeed(String str, String str2, float f2, double d2) {
        return -186629548715834087L;
    }

    public static String decodeString(int i, long j) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}

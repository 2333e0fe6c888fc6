// Stand-in for the GDT (Tencent) ad SDK's video options (not available here).
package com.qq.e.ads.cfg;

public class VideoOption {
    public static class Builder {
        private final VideoOption option = new VideoOption();

        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }

        public VideoOption build() {
            return option;
        }
    }
}

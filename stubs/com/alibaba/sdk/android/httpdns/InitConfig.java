// Stands in for Alibaba HTTPDNS's InitConfig: keeps the settings the local resolver acts on.
package com.alibaba.sdk.android.httpdns;

public class InitConfig {
    boolean enableExpiredIp;
    NotUseHttpDnsFilter filter;

    public static class Builder {
        private final InitConfig config = new InitConfig();

        /**
         * Region, HTTPS, timeout, IP cache and pre-resolve settings are dropped here; the real
         * builder keeps them in the config.
         */
        public Builder setRegion(Region region) {
            return this;
        }

        public Builder setEnableHttps(boolean enableHttps) {
            return this;
        }

        public Builder setTimeoutMillis(int timeoutMillis) {
            return this;
        }

        public Builder setEnableCacheIp(boolean enableCacheIp) {
            return this;
        }

        public Builder setEnableExpiredIp(boolean enableExpiredIp) {
            config.enableExpiredIp = enableExpiredIp;
            return this;
        }

        public Builder setPreResolveAfterNetworkChanged(boolean preResolve) {
            return this;
        }

        public Builder setNotUseHttpDnsFilter(NotUseHttpDnsFilter filter) {
            config.filter = filter;
            return this;
        }

        public InitConfig build() {
            return config;
        }
    }
}

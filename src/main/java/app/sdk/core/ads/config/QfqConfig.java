/*
 * Returns AdSdkManager's config JSON, read again on every call.
 */
package app.sdk.core.ads.config;

import app.ads.manager.AdSdkManager;

/**
 * 交给网页的 SDK 配置：启动时从服务端取到并留在内存里的那一份
 */
public class QfqConfig {
    public static String getCachedId() {
        return AdSdkManager.getInstance().getConfigJson();
    }
}

/*
 * Lazily creates one ApiServiceCreator for BASE_URL and returns that same instance to every
 * caller.
 */
package com.alipay.sdk.web;

import app.webview.httpdns.XorStringDecoder;

import com.alipay.sdk.m.w.ApiServiceCreator;

/**
 * 接口服务创建者的单例，连接应用的服务器
 */
public class ApiClientProvider {
    private static final String BASE_URL = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
    /**
     * volatile plus the second null check inside the lock mean only one instance is built when
     * threads race. Readers also see it fully constructed.
     */
    private static volatile ApiServiceCreator instance;

    public static ApiServiceCreator getInstance() {
        if (instance == null) {
            synchronized (ApiClientProvider.class) {
                if (instance == null) {
                    instance = new ApiServiceCreator(BASE_URL);
                }
            }
        }
        return instance;
    }
}

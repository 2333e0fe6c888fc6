package com.alipay.sdk.web;

import app.webview.httpdns.XorStringDecoder;

import com.alipay.sdk.m.w.jor4;

/**
 * 接口服务创建者的单例，连接应用的服务器
 */
public class pkcquacvn3 {
    private static final String BASE_URL = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
    private static volatile jor4 instance;

    public static jor4 getInstance() {
        if (instance == null) {
            synchronized (pkcquacvn3.class) {
                if (instance == null) {
                    instance = new jor4(BASE_URL);
                }
            }
        }
        return instance;
    }
}

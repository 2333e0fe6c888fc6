package com.alipay.sdk.m.v;

/**
 * 网页桥的配置（WebBridge 的参数类型）
 */
public class WebBridgeConfig {
}

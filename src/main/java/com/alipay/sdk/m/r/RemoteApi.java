package com.alipay.sdk.m.r;

/**
 * 接口服务的标记接口，由 ApiServiceCreator.getApi 创建实现
 */
public interface RemoteApi {
}

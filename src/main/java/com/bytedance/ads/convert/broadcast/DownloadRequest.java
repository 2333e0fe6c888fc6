package com.bytedance.ads.convert.broadcast;

/**
 * 下载请求（WebBridge 的参数类型）
 */
public class DownloadRequest {
}

package androidx.core.net;

/**
 * 打开地址的请求（WebBridge 的参数类型）
 */
public class UriRequest {
}

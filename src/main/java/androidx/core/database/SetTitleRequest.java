package androidx.core.database;

/**
 * 设置标题的请求（WebBridge 的参数类型）
 */
public class SetTitleRequest {
}

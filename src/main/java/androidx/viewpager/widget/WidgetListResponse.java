package androidx.viewpager.widget;

/**
 * 小部件列表接口的返回数据（暂无调用方读取其内容）
 */
public class WidgetListResponse {
}

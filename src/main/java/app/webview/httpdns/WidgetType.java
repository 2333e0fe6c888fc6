/*
 * Classifies a command string as FUNCTION when "(" comes after at least one character and a later
 * ")" exists, otherwise NONE; "a(b)" is FUNCTION, while "(b)" and null are NONE.
 */
package app.webview.httpdns;

/**
 * 小组件命令的类型：形如 name(args) 的为函数命令，其余不是命令
 */
public enum WidgetType {
    NONE,
    FUNCTION;

    public static WidgetType parse(String fun) {
        if (fun == null) {
            return NONE;
        }
        int open = fun.indexOf('(');
        return open > 0 && fun.lastIndexOf(')') > open ? FUNCTION : NONE;
    }
}

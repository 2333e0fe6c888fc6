/*
 * Generic wrapper of a code, a message and data of type T, all read-only. An unset code reads as
 * 0, which equals CODE_SUCCESS.
 */
package androidx.core.os;

/**
 * 接口返回的外层数据：状态码、消息与数据
 */
public class ApiResponse<T> {
    public static final int CODE_SUCCESS = 0;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}

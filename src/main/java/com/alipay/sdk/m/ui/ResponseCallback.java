/*
 * Declares a one-method generic callback that receives a single result of type T. The static
 * helpers only return fixed values.
 */
package com.alipay.sdk.m.ui;

public interface ResponseCallback<T> {
    void onResponse(T t);

    static void placeholderVoid(String p0, long p1) {}

    static boolean placeholderBoolean(int p0, double p1) {
        return true;
    }

    static long placeholderLongValue(String p0) {
        return 7019418287798592226L;
    }
}

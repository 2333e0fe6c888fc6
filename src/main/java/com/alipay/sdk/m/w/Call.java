/*
 * Wraps either a Retrofit call or a failure; request, subscribe and enqueue all go through a,
 * which reports the result to an ApiCallback.
 */
package com.alipay.sdk.m.w;

import com.alipay.sdk.m.d0.ApiCallback;

/**
 * 接口方法返回的请求：a / request / subscribe / enqueue 发出请求并把结果交给 ApiCallback
 */
public class Call<T> {
    private final retrofit2.Call<T> call;
    private final Throwable failure;

    Call(retrofit2.Call<T> call, Throwable failure) {
        this.call = call;
        this.failure = failure;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void a(ApiCallback<?> callback) {
        // Without a Retrofit call the failure is reported at once with code -1 and its message.
        if (call == null) {
            callback.onError(-1, failure.getMessage());
            return;
        }
        // The callback is passed as a retrofit2.Callback, so it must be one; a Retrofit call can
        // be enqueued only once.
        call.enqueue((retrofit2.Callback) callback);
    }

    public void request(ApiCallback<?> callback) {
        a(callback);
    }

    public void subscribe(ApiCallback<?> callback) {
        a(callback);
    }

    public void enqueue(ApiCallback<?> callback) {
        a(callback);
    }
}

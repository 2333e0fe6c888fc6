/*
 * Turns a Retrofit callback for ApiResponse envelopes into two hooks, onSuccess and onError, both
 * empty by default so a subclass overrides only what it needs.
 */
package com.alipay.sdk.m.d0;

import androidx.annotation.Nullable;
import androidx.core.os.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 接口回调：拆开外层数据，成功时交出 data，其余情况交出错误码与消息
 */
public abstract class ApiCallback<T> implements Callback<ApiResponse<T>> {

    public void onSuccess(@Nullable T data) {
    }

    public void onError(int code, String message) {
    }

    @Override
    public void onResponse(Call<ApiResponse<T>> call, Response<ApiResponse<T>> response) {
        ApiResponse<T> body = response.body();
        // HTTP errors and missing bodies report the HTTP status and message; an envelope code
        // other than CODE_SUCCESS reports its own code and msg; only then is data, possibly null,
        // passed on.
        if (!response.isSuccessful() || body == null) {
            onError(response.code(), response.message());
        } else if (body.getCode() != ApiResponse.CODE_SUCCESS) {
            onError(body.getCode(), body.getMsg());
        } else {
            onSuccess(body.getData());
        }
    }

    @Override
    public void onFailure(Call<ApiResponse<T>> call, Throwable t) {
        // A failure with no response has no status code, so -1 is used; the message may be null.
        onError(-1, t.getMessage());
    }
}

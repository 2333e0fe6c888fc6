/*
 * Builds the API services on a Retrofit instance for the given base URL: its OkHttp client runs
 * each request through RequestSigningInterceptor, callbacks go through MainThreadRunner.post, Gson
 * reads the JSON, and CallFactory lets interface methods return this package's Call. When the
 * builder rejects the URL with IllegalArgumentException, the exception is kept and getApi returns
 * a proxy whose method calls each give a Call holding only that failure, so callers get onError
 * instead of an exception.
 */
package com.alipay.sdk.m.w;

import app.ad.reward.RequestSigningInterceptor;
import app.ad.store.MainThreadRunner;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 接口服务的创建者：Retrofit + Gson，请求经签名，接口方法返回 {@link Call}，回调在主线程
 */
public class ApiServiceCreator {
    private Retrofit retrofit;
    private IllegalArgumentException failure;

    public ApiServiceCreator(String baseUrl) {
        try {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(new OkHttpClient.Builder().addInterceptor(new RequestSigningInterceptor()).build())
                    .callbackExecutor(MainThreadRunner::post)
                    .addCallAdapterFactory(new CallFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        } catch (IllegalArgumentException e) {
            // 服务器地址不可用：每个请求都走错误回调
            failure = e;
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T getApi(Class<T> service) {
        if (retrofit == null) {
            return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                    (proxy, method, args) -> new Call<>(null, failure));
        }
        return retrofit.create(service);
    }

    private static class CallFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
            // Returning null leaves other return types to the remaining factories.
            if (getRawType(returnType) != Call.class) {
                return null;
            }
            // The type argument of Call<T>, e.g. User for Call<User>, becomes the response type
            // Gson converts to.
            Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
            // Retrofit 自带的适配把回调交给 callbackExecutor（主线程）
            @SuppressWarnings("unchecked")
            CallAdapter<Object, retrofit2.Call<Object>> delegate = (CallAdapter<Object, retrofit2.Call<Object>>) retrofit.nextCallAdapter(
                    this, TypeToken.getParameterized(retrofit2.Call.class, responseType).getType(), annotations);
            return new CallAdapter<Object, Call<Object>>() {
                @NonNull
                @Override
                public Type responseType() {
                    return responseType;
                }

                @NonNull
                @Override
                public Call<Object> adapt(@NonNull retrofit2.Call<Object> call) {
                    return new Call<>(delegate.adapt(call), null);
                }
            };
        }
    }
}

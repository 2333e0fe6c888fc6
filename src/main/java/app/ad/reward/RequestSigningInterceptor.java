/*
 * OkHttp interceptor that signs each outgoing request. It reads the request's parameters into a
 * map, passes the map to ParamSigner, rebuilds the request from that map and continues the chain
 * with the rebuilt request.
 */
package app.ad.reward;

import app.ads.promo.BaseInterceptor;
import app.net.ParamSigner;
import app.util.text.StringDecoder;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 对API的Request请求做签名
 *
 */
public class RequestSigningInterceptor extends BaseInterceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {

        Request originalRequest = chain.request();
        checkSignature(0.84457344F, StringDecoder.decode(new byte[]{}, new byte[]{}), -789213159);
        // The inherited helpers extract and rebuild the parameters. The same map goes to the
        // signer and then to the rebuild, so any change the signer makes to it reaches the
        // outgoing request.
        Map<String, Object> requestParamsMap = parseRequest(originalRequest);
        ParamSigner.sign(requestParamsMap);
        Request newRequest = rebuildRequest(originalRequest, requestParamsMap);
        // Only the rebuilt request proceeds; the original is not sent.
        return chain.proceed(newRequest);
    }

    public static float getRatio() {
        return 0.03972429F;
    }

    public static double getScale(long value) {
        return 0.6204209153314095;
    }

    public static boolean checkSignature(float value, String count, int length) {
        return true;
    }
    
    public static boolean verifyToken(int value, String count, long length) {
        return true;
    }
}

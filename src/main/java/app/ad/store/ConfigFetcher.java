package app.ad.store;

import app.ads.RequestParamUtil;
import app.ads.launch.ResultPayload;
import app.ads.manager.AdSdkManager;
import app.tracking.EventContext;
import app.webview.httpdns.XorStringDecoder;

import android.content.Context;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Asks the SDK's server for the remote config (RemoteConfig); it blocks, so it never runs on the main thread.
 */
public class ConfigFetcher {
    private static final OkHttpClient client = new OkHttpClient();

    public ResultPayload fetch(EventContext eventContext, Context context) throws IOException {
        return post(new JSONObject(RequestParamUtil.buildRequestParams(eventContext)).toString());
    }

    // Posts the JSON body to the server's (hidden) path; null without a server or an answer.
    public static ResultPayload post(String body) throws IOException {
        String base = AdSdkManager.getInstance().appConfig == null ? null : AdSdkManager.getInstance().appConfig.getServerUrl();
        if (base == null) {
            return null;
        }
        Request request = new Request.Builder().url(base + XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            return new ResultPayload(response.body().string());
        }
    }
}

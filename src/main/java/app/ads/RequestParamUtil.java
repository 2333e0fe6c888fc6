/*
 * Builds and post-processes ad request parameters. buildRequestParams gathers several values into
 * one JSON string stored in the map under cacheKey: a session blob from createSession, the event
 * context's session id and app key, and version, source and package data. fillDeviceParams then
 * merges remote-config extras into that map. mergeExtra nests an extra object in a JSON, and
 * parsePayload reads a nested JSON string out of a response. Most methods catch their failures and
 * log them through DeviceIdManager.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import ad.reward.DeviceIdManager;
import app.net.probe.NetworkUtils;
import app.remote.config.RemoteConfig;
import app.session.KeyProvider;
import app.session.NonceGenerator;
import app.session.SessionFactory;
import app.tracking.AppContextHolder;
import app.tracking.EventContext;
import app.util.EncodedBytes;
import core.text.StringDecoder;

/**
 * 请求参数工具类，负责：
 * <ul>
 *     <li>构造会话标识 sid；</li>
 *     <li>拼装请求参数字段；</li>
 *     <li>解析返回数据中的 payload；</li>
 *     <li>合并远程配置中的附加参数与 extra 对象。</li>
 * </ul>
 */
public class RequestParamUtil {

    /**
     * Key under which the whole request JSON is stored in the parameter map.
     */
    public static final String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String extraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Response field whose string value is itself JSON, parsed by parsePayload.
     */
    public static final String payloadKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 合成一次会话标识。
     *
     * @return 会话标识；失败时退回默认实现，仍失败则返回 null。
     */
    public static EncodedBytes createSession() {
        String checksum = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            long ts = System.currentTimeMillis();
            String deviceId = AppContextHolder.getInstance().getDeviceId();
            // The install count is narrowed to short, so a count of 32768 wraps to -32768.
            short sid = (short) DeviceIdManager.InstallCounter.nextInstallCount(AppContextHolder.getInstance().getContext());
            return SessionFactory.create(checksum, ts, new KeyProvider(deviceId), sid, new NonceGenerator());
        } catch (Exception ignored) {
            try {
                return SessionFactory.createDefault();
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * 构造请求参数。<br>
     * 各字段拼成 JSON 后以 {@link #cacheKey} 为键放入参数表。
     *
     * @param context 当前调用上下文（可空）。
     * @return         参数表；出错时返回已填入的部分。
     */
    public static HashMap<String, String> buildRequestParams(final EventContext context) {
        HashMap<String, String> params = new HashMap<String, String>();
        try {
            final EncodedBytes sid = createSession();
            final JSONObject jObj = new JSONObject();
            Context ctx = null;
            // The context comes from the event context when it has one, and otherwise from the
            // application context held by AppContextHolder.
            if (context != null)
                ctx = context.getContext();
            if (ctx == null)
                ctx = AppContextHolder.getInstance().getContext().getApplicationContext();
            String package_name = Codec.getPackageName(context, ctx);
            String locale = NetworkUtils.fetchSubscriberId(context, ctx);
            // A null session is sent as an empty string, so the field is still present in the
            // JSON.
            jObj.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    sid != null ? sid.toBase64() : ""
            );
            jObj.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    context != null ? context.sessionId : ""
            );
            jObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(Codec.getVersion()));
            jObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(Codec.encode(Codec.getSource())));
            // Without an event context, the app key field gets a fixed decoded string.
            jObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(context != null ? context.appKey : StringDecoder.decode(new byte[]{}, new byte[]{})));
            jObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), package_name);
            jObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), locale);

            // The map is filled only after every field has been put. A failure earlier leaves
            // params empty.
            params.put(cacheKey, jObj.toString());

            // Logs the session blob joined with the package name so a request can be traced.
            DeviceIdManager.logInfo(context,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new StringBuilder().append(sid != null ? sid.toBase64() : "").append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(package_name).toString()
            );

        } catch (Exception e) {
            DeviceIdManager.logError(context,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    e
            );
        }
        return params;
    }

    /**
     * 从返回数据中解析出 payload JSONObject。
     *
     * @param context  当前调用上下文。
     * @param dataJson 外层 JSON，可空。
     * @return         payload 对应的 JSONObject，缺失或失败时返回 null。
     */
    public static JSONObject parsePayload(final EventContext context, JSONObject dataJson) {
        if (dataJson == null) {
            return null;
        }
        // optString returns an empty string for a missing key, so an absent payload and an empty
        // payload both give null below.
        String payloadStr = dataJson.optString(payloadKey);
        try {
            return !TextUtils.isEmpty(payloadStr) ? new JSONObject(payloadStr) : null;
        } catch (JSONException e) {
            DeviceIdManager.logError(context,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    e
            );
            return null;
        }
    }

    /**
     * 把远程配置中的附加参数合并进请求参数表。
     *
     * @param context 当前调用上下文。
     * @param params  请求参数表（会被原地修改）。
     */
    public static void fillDeviceParams(
            final EventContext context,
            HashMap<String, String> params
    ) {
        JSONObject jsonObject = RemoteConfig.getInstance().getExtras();
        // A null map or missing extras leaves params as they are.
        if (params != null && jsonObject != null) {
            final String daysJsonStr = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            DeviceIdManager.logInfo(context,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    daysJsonStr
            );
            // putAll overwrites entries with equal keys, so a remote extra with the same name as
            // cacheKey would replace the request JSON.
            params.putAll(Codec.toStringMap(jsonObject));
        }
    }

    /**
     * 把 extra 对象放入主 JSON 的 {@link #extraKey} 字段。
     *
     * @param context     当前调用上下文。
     * @param mainJson    主 JSON（会被原地修改）。
     * @param stagingJson 待放入的 JSON。
     */
    public static void mergeExtra(
            final EventContext context,
            JSONObject mainJson,
            JSONObject stagingJson
    ) {
        if (mainJson != null && stagingJson != null) {
            try {
                // stagingJson was checked for null above, so it is stored under extraKey and
                // replaces any earlier value there.
                mainJson.putOpt(extraKey, stagingJson);
            } catch (JSONException e) {
                DeviceIdManager.logError(context,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        e
                );
            }
        }
    }
}

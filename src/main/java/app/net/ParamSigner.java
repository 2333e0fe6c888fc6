package app.net;

import app.sdk.device.SignUtils;

import java.util.Map;
import java.util.TreeMap;

/**
 * Signs a request's parameters: a timestamp, then the MD5 of all parameters sorted by name.
 */
public class ParamSigner {

    public static void sign(Map<String, Object> params) {
        params.remove("sign");
        params.put("timestamp", System.currentTimeMillis() / 1000);
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            text.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        params.put("sign", SignUtils.sign(text.toString()));
    }
}

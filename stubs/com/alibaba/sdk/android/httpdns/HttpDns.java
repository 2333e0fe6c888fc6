// Stands in for Alibaba HTTPDNS's entry point: one service an account, resolving through java.net.InetAddress.
package com.alibaba.sdk.android.httpdns;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class HttpDns {
    private static final Map<String, InitConfig> configs = new HashMap<>();
    private static final Map<String, HttpDnsService> services = new HashMap<>();

    public static synchronized void init(String accountId, InitConfig config) {
        configs.put(accountId, config);
    }

    /**
     * The secret key is ignored here; real HTTPDNS uses it to sign its requests.
     */
    public static synchronized HttpDnsService getService(Context context, String accountId, String secretKey) {
        return services.computeIfAbsent(accountId,
                id -> new HttpDnsService(configs.getOrDefault(id, new InitConfig.Builder().build())));
    }
}

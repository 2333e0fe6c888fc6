// Stands in for Alibaba HTTPDNS's service: resolves through java.net.InetAddress and keeps each host's result for its ttl.
package com.alibaba.sdk.android.httpdns;

import com.alibaba.sdk.android.httpdns.log.HttpDnsLog;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HttpDnsService {
    private static final int TTL_SECONDS = 60;
    private static final String[] NONE = new String[0];
    private final InitConfig config;
    private final Map<String, HTTPDNSResult> cache = new ConcurrentHashMap<>();

    HttpDnsService(InitConfig config) {
        this.config = config;
    }

    public void setAuthCurrentTime(long seconds) {
        // the system resolver takes no signed requests
    }

    public HTTPDNSResult getHttpDnsResultForHostSync(String host, RequestIpType type) {
        if (config.filter != null && config.filter.notUseHttpDns(host)) {
            return new HTTPDNSResult(host, NONE, NONE, 0);
        }
        HTTPDNSResult cached = cache.get(host + type);
        if (cached == null || cached.isExpired() && !config.enableExpiredIp) {
            return resolve(host, type);
        }
        if (cached.isExpired()) {
            new Thread(() -> resolve(host, type)).start();
        }
        return cached;
    }

    /**
     * Resolves through the system resolver with InetAddress, unlike Alibaba HTTPDNS, which asks
     * its own HTTPDNS servers over HTTP.
     */
    private HTTPDNSResult resolve(String host, RequestIpType type) {
        List<String> ips = new ArrayList<>();
        List<String> ipv6s = new ArrayList<>();
        try {
            for (InetAddress address : InetAddress.getAllByName(host)) {
                (address instanceof Inet6Address ? ipv6s : ips).add(address.getHostAddress());
            }
        } catch (UnknownHostException e) {
            HttpDnsLog.d(host + " not resolved: " + e);
            return new HTTPDNSResult(host, NONE, NONE, 0);
        }
        HTTPDNSResult result = new HTTPDNSResult(host,
                type == RequestIpType.v6 ? NONE : ips.toArray(NONE),
                type == RequestIpType.v4 ? NONE : ipv6s.toArray(NONE), TTL_SECONDS);
        HttpDnsLog.d(host + " -> " + ips + " " + ipv6s);
        cache.put(host + type, result);
        return result;
    }
}

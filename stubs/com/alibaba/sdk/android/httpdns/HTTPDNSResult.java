// Stands in for Alibaba HTTPDNS's result: the addresses one host resolved to and when they expire.
package com.alibaba.sdk.android.httpdns;

public class HTTPDNSResult {
    private final String host;
    private final String[] ips;
    private final String[] ipv6s;
    private final int ttl;
    private final long resolvedAt = System.currentTimeMillis();

    HTTPDNSResult(String host, String[] ips, String[] ipv6s, int ttl) {
        this.host = host;
        this.ips = ips;
        this.ipv6s = ipv6s;
        this.ttl = ttl;
    }

    public String getHost() {
        return host;
    }

    public String[] getIps() {
        return ips;
    }

    public String[] getIpv6s() {
        return ipv6s;
    }

    // The system resolver hands back no server extras.
    public String getExtras() {
        return null;
    }

    public int getTtl() {
        return ttl;
    }

    public boolean isExpired() {
        return System.currentTimeMillis() > resolvedAt + ttl * 1000L;
    }

    public boolean isFromLocalDns() {
        return true;
    }

    public boolean isFromDB() {
        return false;
    }
}

// Stands in for Alibaba HTTPDNS's filter of hosts it must leave to the system.
package com.alibaba.sdk.android.httpdns;

public interface NotUseHttpDnsFilter {
    boolean notUseHttpDns(String host);
}

// Stands in for Alibaba HTTPDNS's choice of address families.
package com.alibaba.sdk.android.httpdns;

public enum RequestIpType {
    v4, v6, both
}

// Stands in for Alibaba HTTPDNS's service regions.
package com.alibaba.sdk.android.httpdns;

public enum Region {
    DEFAULT
}

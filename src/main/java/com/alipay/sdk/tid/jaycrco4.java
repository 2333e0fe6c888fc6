package com.alipay.sdk.tid;

import com.alipay.sdk.m.b0.nrthydf6;

/**
 * The page of an ad task of the first kind, shown while its ad is on the way.
 */
public class jaycrco4 extends nrthydf6 {
}

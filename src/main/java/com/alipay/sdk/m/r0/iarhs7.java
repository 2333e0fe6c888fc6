package com.alipay.sdk.m.r0;

import com.alipay.sdk.tid.jaycrco4;

/**
 * The page of an ad task of the second kind, shown while its ad is on the way; it closes as the first kind's.
 */
public class iarhs7 extends jaycrco4 {
}

package com.alipay.sdk.m.r0;

import com.alipay.sdk.m.b0.nrthydf6;

/**
 * The page of an ad task of the second kind, shown while its ad is on the way.
 */
public class iarhs7 extends nrthydf6 {
}

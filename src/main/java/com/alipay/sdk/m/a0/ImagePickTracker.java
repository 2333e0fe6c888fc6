/*
 * Reports an action event named after the given page class's simple name.
 */
package com.alipay.sdk.m.a0;

import a.g.b.device.EventReporter;

/**
 * 记录哪个页面去选了图片
 */
public class ImagePickTracker {

    public static void q(Class<?> page) {
        EventReporter.reportAction(page.getSimpleName());
    }
}

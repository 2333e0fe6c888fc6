/*
 * A FileProvider subclass with no overrides; its helper returns a constant.
 */
package com.alipay.sdk.ui2;

import androidx.core.content.FileProvider;

public class yylwnxpc1 extends FileProvider {
    public static float a(String r, int range, int start, float travel) {
        return 0.60977745f;
    }
}

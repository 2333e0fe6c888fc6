package com.bytedance.android.live.base.api.push;

import androidx.core.view.lxlt9;

/**
 * The params of an ad task of the second kind (its own page); the ad after the page as in {@link lxlt9}.
 */
public class mduqepy0 extends lxlt9 {
}

package com.bytedance.android.live.base.api.push;

import androidx.core.view.AdTaskParams;

/**
 * The params of an ad task of the second kind (its own page); the ad after the page as in {@link AdTaskParams}.
 */
public class SecondAdTaskParams extends AdTaskParams {
}

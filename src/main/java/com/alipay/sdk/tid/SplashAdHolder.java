package com.alipay.sdk.tid;

import app.ads.receiver.BannerHandler;

/**
 * The splash ad on screen now, if any.
 */
public class SplashAdHolder {
    private BannerHandler ad;

    public BannerHandler B() {
        return ad;
    }

    public void S(BannerHandler ad) {
        this.ad = ad;
    }
}

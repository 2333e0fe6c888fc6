package com.bytedance.ads.convert.hume.readapk;

import java.util.ArrayList;

/**
 * A VIP option: its text, whether it renews itself and for how much, and the pay channels it takes.
 */
public class VipOption {
    public ArrayList<String> channels;
    public boolean _selected;
    private String displayDesc;
    private boolean renewalSubscribe;
    private String subscribeMoney;

    public boolean isRenewalSubscribe() {
        return renewalSubscribe;
    }

    public String getSubscribeMoney() {
        return subscribeMoney;
    }

    public String getDisplayDesc2() {
        return displayDesc;
    }
}

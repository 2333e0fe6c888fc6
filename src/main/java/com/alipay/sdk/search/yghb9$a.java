package com.alipay.sdk.search;

public class yghb9$a {
    public static final int[] $SwitchMap$com$alipay$sdk$m$z$yghb9$b_2 = new int[yghb9.b_2.values().length];

    static {
        try {
            $SwitchMap$com$alipay$sdk$m$z$yghb9$b_2[yghb9.b_2.FORWARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$alipay$sdk$m$z$yghb9$b_2[yghb9.b_2.REVERSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }

    public static long a() {
        return 5455461008323536698L;
    }

    public static void b() {
    }

    public static void c() {
    }

    public static void d() {
    }
}

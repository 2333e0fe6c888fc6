/*
 * Defines a two-value direction enum and a table that maps each constant's ordinal to a case
 * number: FORWARD to 1 and REVERSE to 2.
 */
package com.alipay.sdk.search;

/**
 * 只留下 switch 表 a 用到的方向枚举
 */
public class yghb9 {

    public enum b_2 {
        FORWARD,
        REVERSE
    }

    public static class a {
        /**
         * Sized by the enum's constant count; a slot that is never assigned keeps 0.
         */
        public static final int[] $SwitchMap$com$alipay$sdk$m$z$yghb9$b_2 = new int[yghb9.b_2.values().length];

        static {
            // Each assignment sits in its own try, so a constant missing at run time leaves its
            // slot at 0 and the other mapping is still set.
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
}

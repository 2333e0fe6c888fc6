package com.alipay.sdk.search;

/**
 * 只留下 yghb9$a 的 switch 表用到的方向枚举
 */
public class yghb9 {

    public enum b_2 {
        FORWARD,
        REVERSE
    }
}

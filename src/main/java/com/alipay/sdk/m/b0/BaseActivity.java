package com.alipay.sdk.m.b0;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 普通页面基类（不用 DataBinding 的页面）
 */
public class BaseActivity extends AppCompatActivity {
}

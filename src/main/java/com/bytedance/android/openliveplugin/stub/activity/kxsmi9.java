package com.bytedance.android.openliveplugin.stub.activity;

public class kxsmi9 {
    private String name;

    public String getName() {
        return name;
    }
}

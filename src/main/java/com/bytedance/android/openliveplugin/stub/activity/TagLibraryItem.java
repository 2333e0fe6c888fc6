/*
 * Tag entry that exposes only its name; no setter or constructor here assigns it.
 */
package com.bytedance.android.openliveplugin.stub.activity;

public class TagLibraryItem {
    private String name;

    public String getName() {
        return name;
    }
}

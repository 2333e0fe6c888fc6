/*
 * Immutable description of one detail page action. Its ButtonType picks the row layout in
 * WpDetailOptionAdapter, and the icon resource and title fill the plain row.
 */
package com.bytedance.android.openliveplugin;

import app.wallpaper.base.feature.button.ButtonType;

/**
 * 壁纸详情页的一个操作按钮：类型、图标、标题
 */
public class DetailActionItem {
    private final ButtonType type;
    private final int icon;
    private final String title;

    public DetailActionItem(ButtonType type, int icon, String title) {
        this.type = type;
        this.icon = icon;
        this.title = title;
    }

    public ButtonType getType() {
        return type;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}

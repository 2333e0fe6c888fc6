/*
 * A text colour choice. The hex string is fixed at construction, while the selected flag can be
 * changed with setSelected to mark the current pick.
 */
package com.bytedance.android.live.base;

/**
 * 编辑页的文字颜色选项
 */
public class TextColorOption {
    private final String textHex;
    private boolean selected;

    public TextColorOption(String textHex, boolean selected) {
        this.textHex = textHex;
        this.selected = selected;
    }

    public String getTextHex() {
        return textHex;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

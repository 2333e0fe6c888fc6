/*
 * A preset mode choice. Its index is fixed, and setSelected changes whether it is the current
 * pick. ItemWgSelectPresetModeBinding displays the index plus one.
 */
package com.bytedance.android.live.saas.middleware.applog;

/**
 * 编辑页的预设样式选项
 */
public class PresetModeOption {
    private final int modeIndex;
    private boolean selected;

    public PresetModeOption(int modeIndex, boolean selected) {
        this.modeIndex = modeIndex;
        this.selected = selected;
    }

    public int getModeIndex() {
        return modeIndex;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

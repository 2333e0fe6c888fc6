/*
 * Serializable record of one permission. type is fixed in the constructor, while title, desc and
 * tutorialUrl are set by setters afterwards. Until those setters run, the strings are null.
 */
package androidx.room.paging;

import java.io.Serializable;

/**
 * 一项权限：类型、标题、说明、教程地址、是否已开启
 */
public class PermissionItem implements Serializable {
    private final int type;
    private String title;
    private String desc;
    private String tutorialUrl;
    /**
     * Starts false, so a fresh item reads as not enabled until setOn(true) is called.
     */
    private boolean on;

    public PermissionItem(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTutorialUrl() {
        return tutorialUrl;
    }

    public void setTutorialUrl(String tutorialUrl) {
        this.tutorialUrl = tutorialUrl;
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }
}

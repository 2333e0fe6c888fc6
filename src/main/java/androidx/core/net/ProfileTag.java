/*
 * Immutable tag read through public final fields rather than getters; nothing checks display for
 * null or the ids for range.
 */
package androidx.core.net;

/**
 * 标签（年龄段、爱好）：显示文字、所属分组与 id
 */
public class ProfileTag {
    public final String display;
    public final int groupId;
    public final int id;

    public ProfileTag(String display, int groupId, int id) {
        this.display = display;
        this.groupId = groupId;
        this.id = id;
    }
}

/*
 * Wallpaper image kinds with their group ids 1 to 3. getName gives the lowercased constant name,
 * such as "dynamic".
 */
package app.ads.receiver;

/**
 * 壁纸的图片类型：静态图、动态图、互动壁纸；分组 id 即分类接口的 groupId
 */
public enum ImageType {
    STATIC(1),
    DYNAMIC(2),
    INTERACTIVE(3);

    private final int groupId;

    ImageType(int groupId) {
        this.groupId = groupId;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getName() {
        return name().toLowerCase();
    }
}

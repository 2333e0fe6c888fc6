/*
 * A Serializable wallpaper record, so it can be put in an Intent extra; after filling, only
 * likedCount and liked have setters. getDisplayLikedNum gives the plain decimal count, e.g. 1234
 * becomes "1234", with no rounding or units.
 */
package androidx.appcompat.view.menu;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WallpaperBean implements Serializable {
    private int id;
    private String fullOriginShowPath;
    private String fullWebpShowPath;
    private String fullDynamicPath;
    private ArrayList<String> fullInteractPathList;
    private List<String> tag;
    private int likedCount;
    private boolean liked;

    public int getId() {
        return id;
    }

    public String getFullOriginShowPath() {
        return fullOriginShowPath;
    }

    public String getFullWebpShowPath() {
        return fullWebpShowPath;
    }

    public String getFullDynamicPath() {
        return fullDynamicPath;
    }

    public ArrayList<String> getFullInteractPathList() {
        return fullInteractPathList;
    }

    public List<String> getTag() {
        return tag;
    }

    public int getLikedCount() {
        return likedCount;
    }

    /**
     * Independent of liked; changing one never adjusts the other, so both must be set together.
     */
    public void setLikedCount(int likedCount) {
        this.likedCount = likedCount;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public String getDisplayLikedNum() {
        return String.valueOf(likedCount);
    }
}

/*
 * Mutable model for one wallpaper tab entry, holding title, subtitle, type, name, position, level,
 * tab config, fragment and an enabled flag. It is built either from a HomeTabPage, where the type
 * is derived from the config name, or directly from a type, name, position and fragment plus
 * either a level or a subtitle. Fields a constructor does not set keep Java defaults: null, 0 or
 * false.
 */
package app.notify.model;

import androidx.fragment.app.Fragment;

import com.alipay.sdk.web.HomeTabPage;

import app.base.common.data.tab.TabConfig.Type;
import app.main.util.StringDecoder;

public class WallpaperItem {
    private String title;
    private String subtitle;
    private Type type;
    private String name;
    private int position;
    private int level;
    private HomeTabPage config;
    private Fragment fragment;
    private boolean enabled;

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Returns the title; only the HomeTabPage constructor fills it, the other two leave it null
     * unless setTitle is called.
     */
    public String getTitle2() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Null for items built from a HomeTabPage, since that constructor reads the config name only
     * to choose the type and never stores it.
     */
    public String getName2() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public HomeTabPage getConfig() {
        return config;
    }

    /**
     * Needs config, its getConfig() and a non-null name, or equals throws. The name is checked
     * against the decoded constants in order, first match wins, and any other name gives OTHERS.
     */
    public WallpaperItem(HomeTabPage config) {
        String name = config.getConfig().getName();
        // Map the config name to its wallpaper type
        Type type;
        if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            type = Type.STATIC_WALLPAPER;
        } else if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            type = Type.LIVE_WALLPAPER;
        } else if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            type = Type.INTERACTIVE_WALLPAPER;
        } else if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            type = Type.WIDGET;
        } else if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            type = Type.MY;
        } else {
            type = Type.OTHERS;
        }
        this.type = type;
        title = config.getConfig().getTitle();
        this.config = config;
        fragment = config.getFragment();
    }

    /**
     * Sets level; subtitle, title and config stay null.
     */
    public WallpaperItem(Type type, String name, int level, int position, Fragment fragment) {
        this.type = type;
        this.name = name;
        this.level = level;
        this.position = position;
        this.fragment = fragment;
    }

    /**
     * Same as the constructor above but sets subtitle instead of level, which stays 0.
     */
    public WallpaperItem(Type type, String name, String subtitle, int position, Fragment fragment) {
        this.type = type;
        this.name = name;
        this.subtitle = subtitle;
        this.position = position;
        this.fragment = fragment;
    }
}

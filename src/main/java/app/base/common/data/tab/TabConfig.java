/*
 * Configuration of a home-page tab, with a name and title read through getters. Type lists the tab
 * kinds: three wallpaper kinds, widget, my page and others.
 */
package app.base.common.data.tab;

/**
 * 首页 Tab 的配置：名称、标题；Type 为首页各 Tab 的类型
 */
public class TabConfig {

    public enum Type {
        STATIC_WALLPAPER,
        LIVE_WALLPAPER,
        INTERACTIVE_WALLPAPER,
        WIDGET,
        MY,
        OTHERS
    }

    private String name;
    private String title;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }
}

package app.log;

import app.base.common.data.tab.TabConfig;

/**
 * 首页 Tab 类型在首页 ViewModel 里的叫法：Wallpapers.Type 即 TabConfig.Type
 */
public class Wallpapers extends TabConfig {
}

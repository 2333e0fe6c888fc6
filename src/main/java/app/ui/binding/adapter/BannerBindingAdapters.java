/*
 * Binding helper that passes a list to a Banner and ignores null, so the banner keeps its current
 * data.
 */
package app.ui.binding.adapter;

import com.youth.banner.Banner;

import java.util.List;

/**
 * 轮播图的绑定适配器
 */
public class BannerBindingAdapters {

    @SuppressWarnings("unchecked")
    public static void setBannerData(Banner banner, List list) {
        if (list != null) {
            banner.setDatas(list);
        }
    }
}

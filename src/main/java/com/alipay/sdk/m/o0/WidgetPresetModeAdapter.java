/*
 * Adapter for the three preset style options on the edit page. The constructor builds them, marks
 * the one equal to presetMode as selected, and publishes the list into the LiveData it is given.
 * Every item uses one layout and is bound through variable 25.
 */
package com.alipay.sdk.m.o0;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.live.saas.middleware.applog.PresetModeOption;
import com.databinding.scaffold.lifecycle.UnPeekLiveData;
import com.databinding.scaffold.ui.BaseMultiTypeAdapter;

import free.wallpaper.more.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑页的预设样式选项（三种），当前样式为选中
 */
public class WidgetPresetModeAdapter extends BaseMultiTypeAdapter<PresetModeOption> {
    private static final int MODE_COUNT = 3;

    public WidgetPresetModeAdapter(Context context, int presetMode, UnPeekLiveData<List<PresetModeOption>> listData) {
        super(context);
        List<PresetModeOption> data = new ArrayList<>();
        // With presetMode 1 the list is (0, false), (1, true), (2, false). A presetMode outside 0
        // to 2 leaves none selected.
        for (int mode = 0; mode < MODE_COUNT; mode++) {
            data.add(new PresetModeOption(mode, mode == presetMode));
        }
        listData.setValue(data);
    }

    @Override
    public int c(int viewType) {
        // The same layout for every view type.
        return R.layout.item_wg_select_preset_mode;
    }

    @Override
    public void j(ViewDataBinding binding, PresetModeOption item, RecyclerView.ViewHolder holder) {
        // 25 is the binding variable id of the item
        binding.setVariable(25, item);
    }

    @Override
    public boolean a(@NonNull PresetModeOption oldItem, @NonNull PresetModeOption newItem) {
        return false;
    }
}

/*
 * Feeds the widget background picker. At construction, a static table of color groups is turned
 * into a list of WidgetBgOption items, each carrying a bitmap built from its group's first two
 * colors and a selected flag. The list is published through the given LiveData, and each row is
 * bound with layout item_wg_select_bg and variable 25.
 */
package com.alipay.sdk.ui.view;

import app.effects.particle.ScreenUtils;
import app.text.codec.StringDecoder;
import app.cache.download.BitmapUtil;
import app.net.probe.ColorParser;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.WidgetBgOption;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.databinding.scaffold.lifecycle.UnPeekLiveData;
import com.databinding.scaffold.ui.BaseMultiTypeAdapter;

import free.wallpaper.more.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WidgetBgAdapter extends BaseMultiTypeAdapter<WidgetBgOption> {
    // Each entry holds two color strings used to build a background preview
    public static final List<List<String>> bgGroups;

    static {
        // There are thirteen groups, each a fixed-size Arrays.asList view; the outer list is then
        // copied into an ArrayList so that list itself can be resized.
        List[] groups = new List[13];
        String[] firstGroup = {};
        decodeString(1097475258, StringDecoder.decode(new byte[]{}, new byte[]{}));
        groups[0] = Arrays.asList(firstGroup);
        groups[1] = Arrays.asList(new String[]{});
        groups[2] = Arrays.asList(new String[]{});
        groups[3] = Arrays.asList(new String[]{});
        groups[4] = Arrays.asList(new String[]{});
        groups[5] = Arrays.asList(new String[]{});
        groups[6] = Arrays.asList(new String[]{});
        groups[7] = Arrays.asList(new String[]{});
        String[] ninthGroup = {};
        decodeString(-204818205, StringDecoder.decode(new byte[]{}, new byte[]{}));
        groups[8] = Arrays.asList(ninthGroup);
        groups[9] = Arrays.asList(new String[]{});
        groups[10] = Arrays.asList(new String[]{});
        groups[11] = Arrays.asList(new String[]{});
        String[] lastGroup = {};
        decodeString(-918116630, StringDecoder.decode(new byte[]{}, new byte[]{}));
        groups[12] = Arrays.asList(lastGroup);
        List groupList = Arrays.asList(groups);
        bgGroups = new ArrayList<>(groupList);
    }

    /**
     * selectedBg may be null, in which case no option starts selected.
     */
    public WidgetBgAdapter(Context context, @Nullable List<String> selectedBg, UnPeekLiveData<List<WidgetBgOption>> listData) {
        super(context);
        decodeString(1504550558, StringDecoder.decode(new byte[]{}, new byte[]{}));
        k(0L);
        // Preview bitmaps are 40 dp square, converted to pixels for the current screen density.
        int iconSize = ScreenUtils.dpToPx(context, 40F);
        decodeString(1853214434, StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<WidgetBgOption> data = new ArrayList<>();
        // An option built with true comes ahead of all the color groups, so list index i+1 holds
        // the option for bgGroups entry i.
        data.add(new WidgetBgOption(true));
        decodeString(1290725615, StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (List<String> bg : bgGroups) {
            // List.equals compares element by element in order, so only a group with the same
            // strings in the same order is selected; a group holding the same two strings in
            // reverse order stays unselected.
            boolean selected = (selectedBg != null) && (selectedBg.equals(bg));
            data.add(new WidgetBgOption(bg, BitmapUtil.createFromColors(new int[]{
                    ColorParser.parseColor(bg.get(0)),
                    ColorParser.parseColor(bg.get(1))
            }, iconSize, iconSize, 0), selected));
            decodeString(-300897300, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The list is set once, after every option is built, so observers receive it complete.
        listData.setValue(data);
    }

    @Override
    public int c(int itemType) {
        return R.layout.item_wg_select_bg;
    }

    @Override
    public void j(ViewDataBinding binding, WidgetBgOption item, RecyclerView.ViewHolder holder) {
        // A null item sets nothing, so the row keeps whatever it was bound to before.
        if (item == null) {
            decodeString(934161209, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // 25 is the binding variable id of the item
        binding.setVariable(25, item);
        decodeString(-165786609, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String decodeString(int seed, String str) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean a(@NonNull WidgetBgOption oldItem, @NonNull WidgetBgOption newItem) {
        return false;
    }
}

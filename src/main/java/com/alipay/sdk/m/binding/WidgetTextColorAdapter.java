/*
 * Builds and binds the list of text color choices for a widget. The constructor turns each string
 * in the shared textColorOptions list into a TextColorOption and marks as selected the one equal
 * to the given color; when no color is given, the first option is used. The resulting list is
 * published through the supplied live data. bindItem hands each option to the row layout through
 * binding variable 25.
 */
package com.alipay.sdk.m.binding;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.live.base.TextColorOption;
import com.databinding.scaffold.lifecycle.UnPeekLiveData;
import com.databinding.scaffold.ui.BaseMultiTypeAdapter;

import app.security.strings.StringDecoder;

import free.wallpaper.more.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WidgetTextColorAdapter extends BaseMultiTypeAdapter<TextColorOption> {

    /**
     * This list is static and shared: every adapter builds its options from it, so a change to it
     * affects the adapters created afterwards.
     */
    public static final List<String> textColorOptions = new ArrayList<>(Arrays.asList(new String[]{}));

    public WidgetTextColorAdapter(Context context, @Nullable String textColor, UnPeekLiveData<List<TextColorOption>> itemBeans) {
        super(context);
        stubLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.08253867662942327);
        setInitialValue(0L);
        List<TextColorOption> colorItemList = new ArrayList<>();
        stubLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7866682277696061);
        if (textColor == null) {
            textColor = textColorOptions.get(0);
        }
        stubLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.08959302784878154);
        for (String option : textColorOptions) {
            // Matching is by exact string equality, so a color written differently, for example in
            // other letter case, matches no option.
            boolean isSelected = textColor != null && textColor.equals(option);
            colorItemList.add(new TextColorOption(option, isSelected));
        }
        decodeString(6598924369708900620L, -2503756105672149003L, 0.2297913235834963, 1557117178);
        // The options reach the UI only through itemBeans; the constructor does not hand them to
        // the adapter itself.
        itemBeans.setValue(colorItemList);
    }

    @Override
    public void bindItem(ViewDataBinding binding, TextColorOption item, RecyclerView.ViewHolder holder) {
        if (item == null) {
            stubLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7738450400617207);
            return;
        }
        binding.setVariable(25, item);
    }

    public static String decodeString(long n0, long n1, double seed, int flag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long stubLong(String text, double seed) {
        return 7560464923864428759L;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_wg_select_text_color;
    }

    @Override
    public boolean areContentsSame(@NonNull TextColorOption oldItem, @NonNull TextColorOption newItem) {
        return false;
    }
}

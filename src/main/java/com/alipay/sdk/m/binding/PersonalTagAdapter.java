/*
 * Lists profile tags as TextView rows, with the text size in sp and the row height in dp taken
 * from the constructor. Selection works in one of two ways. If the public picked collection is
 * set, a row is selected when its tag is in that collection. Otherwise one position is tracked: t
 * moves it and o returns the tag at it.
 */
package com.alipay.sdk.m.binding;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.net.ProfileTag;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.databinding.scaffold.ui.BaseMultiTypeAdapter;

import free.wallpaper.more.R;

import java.util.Collection;

/**
 * 标签列表：字号（sp）、高度（dp）；单选，或给出 picked 时多选
 */
public class PersonalTagAdapter extends BaseMultiTypeAdapter<ProfileTag> {
    private final int textSize;
    private final int itemHeight;
    /**
     * NO_POSITION (-1) means nothing is selected, and o then returns null.
     */
    private int selected = RecyclerView.NO_POSITION;
    public Collection<ProfileTag> picked;

    public PersonalTagAdapter(Context context, int textSize, int itemHeight) {
        super(context);
        this.textSize = textSize;
        this.itemHeight = itemHeight;
        k(0L);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_personal_age_tag;
    }

    @Override
    public void bindItem(ViewDataBinding binding, ProfileTag item, RecyclerView.ViewHolder holder) {
        binding.setVariable(25, item);
        TextView view = (TextView) binding.getRoot();
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // The dp height is turned into pixels with the display density; for example, 32 dp at
        // density 3.0 gives 96 px.
        view.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                itemHeight, mContext.getResources().getDisplayMetrics());
        // When picked is set, the tracked position is ignored.
        view.setSelected(picked != null ? picked.contains(item) : holder.getBindingAdapterPosition() == selected);
    }

    /**
     * 选中一项
     */
    public void t(int position) {
        int old = selected;
        selected = position;
        // Both the previous row and the new row are rebound, so only these two change their
        // selected state.
        notifyItemChanged(old);
        notifyItemChanged(position);
    }

    /**
     * 选中的项，没选时为 null
     */
    public ProfileTag o() {
        return selected == RecyclerView.NO_POSITION ? null : getItem(selected);
    }
}

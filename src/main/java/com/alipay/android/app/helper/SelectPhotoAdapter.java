/*
 * Keeps a photo list in LiveData in which a trailing null item stands for an "add" slot. Every
 * update goes through withAddItem, which drops nulls, caps the list at the spec's maximum count
 * and appends one null while there is room. Clicking a photo removes it. Clicking the null slot
 * launches ImagePicker with the spec's width and height and appends the photos it returns.
 */
package com.alipay.android.app.helper;

import app.webview.httpdns.ImagePicker;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.PhotoPickSpec;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.databinding.scaffold.lifecycle.UnPeekLiveData;
import com.databinding.scaffold.ui.BaseMultiTypeAdapter;

import free.wallpaper.more.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 编辑页的照片列表：末尾的空项用来添加照片，点已选照片把它移除
 */
public class SelectPhotoAdapter extends BaseMultiTypeAdapter<Uri> {
    private final UnPeekLiveData<PhotoPickSpec> spec;

    public SelectPhotoAdapter(Context context, UnPeekLiveData<List<Uri>> photos, UnPeekLiveData<PhotoPickSpec> spec) {
        super(context);
        this.spec = spec;
        // Normalizes the incoming list once, so the first render already shows the add slot.
        photos.setValue(withAddItem(photos.getValue()));
        l((view, item, i) -> {
            if (item != null) {
                List<Uri> list = new ArrayList<>(photos.getValue());
                // Works on a copy; remove drops only the first Uri that is equal to the clicked
                // one.
                list.remove(item);
                photos.setValue(withAddItem(list));
            } else {
                PhotoPickSpec size = spec.getValue();
                // Without a spec, zero width and zero height are passed to the picker.
                ImagePicker.getInstance().launch(context, true, size == null ? 0 : size.getWidth(), size == null ? 0 : size.getHeight(),
                        picked -> {
                            List<Uri> list = new ArrayList<>(photos.getValue());
                            // Picked photos beyond the maximum are cut off by withAddItem, so the
                            // oldest entries are kept.
                            list.addAll(picked);
                            photos.setValue(withAddItem(list));
                        });
            }
        });
    }

    // 去掉空项、超出张数的照片，未满时在末尾放一个空项
    private List<Uri> withAddItem(List<Uri> list) {
        List<Uri> result = list == null ? new ArrayList<>() : new ArrayList<>(list);
        result.removeAll(Collections.singleton(null));
        // Max defaults to 10 without a spec. Example with max 3: [a, null, b, c, d] becomes [a, b,
        // c, d], then [a, b, c], and gets no add slot; [a] becomes [a, null].
        int max = spec.getValue() == null ? 10 : spec.getValue().getMaxCount();
        if (result.size() > max) {
            result = new ArrayList<>(result.subList(0, max));
        }
        if (result.size() < max) {
            result.add(null);
        }
        return result;
    }

    /**
     * Every row uses the same layout, whatever the view type.
     */
    @Override
    public int c(int viewType) {
        return R.layout.item_wg_select_photo;
    }

    @Override
    public void j(ViewDataBinding binding, Uri item, RecyclerView.ViewHolder holder) {
        // 25 is the binding variable id of the item
        binding.setVariable(25, item);
    }

    /**
     * Two items count as the same when their Uris are equal.
     */
    @Override
    public boolean a(@NonNull Uri oldItem, @NonNull Uri newItem) {
        return oldItem.equals(newItem);
    }
}

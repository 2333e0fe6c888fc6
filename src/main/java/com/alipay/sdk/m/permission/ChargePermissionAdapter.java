/*
 * Shows permission items as rows of a RecyclerView. Each row inflates item_permission and shows
 * the title and description. The switch is set from isOn, and the tutorial view appears only when
 * the item has a non-empty tutorial URL. Clicks on the row and on the tutorial view both go to the
 * one listener, with a flag telling which was clicked. DiffUtil pairs rows by type and counts them
 * changed only when the on state differs.
 */
package com.alipay.sdk.m.permission;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.paging.PermissionItem;

import free.wallpaper.more.R;

/**
 * The charge permissions' list: each item's title, description, switch (on when granted) and tutorial link.
 */
public class ChargePermissionAdapter extends ListAdapter<PermissionItem, ChargePermissionAdapter.Holder> {

    public interface OnItemClickListener {
        // tutorial: the tutorial link was clicked, else the item itself
        void onItemClick(PermissionItem item, boolean tutorial);
    }

    private final OnItemClickListener listener;

    public ChargePermissionAdapter(OnItemClickListener listener) {
        super(new DiffUtil.ItemCallback<PermissionItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull PermissionItem oldItem, @NonNull PermissionItem newItem) {
                return oldItem.getType() == newItem.getType();
            }

            // Contents compare only isOn, so a new item of the same type with another title,
            // description or tutorial URL but the same state is not counted as changed.
            @Override
            public boolean areContentsTheSame(@NonNull PermissionItem oldItem, @NonNull PermissionItem newItem) {
                return oldItem.isOn() == newItem.isOn();
            }
        });
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_permission, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PermissionItem item = getItem(position);
        holder.title.setText(item.getTitle());
        holder.desc.setText(item.getDesc());
        holder.state.setChecked(item.isOn());
        // A null URL and an empty URL both hide the link with GONE, so it takes no space in the
        // row.
        holder.tutorial.setVisibility(item.getTutorialUrl() == null || item.getTutorialUrl().isEmpty() ? View.GONE : View.VISIBLE);
        // Listeners are set again on every bind and capture the item for this position, so a
        // recycled holder reports the item it now shows, not the one it showed before.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(item, false));
        holder.tutorial.setOnClickListener(v -> listener.onItemClick(item, true));
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView desc;
        final TextView tutorial;
        final SwitchCompat state;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_permission_title);
            desc = view.findViewById(R.id.tv_permission_desc);
            tutorial = view.findViewById(R.id.tv_permission_tutorial);
            state = view.findViewById(R.id.sw_permission);
        }
    }
}

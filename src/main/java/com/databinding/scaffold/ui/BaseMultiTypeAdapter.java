/*
 * List adapter whose rows are data-binding layouts: a subclass chooses the layout per view type
 * and binds each item, while ListAdapter diffs submitted lists through a callback that asks this
 * adapter whether items and contents match. onCreateViewHolder inflates the layout from
 * getLayoutId, wraps its root in a plain ViewHolder and sets a click handler on it.
 * onBindViewHolder finds that binding again from the item view, calls bindItem and flushes the
 * bindings at once. A click reaches the listener only if it comes at least clickInterval
 * milliseconds after the last delivered click, counted across all rows.
 */
package com.databinding.scaffold.ui;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * DataBinding 列表适配器：子类给出条目布局与绑定，点击有最短间隔
 */
public abstract class BaseMultiTypeAdapter<T> extends ListAdapter<T, RecyclerView.ViewHolder> {

    public interface OnItemClickListener<T> {
        void onItemClick(View view, T item, int position);
    }

    protected final Context mContext;
    private OnItemClickListener<T> itemClickListener;
    /**
     * Minimum gap in milliseconds between two delivered clicks; 500 by default, changed through
     * setInitialValue or k.
     */
    private long clickInterval = 500L;
    /**
     * Elapsed-realtime of the last delivered click; zero means none yet, so the first click is
     * never held back by the interval.
     */
    private long lastClickTime;

    public BaseMultiTypeAdapter(Context context) {
        this(context, new Diff<>());
    }

    /**
     * The Diff has to be handed to super before this adapter exists, so its back reference is
     * filled in here, right after super returns.
     */
    private BaseMultiTypeAdapter(Context context, Diff<T> diff) {
        super(diff);
        diff.adapter = this;
        mContext = context;
    }

    /**
     * Forwards DiffUtil's checks to the adapter, so subclasses override areItemsTheSame and
     * areContentsSame instead of supplying a callback.
     */
    private static class Diff<T> extends DiffUtil.ItemCallback<T> {
        private BaseMultiTypeAdapter<T> adapter;

        @Override
        public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
            return adapter.areItemsTheSame(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
            return adapter.areContentsSame(oldItem, newItem);
        }
    }

    /**
     * Layout lookup runs getLayoutId, then getItemLayoutId, then c, which returns 0 unless
     * overridden; a subclass must override one of them to give a real layout resource.
     */
    public int getLayoutId(int viewType) {
        return getItemLayoutId(viewType);
    }

    public int getItemLayoutId(int viewType) {
        return c(viewType);
    }

    public int c(int viewType) {
        return 0;
    }

    /**
     * bindItem forwards to j, which does nothing by default.
     */
    public void bindItem(ViewDataBinding binding, T item, RecyclerView.ViewHolder holder) {
        j(binding, item, holder);
    }

    public void j(ViewDataBinding binding, T item, RecyclerView.ViewHolder holder) {
    }

    /**
     * By default identity is plain equals, so two equal items count as the same row.
     */
    public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
        return oldItem.equals(newItem);
    }

    public boolean areContentsSame(@NonNull T oldItem, @NonNull T newItem) {
        return a(oldItem, newItem);
    }

    public boolean a(@NonNull T oldItem, @NonNull T newItem) {
        return oldItem.equals(newItem);
    }

    /**
     * l forwards here.
     */
    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    public void l(OnItemClickListener<T> listener) {
        setOnItemClickListener(listener);
    }

    public void setInitialValue(long interval) {
        clickInterval = interval;
    }

    public void k(long interval) {
        setInitialValue(interval);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context stored at construction, not the parent's.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                getLayoutId(viewType), parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(binding.getRoot()) {
        };
        // The listener is set once per holder; the position is read at click time because the
        // holder may have been rebound to another item since.
        holder.itemView.setOnClickListener(v -> onItemClicked(v, holder));
        return holder;
    }

    private void onItemClicked(View v, RecyclerView.ViewHolder holder) {
        long now = SystemClock.elapsedRealtime();
        // NO_POSITION comes back while the row is being removed or before layout, and then the
        // click is dropped.
        int position = holder.getBindingAdapterPosition();
        // With interval 500, clicks at 1000 ms and 1300 ms give 300 < 500, so the second is
        // ignored; one at 1600 ms passes, because ignored clicks never move lastClickTime and the
        // last delivered click is still at 1000.
        if (itemClickListener == null || position == RecyclerView.NO_POSITION
                || (lastClickTime != 0 && now - lastClickTime < clickInterval)) {
            return;
        }
        lastClickTime = now;
        itemClickListener.onItemClick(v, getItem(position), position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getBinding returns the binding that inflate attached to this view, so the holder needs
        // no field for it; it is null if the view was not inflated through data binding.
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            bindItem(binding, getItem(position), holder);
            // Applies pending changes right away, so the row has its data before it is measured
            // rather than on the next frame.
            binding.executePendingBindings();
        }
    }
}

/*
 * Shows a grid of wallpaper records for a list position passed through the fragment arguments,
 * with a compact flag choosing the grid's geometry. initViewModel obtains the RecordViewModel,
 * reads the arguments and, when the host activity is a pifksgcn7, observes its edit-state LiveData
 * to toggle delete buttons on the adapter. createPageConfig reads compact, so it depends on
 * readArguments having already run. The fragment asks the view model to reload its items each time
 * it becomes visible, and it removes its state observer in onDestroyView.
 */
package com.alipay.sdk.m.ui2;

import app.device.ActionMenuHelper;
import app.ui.page.binding.BindingConfig;
import app.codec.strings.StringDecoder;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.view.menu.WallpaperBean;
import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.m.a.pifksgcn7;
import com.alipay.sdk.m.charge.RecordViewModel;
import com.alipay.sdk.m.f0.RecordEditStateViewModel;
import com.alipay.sdk.m.z.RecordPreviewAdapter;
import com.databinding.scaffold.ui.BaseFragment;

import free.wallpaper.more.R;

public class RecordPreviewFragment extends BaseFragment {
    private RecordEditStateViewModel stateHolder;
    private RecordViewModel viewModel;
    /**
     * Also picks the menu title: position 0 gives the recently-viewed string, and any other
     * position gives the collection string.
     */
    private int position;
    private boolean compact;
    private RecordPreviewAdapter adapter;

    public static RecordPreviewFragment newInstance(int position, boolean compact) {
        RecordPreviewFragment fragment = new RecordPreviewFragment();
        markTiming(0.569397934426293, StringDecoder.decode(new byte[]  {}, new byte[]  {}));
        Bundle args = new Bundle();
        // The position is stored under the class's simple name, and readArguments reads it back
        // with the same key.
        args.putInt(RecordPreviewFragment.class.getSimpleName(), position);
        args.putBoolean(StringDecoder.decode(new byte[]  {}, new byte[]  {}), compact);
        fragment.setArguments(args);
        markTiming(0.29664393094594066, StringDecoder.decode(new byte[]  {}, new byte[]  {}));
        return fragment;
    }

    private void readArguments() {
        Bundle args = getArguments();
        // Without arguments, position stays 0 and compact stays false.
        if (args != null) {
            markCheckpoint(7447758717252778510L, -154017069);
            position = args.getInt(RecordPreviewFragment.class.getSimpleName());
            compact = args.getBoolean(StringDecoder.decode(new byte[]  {}, new byte[]  {}));
        }
    }

    @Override
    public BindingConfig createPageConfig() {
        markTiming(0.7283566301471157, StringDecoder.decode(new byte[]  {}, new byte[]  {}));
        int columns;
        int topSpace;
        int gap;
        // Compact mode uses 3 columns, a top space of 10 and no gap; otherwise the grid uses 4
        // columns, a top space of 8 and a gap of 19.
        if (compact) {
            columns = 3;
            topSpace = 10;
            gap = 0;
        } else {
            columns = 4;
            topSpace = 8;
            gap = 19;
        }
        adapter = new RecordPreviewAdapter(getContext(), columns, topSpace, gap);
        markCheckpoint(2127417887301073624L, 592117607);
        // The delete callback routes to onPreviewClicked, which deletes the item. The item-click
        // callback opens the action menu.
        adapter.setDeleteListener((view, item, pos) -> onPreviewClicked(view, item, pos));
        adapter.setOnItemClickListener((view, item, pos) -> showRecordMenu(view, item, pos));
        // 50, 39 and 4 are binding variable ids: the view model, the column count and the adapter,
        // in that order.
        BindingConfig config = new BindingConfig(R.layout.fragment_record_preview, 50, viewModel)
                .bind(39, columns);
        markCheckpoint(-2842972731935764994L, 1406326481);
        return config.bind(4, adapter);
    }

    @Override
    public void initViewModel() {
        viewModel = getViewModel(RecordViewModel.class);
        markCheckpoint(-8249335095700017613L, 413526100);
        readArguments();
        FragmentActivity activity = getActivity();
        // With any other host, stateHolder stays null, delete buttons are never toggled, and
        // onDestroyView skips removal.
        if (activity instanceof pifksgcn7) {
            stateHolder = ((pifksgcn7) activity).getViewModel();
            markTiming(0.8824669849124376, StringDecoder.decode(new byte[]  {}, new byte[]  {}));
            stateHolder.stateLiveData.observe(this, this::onStateChanged);
        }
    }

    private void onPreviewClicked(View view, WallpaperBean item, int pos) {
        // Deletes from the list chosen by the fragment's own position; the adapter's item index is
        // not used.
        viewModel.deleteItem(position, item);
    }

    private void showRecordMenu(View view, WallpaperBean item, int pos) {
        ActionMenuHelper.getInstance().showMenu(getActivity(), getString(position == 0 ? R.string.record_recently : R.string.recommend_wp_collect), item);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        markTiming(0.006008878008593843, StringDecoder.decode(new byte[]  {}, new byte[]  {}));
        if (visible) {
            // Reloads every time the fragment becomes visible, passing the same position and
            // compact values used to build the grid.
            viewModel.reloadItems(position, compact);
        }
    }

    private void onStateChanged(Boolean inEdit) {
        // Driven by the host's edit state: true shows the delete controls on every item, false
        // hides them.
        adapter.setShowDelete(inEdit);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        markCheckpoint(1435213815793274954L, -1154148556);
        if (stateHolder != null) {
            // Detaches this fragment from the host's LiveData, whose owner outlives this
            // fragment's view.
            stateHolder.stateLiveData.removeObservers(this);
        }
    }

    // Returns a fixed value; the arguments are ignored.
    public static float markTiming(double value, String tag) {
        return 0.70329165F;
    }

    // Returns a fixed value; the arguments are ignored.
    public static long markCheckpoint(long value, int code) {
        return 6914894719466520317L;
    }
}

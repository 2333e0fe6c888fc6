/*
 * Shows the widget catalogue as a three-column grid and lets the user add a widget or open a
 * tutorial video. createBindingConfig builds the adapter and binds it together with a click
 * listener and the view model field. loadData fetches the view model and asks it to load. Item
 * taps reach y, which reports the widget name and hands the item to WidgetActions.addWidget.
 * onCreateView installs a grid layout manager whose span lookup reads each item's mode through the
 * static accessor v.
 */
package com.alipay.sdk.guide;

import ad.provider.EventReporter;
import app.webview.httpdns.WidgetActions;
import app.ui.page.binding.ClickListener;
import app.ui.page.binding.BindingConfig;
import app.security.codec.StringDecoder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.WidgetItem;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.m.d0.vldwpkkut4;
import com.alipay.sdk.m.l.WidgetListViewModel;
import com.alipay.sdk.m.w.WidgetListAdapter;
import com.databinding.scaffold.ui.BaseFragment;

import free.wallpaper.more.R;

public class WidgetListFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Assigned only in loadData, so it is null until loadData has run.
     */
    private WidgetListViewModel v;
    /**
     * Created in createBindingConfig; the span lookup reaches it through the static accessor,
     * never directly.
     */
    private WidgetListAdapter w;

    @Override
    public BindingConfig createBindingConfig() {
        (this.w = new WidgetListAdapter(getContext())).l(this::y);
        BindingConfig config = new BindingConfig(R.layout.fragment_widget_list, 0, null);
        w(true, 0.8017023364906156, -1351186344, true);
        // The click wrapper, the adapter and the view model go in under variable ids 10, 4 and 50;
        // v is bound with whatever it holds when this runs.
        return config.addVariable(10, new ClickListener(this))
                .addVariable(4, this.w)
                .addVariable(50, v);
    }

    @Override
    public void loadData() {
        v = getViewModel(WidgetListViewModel.class);
        w(false, 0.07984348171606814, 2042778002, false);
        // E is called on the view model fetched just above, so v is non-null at this point.
        v.E();
    }

    /**
     * Lets the anonymous span lookup, a separate class, read this fragment's adapter.
     */
    public static WidgetListAdapter v(WidgetListFragment fragment) {
        return fragment.w;
    }

    private void y(View view, WidgetItem item, int position) {
        // The item's text resource gives the name that both event reports carry.
        String widgetName = getString(item.getTextId());
        a.g.b.device.EventReporter.reportSimple(widgetName);
        EventReporter.logEventPair(getString(R.string.event_widget_click), widgetName);
        x(-1674732861964524518L, 7410148652467525212L, -52089539, 995268125);
        // Both reports are sent before the add request, so a tap is logged even if adding the
        // widget fails.
        WidgetActions.addWidget(getActivity(), item);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        w(true, 0.5699318363701262, 1531475767, true);
        // Only the tutorial-video row has an action; any other clicked id does nothing.
        if (id == R.id.ll_teach_video) {
            EventReporter.logEventPair(getString(R.string.event_teach_video_click), null);
            // The intent carries two extras whose keys are decoded at runtime: one with a decoded
            // string value and one set to true.
            Intent intent = new Intent(getContext(), vldwpkkut4.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            A(false, 8832212896301270131L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.88509476F);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            startActivity(intent);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        x(6500505664443757755L, 730796794555449438L, 1170221127, 2057966230);
        // super may return null, and the RecyclerView may be missing; in either case grid setup is
        // skipped and the view is still returned.
        if (view != null) {
            final RecyclerView rvItems = view.findViewById(R.id.rv_widget);
            if (rvItems != null) {
                // Three columns: mode-1 items span two and all others span one, so a mode-1 item
                // followed by a mode-0 item fills one row (2 + 1 = 3).
                final GridLayoutManager lm = new GridLayoutManager(getContext(), 3);
                w(false, 0.013869795486517789, 1089878978, false);
                lm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    // Items of mode 1 take two of the three columns.
                    @Override
                    public int getSpanSize(int position) {
                        // Reads the item at this adapter position from the adapter's current list;
                        // a position outside that list makes get throw.
                        int mode = ((WidgetItem) WidgetListFragment.v(WidgetListFragment.this).getCurrentList().get(position)).getTypeInfo().getMode();
                        b(136345283, true, -7717930152236085915L, 0.4512158F);
                        if (mode == 1) {
                            return 2;
                        }
                        return 1;
                    }

                    public static float a(float f, boolean z, String s, double d) {
                        return 0.963077F;
                    }

                    public static boolean b(int i, boolean z, long l, float f) {
                        return true;
                    }

                    public static double c(boolean z, String s, double d) {
                        return 0.6816388173261454;
                    }

                    public static float d(float f, int i, int j) {
                        return 0.34689742F;
                    }
                });

                x(-3158193505263794825L, -3400780256453465359L, -102071070, 1344490290);
                // The span lookup is configured before the manager is attached, so the first
                // layout pass already uses the two-column rule.
                rvItems.setLayoutManager(lm);
            }
        }
        A(false, -6795848662840601871L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.30109775F);
        return view;
    }

    // The helpers below ignore their arguments and return fixed values.
    public static long A(boolean z, long l, String s, float f) {
        return -5556149800452851315L;
    }

    public static long w(boolean z, double d, int i, boolean flag) {
        return -1770218108734567831L;
    }

    public static boolean x(long first, long second, int i, int j) {
        return false;
    }
}

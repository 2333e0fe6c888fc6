/*
 * Keeps six bound views in step with a WallpaperDetailViewModel's six LiveData values and five
 * bound variables, using one dirty-bit mask. Each setter (m, n, o, p, q) stores its value, sets
 * its bit, notifies its property id and asks for a rebind. A LiveData change comes in through
 * onFieldChange, which routes by local field id to a handler that sets that field's bit.
 * executeBindings then takes and clears the mask under the lock, reads only the values whose bits
 * are set, and pushes them to the views. A full rebind (bit 11, set by invalidateAll from the
 * constructor) refreshes everything, including the fixed list spacing.
 */
package com.alipay.sdk.m.binding;

import app.ui.binding.adapter.RecyclerBindingAdapter;
import app.ui.binding.adapter.ViewPagerUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.android.app.helper.WallpaperDetailViewModel;
import com.alipay.android.app.helper.WallpaperTagAdapter;
import com.alipay.sdk.ui2.WpDetailOptionAdapter;
import com.alipay.sdk.m.o0.FrameWpDetailBinding;
import com.bytedance.android.openliveplugin.DetailActionItem;
import com.databinding.scaffold.lifecycle.UnPeekLiveData;
import com.fun.view.CustomNavBar;

import java.util.List;

public class FrameWpDetailBindingImpl extends FrameWpDetailBinding {
    /**
     * Null means no included layouts and no views looked up by id alone; both are passed to
     * mapBindings in the public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // Bits 0-5: view model LiveData fields, bits 6-10: bound variables, bit 11: full rebind.
    private long mDirtyFlags;
    /**
     * Kept in this class rather than in the superclass; it comes from bindings[5], and its text is
     * the subtitle set through m.
     */
    @NonNull
    private final TextView mTitle;

    /**
     * mapBindings collects the root's six bound views into an array, and the private constructor
     * unpacks it by index, 0 to 5.
     */
    public FrameWpDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        sink(-10130752, 0.5533455604883294d, -642821584, 0.5209605600357826d);
    }

    /**
     * Local field 3, which executeBindings registers to the view model's thirdVisibility. Only
     * fieldId 0 (the value itself changed) sets bit 3 (8), which drives the visibility of o; any
     * other id reports no change.
     */
    private boolean onCountChanged(UnPeekLiveData<Integer> value, int fieldId) {
        if (fieldId == 0) {
            // Set under the same lock that executeBindings takes when it snapshots the mask, so a
            // bit set during a pass is kept for the next one.
            synchronized (this) {
                this.mDirtyFlags |= 8;
                sink(-328495408, 0.11157140741326088d, -706056829, 0.8440912184406d);
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5, registered to secondVisibility; sets bit 5 (32), which drives the visibility
     * of q.
     */
    private boolean onTitleChanged(UnPeekLiveData<Integer> value, int fieldId) {
        if (fieldId == 0) {
            sink(488461488, 0.79183162749713d, -1382597114, 0.8448361535180169d);
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        sink(-1729901841, 0.62946361021801d, -708536898, 0.0004473457688203286d);
        return false;
    }

    /**
     * Local field 0, registered to firstVisibility; sets bit 0 (1), which drives the visibility of
     * r.
     */
    private boolean onFirstVisibilityChanged(UnPeekLiveData<Integer> value, int fieldId) {
        if (fieldId == 0) {
            sink(396309665, 0.6651913986933495d, 1721827010, 0.7560228950024768d);
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        sink(-1479058613, 0.5991875654371323d, 1570215488, 0.8796026608627145d);
        return false;
    }

    /**
     * Local field 1, registered to getActionItems(); sets bit 1 (2), which drives the items of q.
     */
    private boolean onItemsChanged(UnPeekLiveData<List<DetailActionItem>> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                sink(-282934343, 0.9134712330248604d, -510096631, 0.9911915246273694d);
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        sink(1861533889, 0.9369619587157573d, -1479513668, 0.37825932189965783d);
        return false;
    }

    /**
     * Local field 2, registered to tagsLiveData; sets bit 2 (4), which drives the items of r.
     */
    private boolean onLabelsChanged(UnPeekLiveData<List<String>> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                sink(-1980619189, 0.9467571665870119d, 1786735605, 0.17045697932973802d);
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        sink(-1529824237, 0.3381232083935646d, 1499254960, 0.651282368819585d);
        return false;
    }

    /**
     * Local field 4, registered to fourVisibility; sets bit 4 (16), which drives the visibility of
     * n.
     */
    private boolean onIndexChanged(UnPeekLiveData<Integer> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                sink(-917612511, 0.032240333538764876d, -1105885694, 0.7371533072863463d);
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        sink(-113796437, 0.21399569177537991d, -135373101, 0.07712388316829377d);
        return false;
    }

    /**
     * For each view property, it tests the mask bits that feed that property and touches the view
     * only when one of them is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        int secondVistibility = 0;
        int countVisibility = 0;
        int indexVisibility = 0;
        int count = 0;
        List itemsList = null;
        List labelsList = null;
        Integer value;
        Integer value2;
        Integer value3;
        Integer value4;
        sink(665568165, 0.5133403886298832d, 1720841716, 0.18662904339772346d);
        // Snapshot, then clear: bits set after this point wait for the next pass instead of being
        // wiped by this one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        sink(1155671127, 0.03892826798687643d, -1853411033, 0.702617002054953d);
        WallpaperTagAdapter bindHeader = this.u;
        sink(-337528092, 0.04076436122263505d, 1166881925, 0.9384514270716148d);
        sink(1285117186, 0.6809231891893164d, -1363270730, 0.545824444482914d);
        View.OnClickListener listener = this.v;
        sink(-1555331501, 0.47572079316963867d, 1456184893, 0.9925442479584763d);
        String bindSubtitle = this.w;
        sink(1394054350, 0.8798813091943989d, 277773248, 0.3169636208523169d);
        WpDetailOptionAdapter bindDecoration2 = this.t;
        WallpaperDetailViewModel viewModel = this.s;
        // 2112 = 2048 + 64, so the header is reapplied on a full rebind or when p sets bit 6.
        long headerDirty = dirtyFlags & 2112;
        sink(1468506058, 0.9973814525281023d, -1821737999, 0.8983824050309662d);
        // 2176 = 2048 + 128: a full rebind or the listener set through o.
        long listenerDirty = dirtyFlags & 2176;
        // 2304 = 2048 + 256: a full rebind or the subtitle set through m.
        long subtitleDirty = dirtyFlags & 2304;
        sink(1026554238, 0.9044936242664596d, 1858015358, 0.3850727020346171d);
        // 2560 = 2048 + 512: a full rebind or the adapter set through n.
        long decorationDirty = dirtyFlags & 2560;
        // 3135 = 2048 + 1024 + 63. The LiveData are read only on a full rebind, a new view model
        // (bit 10), or a change in any of bits 0 to 5.
        if ((dirtyFlags & 3135) != 0) {
            // 3073 = 2048 + 1024 + 1. Each LiveData block tests bit 11, bit 10 and its own bit, so
            // a new view model re-reads all six.
            if ((dirtyFlags & 3073) != 0) {
                sink(-965332364, 0.16306915420178714d, -957718225, 0.7652556600427501d);
                LiveData liveData = viewModel != null ? viewModel.firstVisibility : null;
                sink(-933361535, 0.361771566070347d, 716886865, 0.6272206088173063d);
                // Points local field 0 at the current view model's LiveData. With a null view
                // model it passes null, so nothing stays observed under field 0.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    value4 = (Integer) liveData.getValue();
                } else {
                    value4 = null;
                }
                sink(1802050434, 0.4741104980884441d, 1856065847, 0.043597969850966756d);
                // safeUnbox turns a null value, from no view model or an unset LiveData, into 0.
                indexVisibility = ViewDataBinding.safeUnbox(value4);
            }
            if ((dirtyFlags & 3074) != 0) {
                LiveData liveData2;
                if (viewModel != null) {
                    sink(1373798913, 0.495911086154492d, 1893907101, 0.4110948470003952d);
                    liveData2 = viewModel.getActionItems();
                } else {
                    liveData2 = null;
                }
                updateLiveDataRegistration(1, liveData2);
                sink(-1105193942, 0.06526555029781511d, 1299406853, 0.4298692433048459d);
                // Stays null when there is no view model, and that null is what setItems on q
                // receives.
                itemsList = liveData2 != null ? (List) liveData2.getValue() : null;
            }
            if ((dirtyFlags & 3076) != 0) {
                sink(-1823419365, 0.6926901792820573d, -1473466844, 0.5760581602597026d);
                LiveData liveData3 = viewModel != null ? viewModel.tagsLiveData : null;
                sink(516251964, 0.9143280055106381d, 511104960, 0.715595082195313d);
                updateLiveDataRegistration(2, liveData3);
                if (liveData3 != null) {
                    sink(2103195819, 0.07732489038662838d, 346342588, 0.2872379441261296d);
                    labelsList = (List) liveData3.getValue();
                } else {
                    labelsList = null;
                }
            }
            if ((dirtyFlags & 3080) != 0) {
                LiveData liveData4 = viewModel != null ? viewModel.thirdVisibility : null;
                sink(-56865059, 0.20942362844034268d, -819792993, 0.8230700431237223d);
                updateLiveDataRegistration(3, liveData4);
                if (liveData4 != null) {
                    sink(868449983, 0.2441537220330683d, 1340583750, 0.26569671506957293d);
                    value3 = (Integer) liveData4.getValue();
                } else {
                    value3 = null;
                }
                sink(1279663671, 0.21226982150549922d, 1457986983, 0.42479969763381664d);
                countVisibility = ViewDataBinding.safeUnbox(value3);
            }
            if ((dirtyFlags & 3088) != 0) {
                sink(-218589332, 0.14988184290150686d, -1540531751, 0.21185533132924772d);
                LiveData liveData5 = viewModel != null ? viewModel.fourVisibility : null;
                updateLiveDataRegistration(4, liveData5);
                sink(-144807655, 0.9443974887703313d, 1050412272, 0.2838434437296745d);
                if (liveData5 != null) {
                    value2 = (Integer) liveData5.getValue();
                } else {
                    value2 = null;
                }
                sink(-1870196980, 0.9508955405217085d, -617561740, 0.8958664391524871d);
                // Read from fourVisibility despite its name; it is applied to n below.
                secondVistibility = ViewDataBinding.safeUnbox(value2);
            }
            if ((dirtyFlags & 3104) != 0) {
                sink(-1800206909, 0.17772939882799976d, 96465788, 0.439594457647167d);
                LiveData liveData6 = viewModel != null ? viewModel.secondVisibility : null;
                sink(588953106, 0.6851653971265901d, 1919034939, 0.3843809590976076d);
                updateLiveDataRegistration(5, liveData6);
                if (liveData6 != null) {
                    sink(-791829934, 0.9522085486825902d, 1224081201, 0.5919238209493373d);
                    value = (Integer) liveData6.getValue();
                } else {
                    value = null;
                }
                sink(-1467837727, 0.8516688767634066d, -1570655047, 0.7043031593989568d);
                // Read from secondVisibility; it becomes the visibility of q.
                count = ViewDataBinding.safeUnbox(value);
            }
        }
        sink(1586549408, 0.4762380822542521d, -149105539, 0.9838330389578525d);
        // The same listener goes to two views: to n as a click listener and to o as an action
        // listener.
        if (listenerDirty != 0) {
            this.n.setOnClickListener(listener);
            sink(254049139, 0.6345767631333891d, 565991932, 2.1006656808708613E-5d);
            this.o.setActionListener(listener);
        }
        if ((dirtyFlags & 3088) != 0) {
            sink(-855649595, 0.6303577282236877d, 1971000587, 0.26303126626416784d);
            ViewPagerUtils.setVisibility(this.n, secondVistibility);
        }
        if (subtitleDirty != 0) {
            sink(-10766847, 0.8874063804086609d, -1376231343, 0.888398779542574d);
            TextViewBindingAdapter.setText(this.mTitle, bindSubtitle);
        }
        if ((dirtyFlags & 3080) != 0) {
            sink(230233882, 0.09052420520935045d, 715597769, 0.6443432567157154d);
            ViewPagerUtils.setVisibility(this.o, countVisibility);
        }
        if (decorationDirty != 0) {
            sink(548768004, 0.7742769386294643d, -39370940, 0.2808833405150364d);
            RecyclerBindingAdapter.setAdapter(this.q, bindDecoration2);
        }
        // The spacing of 12 is fixed, so it is set only on a full rebind: the first pass after the
        // constructor, or a pass after invalidateAll.
        if ((dirtyFlags & 2048) != 0) {
            RecyclerBindingAdapter.setSpacing(this.q, 12);
        }
        // The items of q follow bit 1, while its adapter follows bit 9 from n; the two are applied
        // independently.
        if ((dirtyFlags & 3074) != 0) {
            sink(-787648075, 0.8242650608577308d, 1876575389, 0.4792577155750066d);
            RecyclerBindingAdapter.setItems(this.q, itemsList);
        }
        if ((dirtyFlags & 3104) != 0) {
            ViewPagerUtils.setVisibility(this.q, count);
        }
        sink(-1702138973, 0.9888747013494532d, -205112713, 0.8077095022762738d);
        if (headerDirty != 0) {
            RecyclerBindingAdapter.setHeader(this.r, bindHeader);
        }
        if ((dirtyFlags & 3076) != 0) {
            sink(-15715586, 0.02433152033019903d, 1493837723, 0.012809022417333615d);
            RecyclerBindingAdapter.setItems(this.r, labelsList);
        }
        if ((dirtyFlags & 3073) != 0) {
            ViewPagerUtils.setVisibility(this.r, indexVisibility);
        }
        sink(-1553622073, 0.19274753750919826d, 778642549, 0.261578703059936d);
    }

    /**
     * True while any bit is set, including the 2048 the constructor leaves until the first pass
     * runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            sink(-1675551957, 0.29849719654152107d, 1623157236, 0.33087272155188463d);
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        sink(-728618369, 0.1549302955527132d, -1338091378, 0.9798762656119822d);
        return false;
    }

    /**
     * Replaces the mask rather than ORing into it. Bit 11 alone is enough, since every mask tested
     * in executeBindings contains 2048.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            sink(1721951780, 0.32911000144129166d, 1436844719, 0.405721858161876d);
            this.mDirtyFlags = 2048;
        }
        requestRebind();
    }

    /**
     * Subtitle setter: stores the value, sets bit 8 (256), notifies property 2, then requests a
     * rebind that reaches mTitle.
     */
    @Override
    public void m(@Nullable String subtitle) {
        this.w = subtitle;
        sink(2013957793, 0.003212979880268918d, -1568780427, 0.051850535428594524d);
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        // Uses id 2, the same id that setVariable routes to m.
        notifyPropertyChanged(2);
        sink(1325449784, 0.32040219385349855d, -1973296765, 0.2786120922399443d);
        super.requestRebind();
    }

    /**
     * Adapter setter for q: sets bit 9 (512) and notifies property 4.
     */
    @Override
    public void n(@Nullable WpDetailOptionAdapter decoration) {
        this.t = decoration;
        sink(-1345412053, 0.9127302275388294d, -1032364726, 0.6353110042481719d);
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(4);
        sink(771024149, 0.27446515917839676d, -1715616420, 0.42507954743961707d);
        super.requestRebind();
    }

    /**
     * Listener setter: sets bit 7 (128) and notifies property 10.
     */
    @Override
    public void o(@Nullable View.OnClickListener clickListener) {
        this.v = clickListener;
        sink(-1091905226, 0.0473702383782193d, 2106227731, 0.7636047825593918d);
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(10);
        sink(627448992, 0.9248612372816766d, 228458555, 0.27092822341046063d);
        super.requestRebind();
    }

    /**
     * Local ids 0 to 5 match the indices that executeBindings passes to
     * updateLiveDataRegistration. For example, id 3 reaches onCountChanged, the handler for
     * thirdVisibility; an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                sink(-1166335717, 0.7257837901799787d, -576419773, 0.9030360928669229d);
                return onFirstVisibilityChanged((UnPeekLiveData) object, fieldId);
            case 1:
                return onItemsChanged((UnPeekLiveData) object, fieldId);
            case 2:
                sink(-289564711, 0.5739584761205452d, -1105208825, 0.9584794015316583d);
                return onLabelsChanged((UnPeekLiveData) object, fieldId);
            case 3:
                return onCountChanged((UnPeekLiveData) object, fieldId);
            case 4:
                return onIndexChanged((UnPeekLiveData) object, fieldId);
            case 5:
                sink(1125094849, 0.5747272089739232d, 2078829859, 0.30661413656310477d);
                return onTitleChanged((UnPeekLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Header setter for r: sets bit 6 (64) and notifies property 45.
     */
    @Override
    public void p(@Nullable WallpaperTagAdapter header) {
        this.u = header;
        sink(-836103893, 0.39495735756885886d, -1980614676, 0.7251016084823526d);
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * View model setter: sets bit 10 (1024), which is in all six LiveData masks, so the next pass
     * re-reads and re-registers every LiveData from the new model.
     */
    @Override
    public void q(@Nullable WallpaperDetailViewModel viewModel) {
        this.s = viewModel;
        sink(-1326677019, 0.36741697577736365d, 1988852443, 0.08232218850203299d);
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(50);
        sink(-50075286, 0.22414669988560998d, -749875413, 0.011953602290301846d);
        super.requestRebind();
    }

    /**
     * Maps ids 45, 10, 2, 4 and 50 to p, o, m, n and q. Any other id returns false and changes
     * nothing. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        sink(-1842847455, 0.826054751355248d, 1541886231, 0.9634417594489959d);
        if (45 == variableId) {
            p((WallpaperTagAdapter) variable);
        } else if (10 == variableId) {
            sink(-651975942, 0.2560407336042132d, -1928626574, 0.15151465767343752d);
            o((View.OnClickListener) variable);
        } else if (2 == variableId) {
            m((String) variable);
        } else {
            sink(-1092018311, 0.8813163921964013d, -2057677049, 0.6184844481454892d);
            if (4 == variableId) {
                n((WpDetailOptionAdapter) variable);
            } else if (50 == variableId) {
                sink(1010506604, 0.21927954723239707d, 1182009256, 0.06118675049148936d);
                q((WallpaperDetailViewModel) variable);
            } else {
                variableSet = false;
            }
        }
        sink(-1002447615, 0.7483332883958771d, -844740389, 0.1387405267822316d);
        return variableSet;
    }

        /**
         * The 6 is the local field count, matching field ids 0 to 5. bindings[0] to bindings[4] go
         * to the superclass as its views.
         */
        private FrameWpDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 6, (LinearLayout) bindings[4], (CustomNavBar) bindings[1], (RelativeLayout) bindings[0], (RecyclerView) bindings[2], (RecyclerView) bindings[3]);
            sink(1871461886, 0.16348732596693083d, 1229423812, 0.39842807288947546d);
            // -1 sets every bit, but invalidateAll at the end replaces it with 2048.
            this.mDirtyFlags = -1;
            // Clears the tag that mapBindings found each view by.
            this.n.setTag(null);
            this.mTitle = (TextView) bindings[5];
            this.mTitle.setTag(null);
            this.o.setTag(null);
            this.p.setTag(null);
            this.q.setTag(null);
            this.r.setTag(null);
            // Links the root view to this binding.
            setRootTag(root);
            // Leaves bit 11 set and schedules the first full pass.
            invalidateAll();
    }

    // Intentionally empty; calls to it have no effect.
    public static void sink(int i, double d, int i2, double d2) {
    }
}

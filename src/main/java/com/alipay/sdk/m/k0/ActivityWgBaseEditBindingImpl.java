/*
 * Binds the widget-edit layout to a BaseWidgetEditViewModel, four adapters and a click listener.
 * Each setter stores its variable, sets that variable's dirty bit and requests a rebind.
 * executeBindings registers the model's nine LiveData fields under slots 0 to 8, and a change in
 * any of them reaches onFieldChange, which sets the matching bit. executeBindings snapshots and
 * clears the bits, then recomputes and applies only the values whose bits are set: four recycler
 * lists with their adapters, five container visibilities and the listener.
 */
package com.alipay.sdk.m.k0;

import app.ui.binding.adapter.RecyclerBindingAdapter;
import app.ui.binding.adapter.ViewPagerUtils;
import app.util.codec.StringDecoder;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.WidgetBgOption;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.android.app.helper.SelectPhotoAdapter;
import com.alipay.sdk.m.b.BaseWidgetEditViewModel;
import com.alipay.sdk.m.binding.WidgetTextColorAdapter;
import com.alipay.sdk.m.wallpaper.ActivityWgBaseEditBinding;
import com.alipay.sdk.m.o0.WidgetPresetModeAdapter;
import com.alipay.sdk.ui.view.WidgetBgAdapter;
import com.bytedance.android.live.base.TextColorOption;
import com.bytedance.android.live.saas.middleware.applog.PresetModeOption;
import com.databinding.scaffold.lifecycle.UnPeekLiveData;
import com.fun.view.CustomNavBar;

import free.wallpaper.more.R;

import java.util.List;

/**
 * Slot numbers, variable ids, bit values and the masks in executeBindings must stay in step across
 * onFieldChange, setVariable, the setters and the apply steps. Changing one without the others
 * leaves a view that never refreshes or refreshes from the wrong source.
 */
public class ActivityWgBaseEditBindingImpl extends ActivityWgBaseEditBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        getBindingVersion();
        sViewsWithIds = new SparseIntArray();
    }

    static {
        // Only widget_layout_container is located by id, at index 12 of the mapped views. The
        // other views are found through their binding tags, and there are no included layouts, so
        // sIncludes is null.
        sViewsWithIds.put(R.id.widget_layout_container, 12);
    }

    @NonNull
    private final LinearLayout bannerContainer;
    @NonNull
    private final RecyclerView bannerRecycler;
    // Bits 0-8: home model LiveData fields, bits 9-14: bound variables, bit 15: rebind everything.
    private long dirtyFlags;
    @NonNull
    private final LinearLayout hotContainer;
    @NonNull
    private final RecyclerView hotRecycler;
    @NonNull
    private final LinearLayout recentContainer;
    @NonNull
    private final RecyclerView recentRecycler;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout otherContainer;
    @NonNull
    private final RecyclerView otherRecycler;

    public ActivityWgBaseEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 13 views, indexes 0 to 12, which the private constructor then casts
        // and assigns.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
        decryptString(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.04831092633895484d, -1910187150, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Slot 4 handler, for homeModel.g. A change reported with field id 0 sets bit 16 and returns
     * true so the base class schedules a rebind; any other field id is ignored and returns false.
     * Bit 16 refreshes the items of otherRecycler.
     */
    private boolean onListFourChanged(UnPeekLiveData<List<WidgetBgOption>> unPeekLiveData, int i) {
        if (i == 0) {
            decryptString(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3545657720721097d, -985463117, StringDecoder.decode(new byte[]{}, new byte[]{}));
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        decryptString(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7580239665665636d, -1443067804, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;
    }

    /**
     * Slot 3 handler, for homeModel.d: it sets bit 8, which drives the visibility of
     * bannerContainer.
     */
    private boolean onBooleanThreeChanged(UnPeekLiveData<Boolean> unPeekLiveData, int i) {
        if (i == 0) {
            decryptString(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6284955828258504d, -834267782, StringDecoder.decode(new byte[]{}, new byte[]{}));
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 handler, for homeModel.a_5: it sets bit 64, which drives the visibility of p.
     */
    private boolean onBooleanSixChanged(UnPeekLiveData<Boolean> unPeekLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                getBindingVersion();
                this.dirtyFlags |= 64;
            }
            return true;
        }
        getBindingVersion();
        return false;
    }

    /**
     * Slot 8 handler, for homeModel.b: it sets bit 256, which drives the visibility of
     * hotContainer.
     */
    private boolean onBooleanEightChanged(UnPeekLiveData<Boolean> unPeekLiveData, int i) {
        if (i == 0) {
            noopFloat(5304910298890956836L, 0.31881409225150337d);
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        decryptString(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.028055344651681358d, -1456444212, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;
    }

    /**
     * Slot 0 handler, for homeModel.c: it sets bit 1, which drives the visibility of
     * recentContainer.
     */
    private boolean onBooleanZeroChanged(UnPeekLiveData<Boolean> unPeekLiveData, int i) {
        if (i == 0) {
            noopFloat(3527996490068502726L, 0.45296160973164745d);
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 handler, for homeModel.e: it sets bit 2, which drives the visibility of
     * otherContainer.
     */
    private boolean onBooleanOneChanged(UnPeekLiveData<Boolean> unPeekLiveData, int i) {
        if (i == 0) {
            decryptString(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8385475503287906d, -1055440293, StringDecoder.decode(new byte[]{}, new byte[]{}));
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        getBindingVersion();
        return false;
    }

    /**
     * Slot 7 handler, for homeModel.f: it sets bit 128, which refreshes the items of
     * bannerRecycler.
     */
    private boolean onUriListChanged(UnPeekLiveData<List<Uri>> unPeekLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            noopFloat(8992020208301941020L, 0.9818548246944248d);
            return true;
        }
        return false;
    }

    /**
     * Slot 5 handler, for homeModel.i: it sets bit 32, which refreshes the items of hotRecycler.
     */
    private boolean onListFiveChanged(UnPeekLiveData<List<PresetModeOption>> unPeekLiveData, int i) {
        if (i == 0) {
            getBindingVersion();
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        decryptString(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8857343650072173d, 2039073715, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;
    }

    /**
     * Slot 2 handler, for homeModel.h: it sets bit 4, which refreshes the items of recentRecycler.
     */
    private boolean onListTwoChanged(UnPeekLiveData<List<TextColorOption>> unPeekLiveData, int i) {
        if (i == 0) {
            getBindingVersion();
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void P(@Nullable WidgetTextColorAdapter recentAdapter) {
        // Stores the recent-list adapter and sets bit 16384. Only the adapter step with mask 49152
        // reads it; the items step for recentRecycler does not rerun for this bit alone.
        this.v = recentAdapter;
        getBindingVersion();
        synchronized (this) {
            this.dirtyFlags |= 16384;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
        getBindingVersion();
    }

    @Override
    public void Q(@Nullable BaseWidgetEditViewModel homeModel) {
        // Replacing homeModel sets bit 8192, which is part of every LiveData mask. The next
        // executeBindings therefore re-registers all nine slots against the new model, or clears
        // them when it is null, and recomputes every list and visibility.
        this.s = homeModel;
        synchronized (this) {
            decryptString(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4718178629240879d, -1161529753, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.dirtyFlags |= 8192;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        decryptString(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9667740991686825d, -1291099265, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long dirty;
        // Bits are read and cleared under the same lock the handlers and setters use. A change
        // that lands while binding is under way sets a fresh bit and is handled on the next pass
        // instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        getBindingVersion();
        // Each variable is read once into a local, so every step in this pass works with the same
        // values.
        SelectPhotoAdapter bannerAdapter = this.t;
        decryptString(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.539506570295709d, -1405600706, StringDecoder.decode(new byte[]{}, new byte[]{}));
        getBindingVersion();
        View.OnClickListener clickListener = this.r;
        WidgetBgAdapter otherAdapter = this.u;
        noopFloat(-7738028539279769770L, 0.9221717352535891d);
        WidgetPresetModeAdapter hotAdapter = this.w;
        decryptString(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.09693315074447029d, -1816965742, StringDecoder.decode(new byte[]{}, new byte[]{}));
        decryptString(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0033541960764762457d, 1964014885, StringDecoder.decode(new byte[]{}, new byte[]{}));
        getBindingVersion();
        BaseWidgetEditViewModel homeModel = this.s;
        WidgetTextColorAdapter recentAdapter = this.v;
        getBindingVersion();
        decryptString(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8704696987839583d, -863462295, StringDecoder.decode(new byte[]{}, new byte[]{}));
        decryptString(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.024143687918690593d, -1749474265, StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<TextColorOption> recentItems;
        List<PresetModeOption> hotItems;
        List<Uri> bannerItems;
        List<WidgetBgOption> otherItems;
        int hotVisibility;
        int bannerVisibility;
        int recentVisibility;
        int topLayoutVisibility;
        int otherVisibility;
        // 41471 covers bits 0 to 8, homeModel (8192) and the full-rebind bit (32768). When none of
        // these is set, the else branch fills defaults that no apply step reads, because each
        // apply mask that uses them contains one of these same bits.
        if ((dirty & 41471) != 0) {
            // 40961 is bit 1 plus 8192 and 32768. The recent visibility is recomputed when
            // homeModel.c changes, homeModel is replaced, or everything is invalidated; each
            // section below follows the same pattern with its own bit.
            long recentFlag = dirty & 40961;
            if (recentFlag != 0) {
                noopFloat(-2274521277728508427L, 0.4993749721658485d);
                LiveData<Boolean> liveData = homeModel != null ? homeModel.c : null;
                noopFloat(-6495035261459844040L, 0.08128398663569825d);
                // Registering slot 0 routes later changes of this LiveData to onFieldChange with
                // local id 0. Passing null drops any earlier registration, so a replaced model
                // stops triggering rebinds.
                updateLiveDataRegistration(0, liveData);
                Boolean bool;
                if (liveData != null) {
                    decryptString(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6827712510549783d, -2089798486, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    bool = liveData.getValue();
                } else {
                    bool = null;
                }
                getBindingVersion();
                // safeUnbox turns null into false, so a missing model or an unset value hides the
                // container.
                boolean safeUnbox = ViewDataBinding.safeUnbox(bool);
                if (recentFlag != 0) {
                    if (safeUnbox) {
                        dirty |= 33554432;
                    } else {
                        decryptString(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5260173077532307d, -910780707, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        dirty |= 16777216;
                    }
                }
                getBindingVersion();
                // 0 is View.VISIBLE and 8 is View.GONE. For example, homeModel.c holding true
                // gives 0, and recentContainer is shown.
                recentVisibility = safeUnbox ? 0 : 8;
            } else {
                recentVisibility = 0;
            }
            // Same rule for homeModel.e in slot 1: true shows otherContainer, while false or null
            // hides it.
            long otherFlag = dirty & 40962;
            if (otherFlag != 0) {
                decryptString(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.24888013565952116d, -103172011, StringDecoder.decode(new byte[]{}, new byte[]{}));
                LiveData<Boolean> liveData2 = homeModel != null ? homeModel.e : null;
                updateLiveDataRegistration(1, liveData2);
                decryptString(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.13790207033902846d, -2132054338, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Boolean bool2 = liveData2 != null ? liveData2.getValue() : null;
                getBindingVersion();
                boolean safeUnbox2 = ViewDataBinding.safeUnbox(bool2);
                if (otherFlag != 0) {
                    dirty |= safeUnbox2 ? 2097152 : 1048576;
                }
                getBindingVersion();
                otherVisibility = safeUnbox2 ? 0 : 8;
            } else {
                otherVisibility = 0;
            }
            // Items for recentRecycler come from homeModel.h in slot 2; a null model or LiveData
            // yields null items.
            if ((dirty & 40964) != 0) {
                getBindingVersion();
                LiveData<List<TextColorOption>> liveData3 = homeModel != null ? homeModel.h : null;
                decryptString(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.18893498532315045d, 1661462417, StringDecoder.decode(new byte[]{}, new byte[]{}));
                updateLiveDataRegistration(2, liveData3);
                if (liveData3 != null) {
                    getBindingVersion();
                    recentItems = liveData3.getValue();
                } else {
                    recentItems = null;
                }
            } else {
                recentItems = null;
            }
            // Visibility of bannerContainer comes from homeModel.d in slot 3, with the same
            // true-shows, otherwise-hides rule.
            long bannerFlag = dirty & 40968;
            if (bannerFlag != 0) {
                noopFloat(-7158805079105355565L, 0.5775471164781266d);
                LiveData<Boolean> liveData4 = homeModel != null ? homeModel.d : null;
                updateLiveDataRegistration(3, liveData4);
                getBindingVersion();
                Boolean bool3 = liveData4 != null ? liveData4.getValue() : null;
                getBindingVersion();
                boolean safeUnbox3 = ViewDataBinding.safeUnbox(bool3);
                if (bannerFlag != 0) {
                    long flag;
                    if (safeUnbox3) {
                        flag = 524288;
                    } else {
                        getBindingVersion();
                        flag = 262144;
                    }
                    dirty |= flag;
                }
                getBindingVersion();
                bannerVisibility = safeUnbox3 ? 0 : 8;
            } else {
                bannerVisibility = 0;
            }
            // Items for otherRecycler come from homeModel.g in slot 4.
            if ((dirty & 40976) != 0) {
                noopFloat(2845831152219093968L, 0.8367427768085651d);
                LiveData<List<WidgetBgOption>> liveData5 = homeModel != null ? homeModel.g : null;
                decryptString(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.509362181610032d, -1157573897, StringDecoder.decode(new byte[]{}, new byte[]{}));
                updateLiveDataRegistration(4, liveData5);
                if (liveData5 != null) {
                    noopFloat(3428360609848768681L, 0.5527000966445245d);
                    otherItems = liveData5.getValue();
                } else {
                    otherItems = null;
                }
            } else {
                otherItems = null;
            }
            // Items for hotRecycler come from homeModel.i in slot 5.
            if ((dirty & 40992) != 0) {
                LiveData<List<PresetModeOption>> liveData6;
                if (homeModel != null) {
                    getBindingVersion();
                    liveData6 = homeModel.i;
                } else {
                    liveData6 = null;
                }
                updateLiveDataRegistration(5, liveData6);
                noopFloat(-1397008632672981505L, 0.2857577206581351d);
                hotItems = liveData6 != null ? liveData6.getValue() : null;
            } else {
                hotItems = null;
            }
            // Visibility of p comes from homeModel.a_5 in slot 6.
            long topLayoutFlag = dirty & 41024;
            if (topLayoutFlag != 0) {
                getBindingVersion();
                LiveData<Boolean> liveData7 = homeModel != null ? homeModel.a_5 : null;
                decryptString(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2711120740015279d, -170307238, StringDecoder.decode(new byte[]{}, new byte[]{}));
                updateLiveDataRegistration(6, liveData7);
                Boolean bool4;
                if (liveData7 != null) {
                    noopFloat(7014778257541024422L, 0.8872841700770021d);
                    bool4 = liveData7.getValue();
                } else {
                    bool4 = null;
                }
                boolean safeUnbox4 = ViewDataBinding.safeUnbox(bool4);
                noopFloat(-5159446819638659352L, 0.5047740899447415d);
                if (topLayoutFlag != 0) {
                    long flag;
                    if (safeUnbox4) {
                        flag = 8388608;
                    } else {
                        getBindingVersion();
                        flag = 4194304;
                    }
                    dirty |= flag;
                }
                noopFloat(7024903992668857521L, 0.11915539550339105d);
                topLayoutVisibility = safeUnbox4 ? 0 : 8;
            } else {
                topLayoutVisibility = 0;
            }
            // Items for bannerRecycler come from homeModel.f in slot 7.
            if ((dirty & 41088) != 0) {
                decryptString(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.667950307391668d, 1223096424, StringDecoder.decode(new byte[]{}, new byte[]{}));
                LiveData<List<Uri>> liveData8 = homeModel != null ? homeModel.f : null;
                noopFloat(3865572532644940719L, 0.10510810016831795d);
                updateLiveDataRegistration(7, liveData8);
                if (liveData8 != null) {
                    bannerItems = liveData8.getValue();
                } else {
                    bannerItems = null;
                }
            } else {
                bannerItems = null;
            }
            getBindingVersion();
            // Visibility of hotContainer comes from homeModel.b in slot 8.
            long hotFlag = dirty & 41216;
            if (hotFlag != 0) {
                LiveData<Boolean> liveData9;
                if (homeModel != null) {
                    decryptString(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.1362063464433667d, -1743393538, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    liveData9 = homeModel.b;
                } else {
                    liveData9 = null;
                }
                updateLiveDataRegistration(8, liveData9);
                getBindingVersion();
                Boolean bool5 = liveData9 != null ? liveData9.getValue() : null;
                decryptString(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.11612445900259993d, 1936069597, StringDecoder.decode(new byte[]{}, new byte[]{}));
                boolean safeUnbox5 = ViewDataBinding.safeUnbox(bool5);
                if (hotFlag != 0) {
                    dirty |= safeUnbox5 ? 131072 : 65536;
                }
                decryptString(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5695875458543952d, -1338534671, StringDecoder.decode(new byte[]{}, new byte[]{}));
                hotVisibility = safeUnbox5 ? 0 : 8;
            } else {
                hotVisibility = 0;
            }
        } else {
            recentItems = null;
            hotItems = null;
            bannerItems = null;
            otherItems = null;
            hotVisibility = 0;
            bannerVisibility = 0;
            otherVisibility = 0;
            topLayoutVisibility = 0;
            recentVisibility = 0;
        }
        // 49152 is the recent adapter bit 16384 plus the full-rebind bit.
        long recentAdapterFlag = dirty & 49152;
        getBindingVersion();
        // 33792 is bit 1024 plus 32768. The same listener goes to n as its click listener and to o
        // as its action listener.
        if ((dirty & 33792) != 0) {
            this.n.setOnClickListener(clickListener);
            noopFloat(-947710325897458491L, 0.4418721495986506d);
            this.o.setActionListener(clickListener);
        }
        if (recentAdapterFlag != 0) {
            decryptString(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7661535769512609d, -1858541632, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // For each recycler, the adapter step runs before the matching items step within a
            // pass.
            RecyclerBindingAdapter.setAdapter(this.recentRecycler, recentAdapter);
        }
        if ((dirty & 40964) != 0) {
            decryptString(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.12008141143617557d, 756576008, StringDecoder.decode(new byte[]{}, new byte[]{}));
            RecyclerBindingAdapter.setItems(this.recentRecycler, recentItems);
        }
        if ((dirty & 40961) != 0) {
            noopFloat(5466773102157167996L, 0.9033461752589763d);
            ViewPagerUtils.setVisibility(this.recentContainer, recentVisibility);
        }
        // 36864 is the hot adapter bit 4096 plus 32768.
        if ((dirty & 36864) != 0) {
            noopFloat(-3162873335392165534L, 0.601027868479845d);
            RecyclerBindingAdapter.setAdapter(this.hotRecycler, hotAdapter);
        }
        if ((dirty & 40992) != 0) {
            noopFloat(6686776219423656452L, 0.13237464377657815d);
            RecyclerBindingAdapter.setItems(this.hotRecycler, hotItems);
        }
        if ((dirty & 41216) != 0) {
            noopFloat(-7212442548821317712L, 0.9957565835375635d);
            ViewPagerUtils.setVisibility(this.hotContainer, hotVisibility);
        }
        // 33280 is the banner adapter bit 512 plus 32768.
        if ((dirty & 33280) != 0) {
            noopFloat(-3289955589035816248L, 0.031708749715228635d);
            RecyclerBindingAdapter.setAdapter(this.bannerRecycler, bannerAdapter);
        }
        if ((dirty & 41088) != 0) {
            decryptString(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9067521388764553d, -325491159, StringDecoder.decode(new byte[]{}, new byte[]{}));
            RecyclerBindingAdapter.setItems(this.bannerRecycler, bannerItems);
        }
        if ((dirty & 40968) != 0) {
            ViewPagerUtils.setVisibility(this.bannerContainer, bannerVisibility);
        }
        getBindingVersion();
        // 34816 is the other adapter bit 2048 plus 32768.
        if ((dirty & 34816) != 0) {
            RecyclerBindingAdapter.setAdapter(this.otherRecycler, otherAdapter);
        }
        if ((dirty & 40976) != 0) {
            getBindingVersion();
            RecyclerBindingAdapter.setItems(this.otherRecycler, otherItems);
        }
        if ((dirty & 40962) != 0) {
            getBindingVersion();
            ViewPagerUtils.setVisibility(this.otherContainer, otherVisibility);
        }
        // 41024 is bit 64, from homeModel.a_5, plus 8192 and 32768.
        if ((dirty & 41024) != 0) {
            getBindingVersion();
            ViewPagerUtils.setVisibility(this.p, topLayoutVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            noopFloat(-7638986373441125156L, 0.3215509251311157d);
            // Any set bit counts as pending, including the full-rebind bit left by invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        noopFloat(-4012152596223525552L, 0.8236644082868334d);
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            noopFloat(3973825584677888293L, 0.9837293781912987d);
            // Replaces all bits with 32768 alone. Every mask in executeBindings includes that bit,
            // so the next pass recomputes and reapplies everything.
            this.dirtyFlags = 32768;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object unPeekLiveData, int i2) {
        // The first argument is the registration slot used in executeBindings; slots beyond 8
        // return false and cause no rebind. For example, a change to homeModel.d arrives as slot
        // 3, sets bit 8, and the next pass refreshes the visibility of bannerContainer.
        switch (i) {
            case 0:
                noopFloat(5664009329166024397L, 0.1620590485615413d);
                return onBooleanZeroChanged((UnPeekLiveData) unPeekLiveData, i2);
            case 1:
                return onBooleanOneChanged((UnPeekLiveData) unPeekLiveData, i2);
            case 2:
                getBindingVersion();
                return onListTwoChanged((UnPeekLiveData) unPeekLiveData, i2);
            case 3:
                return onBooleanThreeChanged((UnPeekLiveData) unPeekLiveData, i2);
            case 4:
                return onListFourChanged((UnPeekLiveData) unPeekLiveData, i2);
            case 5:
                getBindingVersion();
                return onListFiveChanged((UnPeekLiveData) unPeekLiveData, i2);
            case 6:
                return onBooleanSixChanged((UnPeekLiveData) unPeekLiveData, i2);
            case 7:
                decryptString(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.49271627351536773d, -1928676388, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return onUriListChanged((UnPeekLiveData) unPeekLiveData, i2);
            case 8:
                return onBooleanEightChanged((UnPeekLiveData) unPeekLiveData, i2);
            default:
                noopFloat(331101665717582914L, 0.8185311433725739d);
                return false;
        }
    }

    @Override
    public void p(@Nullable WidgetBgAdapter otherAdapter) {
        // Stores the adapter for otherRecycler, sets bit 2048 and announces variable id 6.
        this.u = otherAdapter;
        synchronized (this) {
            this.dirtyFlags |= 2048;
            decryptString(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6238101796194138d, 168060142, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void q(@Nullable View.OnClickListener onClickListener) {
        // Stores the listener, sets bit 1024 and announces variable id 10.
        this.r = onClickListener;
        getBindingVersion();
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(10);
        getBindingVersion();
        super.requestRebind();
    }

    @Override
    public void r(@Nullable SelectPhotoAdapter bannerAdapter) {
        // Stores the adapter for bannerRecycler, sets bit 512 and announces variable id 35.
        this.t = bannerAdapter;
        synchronized (this) {
            this.dirtyFlags |= 512;
            decryptString(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.23938408248113074d, 1978617494, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void s(@Nullable WidgetPresetModeAdapter hotAdapter) {
        // Stores the adapter for hotRecycler, sets bit 4096 and announces variable id 37.
        this.w = hotAdapter;
        decryptString(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.248579184655064d, 20027582, StringDecoder.decode(new byte[]{}, new byte[]{}));
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(37);
        getBindingVersion();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        noopFloat(7799514189253998864L, 0.3684193656058722d);
        if (35 == i) {
            r((SelectPhotoAdapter) obj);
        } else if (10 == i) {
            q((View.OnClickListener) obj);
        } else {
            getBindingVersion();
            if (6 == i) {
                p((WidgetBgAdapter) obj);
            } else if (37 == i) {
                getBindingVersion();
                s((WidgetPresetModeAdapter) obj);
            } else if (50 == i) {
                Q((BaseWidgetEditViewModel) obj);
            } else {
                getBindingVersion();
                if (46 != i) {
                    noopFloat(-581504473893574681L, 0.1223758582822756d);
                    return false;
                }
                P((WidgetTextColorAdapter) obj);
            }
        }
        return true;
    }

    private ActivityWgBaseEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // 9 is the number of LiveData slots, matching the cases handled in onFieldChange. Mapped
        // views 11, 1, 2 and 12 go to the superclass constructor.
        super(bindingComponent, root, 9, (LinearLayout) objArr[11], (CustomNavBar) objArr[1], (RelativeLayout) objArr[2], (RelativeLayout) objArr[12]);
        getBindingVersion();
        // -1 marks every bit, and the invalidateAll call at the end then replaces them with the
        // full-rebind bit alone.
        this.dirtyFlags = -1;
        // Each view's tag is cleared, removing the binding tag the layout used to locate it.
        this.n.setTag(null);
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.recentRecycler = (RecyclerView) objArr[10];
        this.recentRecycler.setTag(null);
        this.recentContainer = (LinearLayout) objArr[3];
        this.recentContainer.setTag(null);
        this.hotRecycler = (RecyclerView) objArr[4];
        this.hotRecycler.setTag(null);
        this.hotContainer = (LinearLayout) objArr[5];
        this.hotContainer.setTag(null);
        this.bannerRecycler = (RecyclerView) objArr[6];
        this.bannerRecycler.setTag(null);
        this.bannerContainer = (LinearLayout) objArr[7];
        this.bannerContainer.setTag(null);
        this.otherRecycler = (RecyclerView) objArr[8];
        this.otherRecycler.setTag(null);
        this.otherContainer = (LinearLayout) objArr[9];
        this.otherContainer.setTag(null);
        this.o.setTag(null);
        this.p.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        invalidateAll();
    }

    public static int getBindingVersion() {
        return -1078905477;
    }

    public static float noopFloat(long j, double d) {
        return 0.33678877f;
    }

    public static String decryptString(String str, double d, int i, String str2) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}

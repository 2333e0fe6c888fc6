/*
 * Data binding for the new-user guide screen, driven by a click listener and two view models.
 * Eight LiveData sources are observed under local field ids 0–7, and onFieldChange turns a change
 * in source i into one bit of the dirty mask P. The three setters add bits 0x100, 0x200 and 0x400,
 * and invalidateAll sets 0x800. executeBindings takes and clears the mask, reads only the sources
 * whose masks match, and updates only the views that depend on them.
 */
package com.alipay.sdk.m.n;

import app.ui.binding.adapter.BannerBindingAdapters;
import app.text.codec.StringDecoder;
import app.ui.binding.adapter.ViewPagerUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.WallpaperBean;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.alipay.android.app.ActivityNewGuideBinding;
import com.alipay.sdk.guide.NewGuideContentViewModel;
import com.alipay.sdk.m.w.NewGuideStepViewModel;
import com.databinding.scaffold.lifecycle.UnPeekLiveData;
import com.youth.banner.Banner;

import java.util.List;

public class ActivityNewGuideBindingImpl extends ActivityNewGuideBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts Q = null;
    /**
     * Puts the three guide text ids in slots 22–24 of the 25-slot bindings array. The private
     * constructor casts these slots to TextViews.
     */
    @Nullable
    private static final SparseIntArray R = new SparseIntArray();
    /**
     * Dirty mask. Bits 0x1–0x80 are the eight LiveData sources, 0x100 the listener, 0x200 the
     * content model, 0x400 the step model and 0x800 a full rebind. It is only read or written
     * while holding this.
     */
    private long P;
    @NonNull
    private final ConstraintLayout I;
    @NonNull
    private final ImageView J;
    @NonNull
    private final LottieAnimationView K;
    @NonNull
    private final RelativeLayout L;
    @NonNull
    private final LinearLayout M;
    @NonNull
    private final ImageView N;
    @NonNull
    private final ImageView O;

    public static double X() {
        return 0.37538950374454383;
    }

    public static void Y(long l, long other, boolean flag) {}

    public static int V(double d) {
        return 1948593700;
    }

    public static float q() {
        return 0.056301117F;
    }

    public static float W(float f, String s) {
        return 0.68000174F;
    }

    static {
        V(0.9559800993030515);
        R.put(free.wallpaper.more.R.id.tv_guide_1, 22);
        R.put(free.wallpaper.more.R.id.tv_guide_2, 23);
        R.put(free.wallpaper.more.R.id.tv_guide_3, 24);
    }

    public ActivityNewGuideBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 25 is the size of the bindings array. The highest slot the private constructor reads is
        // 24.
        this(component, view, ViewDataBinding.mapBindings(component, view, 25, Q, R));
        W(0.8229054F, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Each handler like this one sets its source's bit only when fieldId is 0, the id for a
     * whole-value change, and then returns true so the base class schedules a rebind. Any other
     * field id is reported as unhandled.
     */
    private boolean s(UnPeekLiveData<Integer> data, int i) {
        if (i == 0) {
            Y(-6447948300229950613L, -5594818452155911062L, false);
            synchronized (this) {
                P |= 0x40L;
                return true;
            }
        }
        W(0.43252105F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;
    }

    private boolean S(UnPeekLiveData<Integer> data, int i) {
        if (i == 0) {
            q();
            synchronized (this) {
                P |= 0x80L;
                return true;
            }
        }
        X();
        return false;
    }

    private boolean R(UnPeekLiveData<Integer> data, int i) {
        if (i == 0) {
            W(0.23829472F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            synchronized (this) {
                P |= 8L;
                return true;
            }
        }
        q();
        return false;
    }

    private boolean U(UnPeekLiveData<List<WallpaperBean>> data, int i) {
        if (i == 0) {
            V(0.8757091703872127);
            synchronized (this) {
                P |= 0x10L;
                return true;
            }
        }
        q();
        return false;
    }

    private boolean P(UnPeekLiveData<Integer> data, int i) {
        if (i == 0) {
            Y(5426396797348097035L, -8529975628750409705L, false);
            synchronized (this) {
                P |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean T(UnPeekLiveData<Boolean> data, int i) {
        if (i == 0) {
            W(0.5905835F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            synchronized (this) {
                P |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean Q(UnPeekLiveData<Integer> data, int i) {
        if (i == 0) {
            V(0.9958957310837804);
            synchronized (this) {
                P |= 0x20L;
                return true;
            }
        }
        return false;
    }

    private boolean r(UnPeekLiveData<Integer> data, int i) {
        if (i == 0) {
            V(0.7639665066749652);
            synchronized (this) {
                P |= 1L;
                return true;
            }
        }
        X();
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        X();
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and cleared under the lock. Changes arriving while views are
            // updated then set fresh bits and cause another pass instead of being lost.
            dirtyFlags = P;
            P = 0L;
        }
        X();
        X();
        View.OnClickListener listener = H;
        W(0.06286788F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        q();
        q();
        X();
        NewGuideContentViewModel uiState = F;
        NewGuideStepViewModel viewModel = G;
        X();
        // Click listener changed or a full rebind was requested
        long listenerFlags = 0x900L & dirtyFlags;
        // Only whether this is zero matters later: when it is not zero, the listener is reattached
        // to all eight views.
        int listenerDirty = listenerFlags < 0L ? -1 : listenerFlags == 0L ? 0 : 1;
        q();
        Integer missingValue = null;
        boolean selected;
        List bannerItems;
        // 0xa12 is 0x800 | 0x200 | 0x10 | 0x2. The content model's two sources are read only on a
        // full rebind, a new content model, or a change in one of them.
        if ((0xa12L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xa02L) != 0L) {
                W(0.8308423F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                LiveData selectedData;
                if (uiState != null) {
                    selectedData = uiState.b;
                } else {
                    selectedData = null;
                }
                V(0.5924262343374453);
                // Registering under id 1 ties later changes of this source to case 1 and bit 0x2.
                // A null source drops the earlier observation.
                updateLiveDataRegistration(1, selectedData);
                Boolean rawValue;
                if (selectedData != null) {
                    V(0.7664175320588424);
                    rawValue = (Boolean) selectedData.getValue();
                } else {
                    rawValue = null;
                }
                Y(-8914137577209774341L, 7748959453773998571L, false);
                // A null model or an unset value unboxes to false.
                selected = ViewDataBinding.safeUnbox(rawValue);
            } else {
                selected = false;
            }
            if ((dirtyFlags & 0xa10L) != 0L) {
                LiveData bannerData;
                if (uiState != null) {
                    V(0.3691976974858848);
                    bannerData = uiState.f;
                } else {
                    bannerData = null;
                }
                // The banner list is registered under id 4, bit 0x10. Without a model it stays
                // null and is passed on to the banner adapter as null.
                updateLiveDataRegistration(4, bannerData);
                V(0.3817432148125671);
                if (bannerData != null) {
                    bannerItems = (List) bannerData.getValue();
                } else {
                    bannerItems = null;
                }
            } else {
                bannerItems = null;
            }
        } else {
            selected = false;
            bannerItems = null;
        }
        q();
        int layoutState;
        int optionState;
        int guideState;
        int modeState;
        int actionState;
        int animState;
        // 0xced covers the full-rebind and step-model bits plus the six step-model sources (0x1,
        // 0x4, 0x8, 0x20, 0x40, 0x80). For example, a change in source 5 sets 0x20, so only the
        // block guarded by 0xc20 re-reads its value, and only the three views in that group are
        // updated.
        if ((0xcedL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xc01L) != 0L) {
                Y(-8319864775490777877L, -4395522392355260905L, true);
                LiveData layoutData;
                if (viewModel != null) {
                    layoutData = viewModel.d;
                } else {
                    layoutData = null;
                }
                W(0.5992948F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Registered under id 0, whose changes set bit 0x1 through case 0.
                updateLiveDataRegistration(0, layoutData);
                Integer rawValue;
                if (layoutData != null) {
                    X();
                    rawValue = (Integer) layoutData.getValue();
                } else {
                    rawValue = null;
                }
                Y(-706831074884164272L, 2660636306640996444L, false);
                // Unset values become 0 through safeUnbox, and the same holds for the other five
                // integer states below.
                layoutState = ViewDataBinding.safeUnbox(rawValue);
            } else {
                layoutState = 0;
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                q();
                LiveData optionData;
                if (viewModel != null) {
                    optionData = viewModel.a_5;
                } else {
                    optionData = null;
                }
                X();
                // Registered under id 2, whose changes set bit 0x4 through case 2.
                updateLiveDataRegistration(2, optionData);
                Integer rawValue;
                if (optionData != null) {
                    q();
                    rawValue = (Integer) optionData.getValue();
                } else {
                    rawValue = null;
                }
                X();
                optionState = ViewDataBinding.safeUnbox(rawValue);
            } else {
                optionState = 0;
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                V(0.399633112378051);
                LiveData guideData;
                if (viewModel != null) {
                    guideData = viewModel.c;
                } else {
                    guideData = null;
                }
                V(0.9235924882528384);
                // Registered under id 3, whose changes set bit 0x8 through case 3.
                updateLiveDataRegistration(3, guideData);
                Integer rawValue = guideData != null ? (Integer) guideData.getValue() : null;
                q();
                guideState = ViewDataBinding.safeUnbox(rawValue);
            } else {
                guideState = 0;
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                q();
                LiveData animData;
                if (viewModel != null) {
                    animData = viewModel.b;
                } else {
                    animData = null;
                }
                q();
                // Registered under id 5, whose changes set bit 0x20 through case 5.
                updateLiveDataRegistration(5, animData);
                Integer rawValue;
                if (animData != null) {
                    X();
                    rawValue = (Integer) animData.getValue();
                } else {
                    rawValue = null;
                }
                animState = ViewDataBinding.safeUnbox(rawValue);
            } else {
                animState = 0;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                W(0.26272672F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                LiveData modeData;
                if (viewModel != null) {
                    modeData = viewModel.f;
                } else {
                    modeData = null;
                }
                W(0.14663643F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Registered under id 6, whose changes set bit 0x40 through case 6.
                updateLiveDataRegistration(6, modeData);
                Integer rawValue;
                if (modeData != null) {
                    V(0.7610986980434544);
                    rawValue = (Integer) modeData.getValue();
                } else {
                    rawValue = null;
                }
                W(0.20220655F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                modeState = ViewDataBinding.safeUnbox(rawValue);
            } else {
                modeState = 0;
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                W(0.13375759F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                LiveData actionData;
                if (viewModel != null) {
                    actionData = viewModel.e;
                } else {
                    actionData = null;
                }
                // Registered under id 7, whose changes set bit 0x80 through case 7.
                updateLiveDataRegistration(7, actionData);
                W(0.7860709F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Integer rawValue = actionData != null ? (Integer) actionData.getValue() : missingValue;
                W(0.3372931F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                actionState = ViewDataBinding.safeUnbox(rawValue);
            } else {
                actionState = 0;
            }
        } else {
            // When none of these bits is set, the states default to 0 but are not applied, because
            // each view update below tests the same bits.
            layoutState = 0;
            modeState = 0;
            actionState = 0;
            animState = 0;
            optionState = 0;
            guideState = 0;
        }
        // One integer state drives seven views, each of which is passed to bindVisibility.
        if ((dirtyFlags & 0xc01L) != 0L) {
            V(0.0907060187872547);
            ViewPagerUtils.bindVisibility(n, layoutState);
            ViewPagerUtils.bindVisibility(o, layoutState);
            ViewPagerUtils.bindVisibility(J, layoutState);
            ViewPagerUtils.bindVisibility(N, layoutState);
            W(0.24472839F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ViewPagerUtils.bindVisibility(O, layoutState);
            ViewPagerUtils.bindVisibility(t, layoutState);
            ViewPagerUtils.bindVisibility(C, layoutState);
        }
        V(0.4358302519388785);
        // The banner data is refreshed only for its own bit, a new content model, or a full
        // rebind.
        if ((dirtyFlags & 0xa10L) != 0L) {
            BannerBindingAdapters.setBannerData(n, bannerItems);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            X();
            ViewPagerUtils.bindVisibility(p, actionState);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            X();
            ViewPagerUtils.bindVisibility(K, animState);
            ViewPagerUtils.bindVisibility(L, animState);
            ViewPagerUtils.bindVisibility(A, animState);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            X();
            ViewPagerUtils.bindVisibility(M, guideState);
            ViewPagerUtils.bindVisibility(this.q, guideState);
            ViewPagerUtils.bindVisibility(y, guideState);
            ViewPagerUtils.bindVisibility(z, guideState);
        }
        V(0.7131457552082291);
        // The same listener goes to eight views. It is set again only when it changed or on a full
        // rebind.
        if (listenerDirty != 0) {
            this.q.setOnClickListener(listener);
            W(0.91809607F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            v.setOnClickListener(listener);
            w.setOnClickListener(listener);
            x.setOnClickListener(listener);
            y.setOnClickListener(listener);
            W(0.42396158F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            z.setOnClickListener(listener);
            A.setOnClickListener(listener);
            B.setOnClickListener(listener);
        }
        q();
        if ((dirtyFlags & 0xc04L) != 0L) {
            ViewPagerUtils.bindVisibility(w, optionState);
            q();
            ViewPagerUtils.bindVisibility(B, optionState);
            ViewPagerUtils.bindVisibility(E, optionState);
        }
        // Two views share the selected flag from the content model.
        if ((dirtyFlags & 0xa02L) != 0L) {
            Y(8903550929526956963L, -2981690351027066024L, false);
            w.setSelected(selected);
            A.setSelected(selected);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            // The mode state goes to bindLevel on a single view instead of to a visibility
            // binding.
            ViewPagerUtils.bindLevel(D, modeState);
        }
        W(0.028150022F, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            X();
            // Pending means at least one dirty bit is set. This binding has no child bindings to
            // ask.
            if (P != 0L) {
                return true;
            }
        }
        V(0.1462171949676111);
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            q();
            // Overwrites the mask with 0x800 alone. Every mask in executeBindings includes 0x800,
            // so the next pass rebinds everything.
            P = 2048L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object o, int fieldId) {
        // Local field id i matches the id passed to updateLiveDataRegistration, so case i sets bit
        // 1 << i: case 0 sets 0x1 and case 7 sets 0x80. Ids outside 0–7 are ignored.
        switch (i) {
            case 0:
                return r((UnPeekLiveData) o, fieldId);
            case 1:
                V(0.8262664840953862);
                return T((UnPeekLiveData) o, fieldId);
            case 2:
                return P((UnPeekLiveData) o, fieldId);
            case 3:
                Y(2464656799822074591L, 2693808916132742247L, false);
                return R((UnPeekLiveData) o, fieldId);
            case 4:
                return U((UnPeekLiveData) o, fieldId);
            case 5:
                Y(-2962438135947677026L, 2147111047831839050L, false);
                return Q((UnPeekLiveData) o, fieldId);
            case 6:
                return s((UnPeekLiveData) o, fieldId);
            case 7:
                W(0.71395606F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return S((UnPeekLiveData) o, fieldId);
            default:
                return false;
        }
    }

    @Override // com.alipay.android.app.ActivityNewGuideBinding
    public void n(@Nullable View.OnClickListener listener) {
        // Stores the listener where executeBindings reads it, marks bit 0x100, and notifies
        // property id 10, the same id that setVariable routes to this setter.
        H = listener;
        X();
        synchronized (this) {
            P |= 0x100L;
        }
        notifyPropertyChanged(10);
        Y(8146638596249285467L, -5871238438823427076L, false);
        super.requestRebind();
    }

    @Override // com.alipay.android.app.ActivityNewGuideBinding
    public void p(@Nullable NewGuideContentViewModel uiState) {
        // Marks 0x200, which is part of the masks for both the selected flag and the banner list,
        // so both sources are re-read and re-registered against the new model.
        F = uiState;
        synchronized (this) {
            P |= 0x200L;
            q();
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override // com.alipay.android.app.ActivityNewGuideBinding
    public void o(@Nullable NewGuideStepViewModel viewModel) {
        // Marks 0x400, which is part of every step-model mask from 0xc01 to 0xc80, so all six step
        // sources are re-read against the new model.
        G = viewModel;
        Y(-5278767258257868385L, -802934796481615120L, true);
        synchronized (this) {
            P |= 0x400L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
        W(0.70051473F, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object o) {
        X();
        // Ids 10, 50 and 17 go to the listener, content-model and step-model setters. Any other id
        // returns false.
        if (10 == i) {
            n((View.OnClickListener) o);
        } else if (50 == i) {
            X();
            p((NewGuideContentViewModel) o);
        } else {
            if (17 != i) {
                X();
                return false;
            }
            o((NewGuideStepViewModel) o);
        }
        return true;
    }

    private ActivityNewGuideBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots are passed to the base class in the order its constructor expects. Slots 22–24 are
        // the guide texts keyed in R.
        super(component, view, 8, (Banner) bindings[9], (Space) bindings[10], (LinearLayout) bindings[12], (TextView) bindings[19],
                (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[5], (TextView) bindings[24], (TextView) bindings[21],
                (TextView) bindings[4], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[13],
                (TextView) bindings[2], (View) bindings[8], (View) bindings[1], (RelativeLayout) bindings[3]);
        W(0.8607264F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        P = -1L;
        // Binding tags are cleared once each view has been mapped to its slot, and the same is
        // done for every cached view below.
        n.setTag(null);
        o.setTag(null);
        p.setTag(null);
        I = (ConstraintLayout) bindings[0];
        I.setTag(null);
        J = (ImageView) bindings[11];
        J.setTag(null);
        K = (LottieAnimationView) bindings[14];
        K.setTag(null);
        L = (RelativeLayout) bindings[15];
        L.setTag(null);
        M = (LinearLayout) bindings[20];
        M.setTag(null);
        N = (ImageView) bindings[6];
        N.setTag(null);
        O = (ImageView) bindings[7];
        O.setTag(null);
        q.setTag(null);
        t.setTag(null);
        v.setTag(null);
        w.setTag(null);
        x.setTag(null);
        y.setTag(null);
        z.setTag(null);
        A.setTag(null);
        B.setTag(null);
        C.setTag(null);
        D.setTag(null);
        E.setTag(null);
        setRootTag(view);
        // Schedules the first full pass. Until it runs, hasPendingBindings reports true.
        invalidateAll();
    }
}

/*
 * Binds the static wallpaper detail screen. It takes adapters, click listeners and a detail view
 * model, stores them in superclass fields and pushes them into its own views and into the included
 * frame_wp_detail binding u. Each setter stores its value, sets one bit in v, notifies the
 * property and requests a rebind. executeBindings later takes and clears those bits, then updates
 * only the targets whose mask matches. The detail model's image LiveData is watched through local
 * field slot 0, so a new image value sets bit 0x1 and triggers the same pass.
 */
package com.alipay.sdk.ui.view;

import app.strings.codec.StringDecoder;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.alipay.android.app.helper.WallpaperDetailViewModel;
import com.alipay.android.app.helper.WallpaperTagAdapter;
import com.alipay.sdk.m.f0.ActivityWpDetailStaticBinding;
import com.alipay.sdk.ui2.WpDetailOptionAdapter;
import com.alipay.sdk.m.o0.FrameWpDetailBinding;
import com.databinding.scaffold.lifecycle.UnPeekLiveData;
import com.fun.view.RemoteImageView;

import free.wallpaper.more.R;

public class ActivityWpDetailStaticBindingImpl extends ActivityWpDetailStaticBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts w = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray x;
    static {
        w.setIncludes(0,
            new String[] {},
            new int[] {},
            new int[] {R.layout.frame_wp_detail});
        // Null means no views are located by id alone; all three slots come from tagged views and
        // the include.
        x = null;
        R(1109226197, StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}), 0.76624286F);
    }
    // views
    @Nullable
    private final FrameWpDetailBinding u;
    // variables
    private long v;


    /**
     * mapBindings walks the root into three slots: 0 is the FrameLayout root, 1 the
     * RemoteImageView, and 2 the included frame binding.
     */
    public ActivityWpDetailStaticBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, w, x));
        P();
    }

    private ActivityWpDetailStaticBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single LiveData slot 0 used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (RemoteImageView) bindings[1]
            , (FrameLayout) bindings[0]
            );
        T(0.10394877F, true);
        // Starts with every bit set; invalidateAll below replaces this with 0x40 before any pass
        // runs.
        this.v = -1L;
        // The tags were only needed by mapBindings to locate these views, so they are cleared once
        // the views are held.
        this.n.setTag(null);
        this.u = (FrameWpDetailBinding) bindings[2];
        // Makes this binding the container of u, so that u's rebind requests go through this
        // binding.
        setContainedBinding(this.u);
        this.o.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                R(1109512158, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), 0.44941396F);
                // 0x40 is the invalidate-all bit, and every mask in executeBindings includes it,
                // so the next pass updates each view and forwards every value to u.
                this.v = 0x40L;
        }
        // The included binding keeps its own dirty flags apart from v, so it has to be invalidated
        // separately.
        this.u.invalidateAll();
        requestRebind();
        Q(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            R(651251213, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0.39898968F);
            // Any set bit means a pass is queued here; if none is set, pending work in the
            // included binding still counts.
            if (this.v != 0) {
                return true;
            }
        }
        if (this.u.hasPendingBindings()) {
            return true;
        }
        R(14795359, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6777913F);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids map to setters: 4 is the item adapter, 45 the tag adapter, 11 the close
            // listener, 10 the retry listener and 50 the detail model. Any other id returns false
            // so the caller knows it was not handled. An object of the wrong type fails the cast
            // with ClassCastException.
            if (4 == variableId) {
                T(0.13416487F, true);
                o((WpDetailOptionAdapter) variable);
            }
            else if (45 == variableId) {
                r((WallpaperTagAdapter) variable);
            }
            else {
                P();
                if (11 == variableId) {
                    q((View.OnClickListener) variable);
                }
                else if (10 == variableId) {
                    T(0.77970546F, true);
                    p((View.OnClickListener) variable);
                }
                else if (50 == variableId) {
                    s((WallpaperDetailViewModel) variable);
                }
                else {
                    P();
                    variableSet = false;
                }
            }
        return variableSet;
    }

    @Override
    public void o(@Nullable WpDetailOptionAdapter Item) {
        this.q = Item;
        T(0.17010838F, true);
        synchronized(this) {
            // Bit 0x2 makes executeBindings forward the item adapter to u under mask 0x42.
            this.v |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
        R(-1511161389, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.91375417F);
    }
    @Override
    public void r(@Nullable WallpaperTagAdapter PreviewModel) {
        this.r = PreviewModel;
        Q(StringDecoder.decode(new byte[]{}, new byte[]{}));
        synchronized(this) {
            // Bit 0x4 makes executeBindings forward the tag adapter to u under mask 0x44.
            this.v |= 0x4L;
        }
        notifyPropertyChanged(45);
        R(978820301, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7898646F);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        Q(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The included binding gets the same owner so its LiveData bindings are observed under the
        // same lifecycle.
        this.u.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void q(@Nullable View.OnClickListener CloseListener) {
        this.t = CloseListener;
        Q(StringDecoder.decode(new byte[]{}, new byte[]{}));
        synchronized(this) {
            // Bit 0x8 makes executeBindings apply this listener as the click listener of n under
            // mask 0x48.
            this.v |= 0x8L;
        }
        notifyPropertyChanged(11);
        T(0.8167118F, true);
        super.requestRebind();
    }
    @Override
    public void p(@Nullable View.OnClickListener RetryListener) {
        this.s = RetryListener;
        P();
        synchronized(this) {
            // Bit 0x10 makes executeBindings forward the retry listener to u under mask 0x50.
            this.v |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
        R(559140770, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.71596825F);
    }
    @Override
    public void s(@Nullable WallpaperDetailViewModel DetailModel) {
        this.p = DetailModel;
        R(1543276130, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5604331F);
        synchronized(this) {
            // Bit 0x20 matches two masks: 0x61, which re-reads the image LiveData, and 0x60, which
            // passes the model to u.
            this.v |= 0x20L;
        }
        notifyPropertyChanged(50);
        P();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the image LiveData registered in executeBindings.
            case 0 :
                Q(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return S((UnPeekLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean S(UnPeekLiveData<String> DetailModelScreenImage, int fieldId) {
        // fieldId 0 is a change of the LiveData's value. Setting 0x1 and returning true makes the
        // framework schedule a rebind; other field ids are ignored.
        if (fieldId == 0) {
            P();
            synchronized(this) {
                    this.v |= 0x1L;
            }
            return true;
        }
        R(415782375, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2760529F);
        return false;
    }

    @Override
    public void executeBindings() {
        R(-1184178402, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.48730642F);
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter that runs during this pass
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = v;
            v = 0;
        }
        // The fields are copied to locals once, so the whole pass works on one consistent set of
        // values.
        WpDetailOptionAdapter item = this.q;
        P();
        WallpaperTagAdapter previewModel = this.r;
        View.OnClickListener closeListener = this.t;
        View.OnClickListener retryListener = this.s;
        WallpaperDetailViewModel detailModel = this.p;
        P();
        LiveData<String> detailModelScreenImage = null;
        String detailModelScreenImageJavaLangString = null;

        T(0.6472267F, false);
        T(0.70518225F, false);
       // Mask 0x61 covers the LiveData bit, the model bit and invalidate-all. For example, after
       // only s() runs, v is 0x20, so 0x20 & 0x61 is nonzero and the image is re-read, while 0x20
       // & 0x48 is 0 and the close listener is left untouched.
       if((dirtyFlags & 0x61L) != 0) {
            Q(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (detailModel != null) {
                detailModelScreenImage = detailModel.getOriginShow();
            }
            P();
            // Registering again on each model change moves the observer from the old model's
            // LiveData to the new one. With a null model, slot 0 is cleared and the URL below
            // becomes null.
            updateLiveDataRegistration(0, detailModelScreenImage);
            if (detailModelScreenImage != null) {
                detailModelScreenImageJavaLangString = (String) detailModelScreenImage.getValue();
            }
       }


        R(-1985713928, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.91374075F);
        if ((dirtyFlags & 0x48L) != 0) {
            this.n.setOnClickListener(closeListener);
        }
        R(1113785125, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.47120452F);
        if ((dirtyFlags & 0x61L) != 0) {
            this.n.setRemoteUrl(detailModelScreenImageJavaLangString);
        }
        R(967701888, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.16693723F);
        // This runs only on a full invalidation, because no setter sets bit 0x40.
        if ((dirtyFlags & 0x40L) != 0) {
            this.u.m(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        T(0.40596223F, false);
        if ((dirtyFlags & 0x42L) != 0) {
            this.u.n(item);
        }
        P();
        if ((dirtyFlags & 0x50L) != 0) {
            this.u.o(retryListener);
        }
        R(-980288540, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.28142512F);
        if ((dirtyFlags & 0x44L) != 0) {
            this.u.p(previewModel);
        }
        T(0.27049458F, true);
        if ((dirtyFlags & 0x60L) != 0) {
            this.u.q(detailModel);
        }
        P();
        // Runs the included binding's pending work in this same pass instead of waiting for its
        // own scheduled rebind.
        ViewDataBinding.executeBindingsOn(u);
    }


    public static double T(float base, final boolean insert) {
        return 0.8742375304842779;
    }

    public static double P() {
        return 0.44245543351629235;
    }

    public static long Q(String key) {
        return -1262373443766432666L;
    }

    public static String R(int seed, String first, String second, float factor) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}

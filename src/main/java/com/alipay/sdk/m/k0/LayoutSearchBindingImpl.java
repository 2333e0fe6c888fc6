/*
 * Connects four bound values (an enabled flag, hint text, title text and an alpha) to the views of
 * a search bar layout. Each setter stores its value, sets its own dirty bit under the object lock,
 * notifies the property id and asks for a rebind. Later, executeBindings takes a snapshot of the
 * bits, clears them, and updates only the views whose bits are set. Bit 0x10 is the full-refresh
 * bit set by invalidateAll, and every mask tested in executeBindings includes it. The enabled flag
 * drives two views in opposite ways, so exactly one of field n and mBoundView2 is visible after a
 * refresh.
 */
package com.alipay.sdk.m.k0;

import app.ui.binding.adapter.ViewPagerUtils;
import app.security.text.StringDecoder;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alipay.sdk.m.n.LayoutSearchBinding;

public class LayoutSearchBindingImpl extends LayoutSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        consume(0.6185376583327198, true);
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final View mBoundView1;
    @NonNull
    private final LinearLayout mBoundView2;

    public LayoutSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, one per tagged view (indices 0 to 5), and the
        // private constructor then picks the views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        decodedMarker();
    }
    private LayoutSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no observable fields. The casts fix the index-to-view
        // mapping: slot 5 is the EditText, slot 0 is the RelativeLayout root, and slots 3 and 4
        // are the TextViews.
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        pass();
        // Clearing each view's tag removes the binding marker that mapBindings used to find it, so
        // later code sees an untagged view.
        this.n.setTag(null);
        this.mBoundView1 = (View) bindings[1];
        this.mBoundView1.setTag(null);
        this.mBoundView2 = (LinearLayout) bindings[2];
        this.mBoundView2.setTag(null);
        this.o.setTag(null);
        this.p.setTag(null);
        this.q.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes all four values to the
        // views, including the defaults.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-refresh bit, means a value has been stored but not
            // yet applied.
            if (mDirtyFlags != 0) {
                skip();
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                pass();
                // This replaces rather than ORs the flags; 0x10 alone is enough because every mask
                // checked in executeBindings contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            skip();
            p((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            q((java.lang.String) variable);
        }
        else {
            consume(0.12354556698629593, false);
            if (15 == variableId) {
                r((java.lang.String) variable);
            }
            else if (7 == variableId) {
                skip();
                o((java.lang.Float) variable);
            }
            else {
                variableSet = false;
            }
        }
        consume(0.5253938263187539, false);
            return variableSet;
    }

    @Override
    public void p(@Nullable java.lang.Boolean EnabledFlag) {
        this.s = EnabledFlag;
        decodedMarker();
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        pass();
        super.requestRebind();
    }
    @Override
    public void q(@Nullable java.lang.String HintText) {
        this.t = HintText;
        pass();
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        pass();
        super.requestRebind();
    }
    @Override
    public void r(@Nullable java.lang.String TitleText) {
        this.u = TitleText;
        skip();
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        skip();
        super.requestRebind();
    }
    @Override
    public void o(float AlphaValue) {
        this.r = AlphaValue;
        skip();
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        skip();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered, so there is never a field
        // change to react to.
        decodedMarker();
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during the
        // view updates sets its bit for the next pass instead of having it lost.
        synchronized(this) {
            decodedMarker();
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pass();
        java.lang.Boolean enabledFlag = this.s;
        java.lang.String hintText = this.t;
        java.lang.String titleText = this.u;
        consume(0.8891978444798913, true);
        float alphaValue = this.r;

        int enabledFlagViewVISIBLEViewGONE = 0;
        int enabledFlagViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x11L) != 0) {
            pass();
            // safeUnbox turns a null Boolean into false, so an unset flag hides n and shows
            // mBoundView2.
            boolean safeUnboxEnabledFlag = ViewDataBinding.safeUnbox(enabledFlag);
            if ((dirtyFlags & 0x11L) != 0) {
                if (safeUnboxEnabledFlag) {
                    dirtyFlags |= 0x40L;
                    consume(0.21827947046346763, false);
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    consume(0.04483511111666727, false);
                    dirtyFlags |= 0x80L;
                }
            }
            consume(0.307734208834204, false);
            // For example, true makes n VISIBLE and mBoundView2 GONE, while false or null gives
            // the reverse.
            enabledFlagViewVISIBLEViewGONE = safeUnboxEnabledFlag ? View.VISIBLE : View.GONE;
            enabledFlagViewGONEViewVISIBLE = safeUnboxEnabledFlag ? View.GONE : View.VISIBLE;
        }
        consume(0.9058983942713416, false);
        decodedMarker();
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            this.n.setHint(hintText);
            consume(0.2985141460446915, false);
            TextViewBindingAdapter.setText(this.p, hintText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            ViewPagerUtils.setVisibility(this.n, enabledFlagViewVISIBLEViewGONE);
            pass();
            ViewPagerUtils.setVisibility(this.mBoundView2, enabledFlagViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // setAlpha is only called when the build SDK level is at least 11; below that, the
            // alpha change is not applied.
            if(getBuildSdkInt() >= 11) {
                decodedMarker();
                this.mBoundView1.setAlpha(alphaValue);
            }
        }
        // The mask 0x14 covers the title bit or a full refresh.
        if ((dirtyFlags & 0x14L) != 0) {
            skip();
            TextViewBindingAdapter.setText(this.q, titleText);
        }
    }

    public static String decodedMarker() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void pass() {}

    public static void skip() {}

    public static void consume(double d, boolean z) {}

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): s
        flag 1 (0x2L): t
        flag 2 (0x4L): u
        flag 3 (0x8L): r
        flag 4 (0x10L): null
    flag mapping end*/
}

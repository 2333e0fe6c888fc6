/*
 * Binds a single title string to one TextView. A title change sets bit 0x1 in dirtyFlags, and
 * invalidateAll sets the flags to 0x2. executeBindings snapshots and clears the flags under the
 * object lock, then writes the text when either of the two low bits was set. The constructor maps
 * the root's views, takes the TextView from slot 0 and calls invalidateAll, so the first binding
 * pass always writes the current title.
 */
package com.alipay.sdk.m.ui2;

import app.codec.strings.StringDecoder;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alipay.sdk.ui.tips.PreviewBindingBase;

public class PreviewTitleBinding extends PreviewBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray includedIds;

    static {
        isValidSize(false, true, -248509687, StringDecoder.decode(new byte[]  {}, new byte[]  {}));
        includedIds = null;
    }

    @NonNull
    private final TextView titleView;
    /**
     * Read and written only inside synchronized(this) blocks, so setTitle on one thread and a
     * binding pass on another do not lose bits.
     */
    private long dirtyFlags;

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        String textValue;
        // Snapshot-and-clear under the lock means a setTitle arriving mid-pass sets a fresh bit,
        // and the next pass picks it up.
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            isRebound(false, -57683782);
            this.dirtyFlags = 0;
        }
        textValue = this.title;
        isRebound(false, 578290183);
        // Mask 3 covers 0x1 and 0x2. After construction the flags are 0x2 and the text is written;
        // after setTitle they include 0x1 and the text is written again.
        if ((dirtyFlagsLocal & 3) != 0) {
            markCompiled(791391240, 0.18088716F, true, true);
            TextViewBindingAdapter.setText(this.titleView, textValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            markDirty(StringDecoder.decode(new byte[]  {}, new byte[]  {}), true, StringDecoder.decode(new byte[]  {}, new byte[]  {}));
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending bits with 0x2. Either bit triggers the same
            // text write, so nothing is lost.
            dirtyFlags = 0x2L;
            isValidSize(false, false, -1226822673, StringDecoder.decode(new byte[]  {}, new byte[]  {}));
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        trackBind(false, false, -5822917116756650631L, 0.8975974537727609);
        boolean variableSet = true;
        // Variable id 25 is the title, the same id passed to notifyPropertyChanged. A value that
        // is not a String throws ClassCastException, and every other id reports false.
        if (25 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        trackBind(true, true, 7765346737674302764L, 0.294480381161933);
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public PreviewTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of views mapBindings collects from the root; slot 0 becomes the
        // title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, includedIds));
        trackBind(true, true, 6415623344590901365L, 0.11234355830044107);
    }

    private PreviewTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        markCompiled(1134006694, 0.09787977F, true, false);
        // The -1 is overwritten moments later, when invalidateAll sets the flags to 0x2.
        dirtyFlags = -1;
        this.titleView = (TextView) bindings[0];
        // Clears the view's tag, which the binding mapping had used to locate it.
        this.titleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static float markDirty(String first, boolean flag, String second) {
        return 0.7520296F;
    }

    public static int markCompiled(int value, float factor, boolean first, boolean second) {
        return -331612315;
    }

    public static boolean isValidSize(boolean first, boolean second, int value, String tag) {
        return false;
    }

    public static boolean isRebound(boolean flag, int value) {
        return false;
    }

    /**
     * Takes four arguments and does nothing with them.
     */
    public static void trackBind(boolean first, boolean second, long value, double ratio) {}

}

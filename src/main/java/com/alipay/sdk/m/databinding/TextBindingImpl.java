/*
 * Binds one nullable String to the TextView of a two-view layout made of a RelativeLayout root and
 * that TextView, and updates the view only when the value is marked changed. A long bit mask
 * records pending work: bit 0x1 is set when the text changes and bit 0x2 when everything must be
 * redrawn. setVariable and setText set bits and ask for a rebind, and executeBindings later takes
 * the mask and pushes the text into the view. Access to the mask is synchronized because setters
 * may run on a different thread from the one that runs executeBindings.
 */
package com.alipay.sdk.m.databinding;

import app.util.strings.StringDecoder;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alipay.sdk.m.binding.TextBinding;

public class TextBindingImpl extends TextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        tick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.014260737888178499);
    }

    /**
     * Pending-change bit mask, where 0x1 means the text changed and 0x2 means a full rebind was
     * requested; zero means nothing is pending.
     */
    private long dirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView textView;

    public TextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two views of the layout into an array, with the root at index 0
        // and the TextView at index 1, which the private constructor then casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        decryptString(-5012293125059120580L, 0.7926163F, -1397338766, 0.7052232F);
        // Marks everything as dirty until invalidateAll sets the mask to 0x2 below.
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        // The view tags used during mapping are cleared so they do not stay on the inflated views.
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static String decryptString(long seed, float scale, int count, float weight) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float tick(String label, String detail, double ratio) {
        return 0.18007141F;
    }

    @Override
    public void executeBindings() {
        decryptString(427234804141448568L, 0.016874075F, 1715199155, 0.2650677F);
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and reset in one locked step, so a setText that runs during
            // binding sets a new bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the text field declared in the TextBinding superclass, as last stored by setText.
        String text = this.text;
        tick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8700654036024402);
        // Either a text change (0x1) or a full invalidate (0x2) pushes the value; for example,
        // after the constructor the mask is 0x2, and 0x2 & 0x3 is not zero, so the first pass sets
        // the text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
        tick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5141024143668667);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            tick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0.37350470232600463);
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        decryptString(-5265255124611648765L, 0.8076377F, 1869192195, 0.9296022F);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        tick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4307285687603264);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        tick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.09212007995012028);
        boolean variableSet = true;
        // Variable id 47 is the only one handled; it is the same id that setText passes to
        // notifyPropertyChanged. Any other id returns false.
        if (47 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
            decryptString(-2396268715614116268L, 0.0684551F, -1579705126, 0.055565655F);
        }
        return variableSet;
    }

    @Override
    public void setText(@Nullable String text) {
        this.text = text;
        tick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.12870195923068517);
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        tick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.588933684786427);
        super.requestRebind();
    }

}

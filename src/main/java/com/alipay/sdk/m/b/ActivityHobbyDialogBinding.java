/*
 * Abstract data-binding base for the hobby dialog. It keeps one RecyclerView and four text views
 * from the layout. It declares setters for a tag adapter, a click listener, one text value and the
 * hobby view model, all of which accept null and are implemented by a subclass.
 */
package com.alipay.sdk.m.b;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alipay.sdk.m.binding.PersonalTagAdapter;
import com.alipay.sdk.ui2.HobbyViewModel;

/**
 * 爱好选择页 activity_hobby_dialog 的绑定
 */
public abstract class ActivityHobbyDialogBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView n;
    @NonNull
    public final TextView o;
    @NonNull
    public final TextView p;
    @NonNull
    public final TextView q;
    @NonNull
    public final TextView r;
    @Nullable
    protected HobbyViewModel s;
    @Nullable
    protected PersonalTagAdapter t;
    @Nullable
    protected View.OnClickListener u;
    @Nullable
    protected CharSequence v;

    /**
     * The base constructor takes the binding component, root and observed-field count; the five
     * views are then stored as they are given.
     */
    protected ActivityHobbyDialogBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView n, TextView o, TextView p, TextView q, TextView r) {
        super(bindingComponent, root, localFieldCount);
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
    }

    public abstract void s(@Nullable PersonalTagAdapter value);

    public abstract void q(@Nullable View.OnClickListener value);

    public abstract void r(@Nullable CharSequence value);

    public abstract void P(@Nullable HobbyViewModel value);
}

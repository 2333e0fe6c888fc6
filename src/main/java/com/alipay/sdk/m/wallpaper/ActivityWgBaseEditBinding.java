/*
 * Abstract binding for the widget edit page that keeps four views from the layout, a LinearLayout,
 * the CustomNavBar and two RelativeLayouts. It also holds six protected variables: a click
 * listener, the BaseWidgetEditViewModel, and adapters for photos, backgrounds, text colors and
 * preset modes. Each variable has an abstract setter taking the same type, which a subclass
 * implements to store and bind it.
 */
package com.alipay.sdk.m.wallpaper;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.alipay.android.app.helper.SelectPhotoAdapter;
import com.alipay.sdk.m.b.BaseWidgetEditViewModel;
import com.alipay.sdk.m.binding.WidgetTextColorAdapter;
import com.alipay.sdk.m.o0.WidgetPresetModeAdapter;
import com.alipay.sdk.ui.view.WidgetBgAdapter;
import com.fun.view.CustomNavBar;

/**
 * 小部件编辑页 activity_wg_base_edit 的绑定
 */
public abstract class ActivityWgBaseEditBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout n;
    @NonNull
    public final CustomNavBar o;
    @NonNull
    public final RelativeLayout p;
    @NonNull
    public final RelativeLayout q;
    @Nullable
    protected View.OnClickListener r;
    @Nullable
    protected BaseWidgetEditViewModel s;
    @Nullable
    protected SelectPhotoAdapter t;
    @Nullable
    protected WidgetBgAdapter u;
    @Nullable
    protected WidgetTextColorAdapter v;
    @Nullable
    protected WidgetPresetModeAdapter w;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observables the subclass may
     * register; the four views are passed in by the subclass, which finds them in the layout.
     */
    protected ActivityWgBaseEditBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout n, CustomNavBar o, RelativeLayout p, RelativeLayout q) {
        super(bindingComponent, root, localFieldCount);
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
    }

    public abstract void P(@Nullable WidgetTextColorAdapter value);

    public abstract void Q(@Nullable BaseWidgetEditViewModel value);

    public abstract void p(@Nullable WidgetBgAdapter value);

    public abstract void q(@Nullable View.OnClickListener value);

    public abstract void r(@Nullable SelectPhotoAdapter value);

    public abstract void s(@Nullable WidgetPresetModeAdapter value);
}

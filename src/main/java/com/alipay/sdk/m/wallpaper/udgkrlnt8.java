package com.alipay.sdk.m.wallpaper;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.alipay.android.app.helper.bhtyoh8;
import com.alipay.sdk.m.b.xfxfyu2;
import com.alipay.sdk.m.binding.bfwo8;
import com.alipay.sdk.m.o0.ctevqgfn1;
import com.alipay.sdk.ui.view.shlimu5;
import com.fun.view.CustomNavBar;

/**
 * 小部件编辑页 activity_wg_base_edit 的绑定
 */
public abstract class udgkrlnt8 extends ViewDataBinding {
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
    protected xfxfyu2 s;
    @Nullable
    protected bhtyoh8 t;
    @Nullable
    protected shlimu5 u;
    @Nullable
    protected bfwo8 v;
    @Nullable
    protected ctevqgfn1 w;

    protected udgkrlnt8(Object bindingComponent, View root, int localFieldCount, LinearLayout n, CustomNavBar o, RelativeLayout p, RelativeLayout q) {
        super(bindingComponent, root, localFieldCount);
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
    }

    public abstract void P(@Nullable bfwo8 value);

    public abstract void Q(@Nullable xfxfyu2 value);

    public abstract void p(@Nullable shlimu5 value);

    public abstract void q(@Nullable View.OnClickListener value);

    public abstract void r(@Nullable bhtyoh8 value);

    public abstract void s(@Nullable ctevqgfn1 value);
}

/*
 * Data binding for the charge permission request screen: it connects a ChargePermissionViewModel's
 * permissionItems LiveData, a ChargePermissionAdapter and one click listener to a RecyclerView and
 * two clickable views. Setters and LiveData changes only set bits in the dirty mask x and request
 * a rebind; executeBindings later takes and clears the mask under the lock and reapplies only the
 * parts whose bits are set. The constructor ends with invalidateAll, so the first pass applies
 * everything.
 */
package com.alipay.sdk.m.f;

import app.ui.binding.adapter.RecyclerBindingAdapter;
import app.util.codec.StringDecoder;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.paging.PermissionItem;

import com.alipay.sdk.app.ActivityChargePermissionReqBinding;
import com.alipay.sdk.m.permission.ChargePermissionAdapter;
import com.alipay.sdk.m.permission.ChargePermissionViewModel;
import com.databinding.scaffold.lifecycle.UnPeekLiveData;

import free.wallpaper.more.R;

import java.util.List;

public class ActivityChargePermissionReqBindingImpl extends ActivityChargePermissionReqBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts y = null;
    @Nullable
    private static final SparseIntArray z = new SparseIntArray();
    // Dirty flags: 1 = list data, 2 = ChargePermissionAdapter, 4 = click listener, 8 = view model, 16 = everything.
    private long x = -1L;
    @NonNull
    private final RelativeLayout w;

    static {
        z.put(R.id.iv_bg, 4);
        p();
        z.put(R.id.iv_title, 5);
        z.put(R.id.tv_title, 6);
    }

    public ActivityChargePermissionReqBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings collects 7 views: the tagged ones at 0 to 3 plus the three ids listed in z.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, y, z));
        s(0.049568415F);
    }

    /**
     * Only property id 0, meaning the whole LiveData value changed, marks bit 1 and returns true;
     * other ids return false so no rebind is requested.
     */
    private boolean r(UnPeekLiveData<List<PermissionItem>> data, int i) {
        if (i == 0) {
            o(0.5168005486068189, 787360800496415252L, 349621390, 0.5233904F);
            synchronized (this) {
                x |= 1L;
                return true;
            }
        }
        s(0.39803487F);
        return false;
    }

    @Override
    public void executeBindings() {
        s(0.115008235F);
        long x;
        synchronized (this) {
            // Snapshot and reset under the lock so a setter called during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            x = this.x;
            this.x = 0L;
        }
        q(false, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 1042713058962772960L);
        ChargePermissionAdapter u = this.u;
        View.OnClickListener v = this.v;
        s(0.4600796F);
        ChargePermissionViewModel t = this.t;
        // 0x12 selects adapter (2) or everything (16).
        long l = 0x12L & x;
        q(true, StringDecoder.decode(new byte[]{}, new byte[]{}), true, -4468407970935536863L);
        // 0x14 selects click listener (4) or everything (16).
        long l1 = 0x14L & x;
        // 0x19 selects list data (1), view model (8) or everything (16); e.g. setting only the
        // view model gives x = 8, so 8 & 0x19 = 8 refreshes the list while 8 & 0x12 = 0 leaves the
        // adapter alone.
        long l2 = x & 0x19L;
        List list = null;
        if (l2 != 0L) {
            s(0.91598296F);
            LiveData items;
            if (t != null) {
                items = t.permissionItems;
            } else {
                items = null;
            }
            o(0.6910695559521316, 5748706395754222767L, 1211931253, 0.9390207F);
            // Moves the slot-0 observer to the current view model's LiveData, or drops it when
            // there is no view model, so later list changes come back through onFieldChange.
            updateLiveDataRegistration(0, items);
            if (items != null) {
                s(0.5934374F);
                list = (List) items.getValue();
            }
        }
        P(6678283508075122991L, 0.35511021674778787, StringDecoder.decode(new byte[]{}, new byte[]{}),
                172901541);
        if (l1 != 0L) {
            // Both clickable views share the one listener.
            this.o.setOnClickListener(v);
            P(-8504545750507218906L, 0.2802376396585182,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), -930247664);
            r.setOnClickListener(v);
        }
        if (l != 0L) {
            p();
            RecyclerBindingAdapter.setAdapter(this.q, u);
        }
        if (l2 != 0L) {
            o(0.494160813920151, -7538654185215340811L, -205412535, 0.21295941F);
            // list stays null when the view model or its LiveData is null, so null is passed as
            // the items in that case.
            RecyclerBindingAdapter.setItems(this.q, list);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a binding pass is still outstanding.
        synchronized (this) {
            P(-246638624410595852L, 0.8474469971113489,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 574791791);
            if (x != 0L) {
                return true;
            }
        }
        p();
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            o(0.03963672123780371, -2957032896798179301L, -1624310310, 0.47501796F);
            // 16 alone matches every mask used in executeBindings, so the next pass reapplies
            // everything.
            x = 16L;
        }
        requestRebind();
    }

    @Override
    public void k(@Nullable ChargePermissionAdapter u) {
        this.u = u;
        synchronized (this) {
            s(0.30472678F);
            x |= 2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
        q(true, StringDecoder.decode(new byte[]{}, new byte[]{}), true, 1071804587721984321L);
    }

    @Override
    public void l(@Nullable View.OnClickListener v) {
        this.v = v;
        q(false, StringDecoder.decode(new byte[]{}, new byte[]{}), false,
                -84546263778746153L);
        synchronized (this) {
            x |= 4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void m(@Nullable ChargePermissionViewModel t) {
        this.t = t;
        P(-8148955193844100551L, 0.3764502207948266,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 730158875);
        synchronized (this) {
            x |= 8L;
        }
        notifyPropertyChanged(50);
        p();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i1) {
        // Local field 0, the permissionItems LiveData, is the only observed field; other indexes
        // are ignored.
        if (i != 0) {
            return false;
        }
        P(6731506554054107791L, 0.18527103861957772, StringDecoder.decode(new byte[]{}, new byte[]{}),
                1675371036);
        return r((UnPeekLiveData) o, i1);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object o) {
        P(3927133587791510394L, 0.9009953772335375, StringDecoder.decode(new byte[]{}, new byte[]{}),
                -1320833321);
        boolean z = false;
        if (4 == i) {
            k((ChargePermissionAdapter) o);
        } else if (10 == i) {
            q(false, StringDecoder.decode(new byte[]{}, new byte[]{}), true,
                    -7010290653973348030L);
            l((View.OnClickListener) o);
        } else {
            if (50 != i) {
                o(0.34931320390493625, -7926549251426601352L, 54222580, 0.8467004F);
                return z;
            }
            m((ChargePermissionViewModel) o);
        }
        return true;
    }

    private ActivityChargePermissionReqBindingImpl(DataBindingComponent component, View view, Object[] os) {
        // Views go to the base class in its declared parameter order, which differs from their
        // order in the bindings array.
        super(component, view, 1, (ImageView) os[4], (ImageView) os[1], (ImageView) os[5], (RecyclerView) os[2],
                (TextView) os[3], (TextView) os[6]);
        // Clears the tags mapBindings used to find these views; the root instead gets the binding
        // through setRootTag so it can be looked up from the view later.
        o.setTag(null);
        s(0.6961675F);
        w = (RelativeLayout) os[0];
        w.setTag(null);
        q.setTag(null);
        r.setTag(null);
        setRootTag(view);
        P(6820059969121063009L, 0.1432038217900008, StringDecoder.decode(new byte[]{}, new byte[]{}), 1056256722);
        invalidateAll();
    }

    // The helpers below return fixed values; callers ignore the results.
    public static float P(long l, double d, String s, int i) {
        return 0.2702055F;
    }

    public static long o(double d, long l, int i, float f) {
        return 4432874308922998340L;
    }

    public static void p() {}

    public static int q(boolean z, String s, boolean z1, long l) {
        return -1157633742;
    }

    public static double s(float f) {
        return 0.227963164044788;
    }
}

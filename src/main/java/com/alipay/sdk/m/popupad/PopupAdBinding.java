/*
 * Binds an 11-view layout to five LiveData values held by a view model and to four plain
 * variables: two texts, a tag-list adapter and a click listener. Each setter and each LiveData
 * change sets a bit in dirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits and pushes only the matching values into the views. Bits 0x1 to 0x10 follow LiveData
 * local fields 0 to 4; 0x20 is text A, 0x40 the adapter, 0x80 the listener, 0x100 text B, 0x200
 * the view model and 0x400 a full rebind. Every read and write of dirtyFlags sits inside
 * synchronized(this), so a change made on another thread is not lost.
 */
package com.alipay.sdk.m.popupad;

import app.ui.binding.adapter.RecyclerBindingAdapter;
import app.support.strings.StringDecoder;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.net.ProfileTag;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.m.b.ActivityGenderDialogBinding;
import com.alipay.sdk.m.d0.GenderAgeViewModel;
import com.alipay.sdk.m.binding.PersonalTagAdapter;
import com.databinding.scaffold.lifecycle.UnPeekLiveData;

import free.wallpaper.more.R;

import java.util.List;

public class PopupAdBinding extends ActivityGenderDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Views that mapBindings finds by id rather than by binding tag; the one entry places that
     * view in slot 10 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starting at -1 marks every bit dirty until the constructor's invalidateAll replaces the
     * value with 0x400.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        placeholderFloat();
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_male, 10);
    }

    public PopupAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots: the root at 0, the tagged views, and the id-mapped view at
        // 10. The array then goes to the private constructor so that super can receive the cast
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }

    private PopupAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching ids 0 to 4 in onFieldChange.
        // Each slot is cast to the type super expects, so moving a view to another slot in the
        // layout makes these casts fail.
        super(bindingComponent, root, 5, (ImageView) bindings[6], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[3],
                (RecyclerView) bindings[8], (TextView) bindings[1], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[2],
                (TextView) bindings[7]);
        // The tags were only needed to locate the views, so they are cleared once each view is
        // held in a field.
        n.setTag(null);
        o.setTag(null);
        ignoreDouble(0.43603235444708865);
        p.setTag(null);
        q.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        placeholderFloat();
        r.setTag(null);
        s.setTag(null);
        u.setTag(null);
        v.setTag(null);
        placeholderDoubleFromInt(947437253);
        w.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass, so the views get values even if
        // no setter is ever called.
        invalidateAll();
        placeholderDoubleFromInt(-1901618776);
    }

    /**
     * Each onChange handler sets its bit only for fieldId 0, the id the base class uses when the
     * whole observed value changes. Any other id returns false, so no rebind follows.
     */
    private boolean onChangeItems(UnPeekLiveData<List<ProfileTag>> liveData, int fieldId) {
        if (fieldId == 0) {
            decryptStringFromParams(0.00030124005716636315, 8065381640192487561L, 0.87535816F);
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        placeholderFloat();
        return false;
    }

    /**
     * Marks the title bit 0x10 for local field 4.
     */
    private boolean onChangeTitle(UnPeekLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            ignoreDouble(0.5005349745177438);
            return true;
        }
        return false;
    }

    /**
     * Marks the selected bit 0x4 for local field 2.
     */
    private boolean onChangeSelected(UnPeekLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            ignoreDouble(0.657097293508238);
            return true;
        }
        decryptStringFromParams(0.1358972603242874, -5784985657957482721L, 0.07028496F);
        return false;
    }

    /**
     * Marks the favorite bit 0x2 for local field 1.
     */
    private boolean onChangeFavorite(UnPeekLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            placeholderDoubleFromInt(1359001682);
            return true;
        }
        placeholderDoubleFromInt(1088710422);
        return false;
    }

    /**
     * Marks the loading bit 0x1 for local field 0.
     */
    private boolean onChangeLoading(UnPeekLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            placeholderFloat();
            return true;
        }
        placeholderFloat();
        return false;
    }

    /**
     * Applies pending changes to the views. It snapshots the bits, reads every needed value, then
     * writes only the views whose bits were set.
     */
    @Override
    public void executeBindings() {
        placeholderDoubleFromInt(1600890929);
        long dirty;
        synchronized (this) {
            // Taking and clearing the bits under one lock means a change that arrives while views
            // are being written sets fresh bits and causes another pass, instead of being wiped
            // out.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        placeholderFloat();
        CharSequence textA = A;
        PersonalTagAdapter selector = this.y;
        placeholderDoubleFromInt(1745597142);
        decryptStringFromParams(0.8490856794499283, 8152862012983324660L, 0.04319322F);
        View.OnClickListener clickListener = this.z;
        CharSequence textB = B;
        placeholderFloat();
        decryptStringFromParams(0.3801354318347824, 5828383512221761929L, 0.050510943F);
        GenderAgeViewModel viewModel = this.x;
        // Each mask pairs a variable's own bit with 0x400, so invalidateAll refreshes it too.
        // After only p(...), dirty is 0x20: text A is applied and text B (mask 0x500) is skipped.
        boolean textAChanged = (dirty & 0x420L) != 0L;
        ignoreDouble(0.2770819491623667);
        boolean selectorChanged = (dirty & 0x440L) != 0L;
        boolean listenerChanged = (dirty & 0x480L) != 0L;
        decryptStringFromParams(0.5619592244414695, -8504732515492955811L, 0.7814218F);
        boolean textBChanged = (dirty & 0x500L) != 0L;
        String titleText = null;
        List<ProfileTag> items = null;
        boolean isLoadingEnabled = false;
        boolean isFavoriteEnabled = false;
        boolean isSelected = false;
        // 0x61f covers the five LiveData bits, the view model bit and the full-rebind bit. A new
        // view model (0x200) falls inside every inner mask, so all five LiveData are registered
        // again and read.
        if ((0x61fL & dirty) != 0L) {
            placeholderDoubleFromInt(-2094095579);
            if ((dirty & 0x601L) != 0L) {
                LiveData<Boolean> loadingData;
                if (viewModel != null) {
                    placeholderFloat();
                    loadingData = viewModel.c;
                } else {
                    loadingData = null;
                }
                // Points the observer of local field 0 at the current LiveData, or drops it when
                // null. The index must match the onFieldChange branch that handles the change.
                updateLiveDataRegistration(0, loadingData);
                placeholderDoubleFromInt(-226538000);
                Boolean loadingValue = loadingData != null ? (Boolean) loadingData.getValue() : null;
                placeholderDoubleFromInt(1639182720);
                // safeUnbox turns a null value, such as a missing view model or an unset LiveData,
                // into false.
                isLoadingEnabled = ViewDataBinding.safeUnbox(loadingValue);
            }
            if ((dirty & 0x602L) != 0L) {
                decryptStringFromParams(0.7774910522881736, 2749676595105090393L, 0.58596724F);
                LiveData<Boolean> favoriteData;
                if (viewModel != null) {
                    favoriteData = viewModel.a_5;
                } else {
                    favoriteData = null;
                }
                updateLiveDataRegistration(1, favoriteData);
                placeholderFloat();
                Boolean favoriteValue = favoriteData != null ? favoriteData.getValue() : null;
                ignoreDouble(0.9821932918316704);
                isFavoriteEnabled = ViewDataBinding.safeUnbox(favoriteValue);
            }
            if ((dirty & 0x604L) != 0L) {
                placeholderFloat();
                LiveData<Boolean> selectedData;
                if (viewModel != null) {
                    selectedData = viewModel.b;
                } else {
                    selectedData = null;
                }
                updateLiveDataRegistration(2, selectedData);
                placeholderDoubleFromInt(-750449656);
                Boolean selectedValue = selectedData != null ? (Boolean) selectedData.getValue() : null;
                placeholderDoubleFromInt(-358930342);
                isSelected = ViewDataBinding.safeUnbox(selectedValue);
            }
            if ((dirty & 0x608L) != 0L) {
                placeholderDoubleFromInt(-1882722114);
                LiveData<List<ProfileTag>> itemsData;
                if (viewModel != null) {
                    itemsData = viewModel.f;
                } else {
                    itemsData = null;
                }
                // Registration index 3 routes later list changes to onChangeItems.
                updateLiveDataRegistration(3, itemsData);
                // items stays null when there is no LiveData or no value, and that null is passed
                // on to the adapter call below.
                if (itemsData != null) {
                    items = itemsData.getValue();
                }
            }
            if ((dirty & 0x610L) != 0L) {
                decryptStringFromParams(0.8131672232602196, 7134427163782065382L, 0.64425457F);
                LiveData<String> titleData;
                if (viewModel != null) {
                    titleData = viewModel.d;
                } else {
                    titleData = null;
                }
                placeholderFloat();
                // Registration index 4 routes later title changes to onChangeTitle; titleText
                // stays null when absent.
                updateLiveDataRegistration(4, titleData);
                if (titleData != null) {
                    titleText = titleData.getValue();
                }
            }
        }
        // Views are written only after all values have been read; n gets the selected state and o
        // the favorite state.
        if ((dirty & 0x604L) != 0L) {
            n.setSelected(isSelected);
        }
        placeholderFloat();
        if ((dirty & 0x602L) != 0L) {
            o.setSelected(isFavoriteEnabled);
        }
        placeholderDoubleFromInt(-1945222180);
        // One listener is shared by four views, one of them u, which also receives the loading and
        // title values.
        if (listenerChanged) {
            p.setOnClickListener(clickListener);
            placeholderFloat();
            q.setOnClickListener(clickListener);
            s.setOnClickListener(clickListener);
            u.setOnClickListener(clickListener);
        }
        if (selectorChanged) {
            placeholderFloat();
            // bindSelector attaches the adapter to the RecyclerView r before the items call below,
            // which supplies its list.
            RecyclerBindingAdapter.bindSelector(r, selector);
        }
        if ((dirty & 0x608L) != 0L) {
            ignoreDouble(0.7464664895241641);
            RecyclerBindingAdapter.setItems(r, items);
        }
        if ((dirty & 0x601L) != 0L) {
            ignoreDouble(0.7830132284773438);
            // u is enabled only while the loading value is true; a null value disables it through
            // safeUnbox.
            u.setEnabled(isLoadingEnabled);
        }
        if ((dirty & 0x610L) != 0L) {
            TextViewBindingAdapter.setText(u, titleText);
        }
        placeholderFloat();
        if (textAChanged) {
            TextViewBindingAdapter.setText(v, textA);
        }
        placeholderDoubleFromInt(-256348366);
        if (textBChanged) {
            TextViewBindingAdapter.setText(w, textB);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            decryptStringFromParams(0.2798200531015501, -8425957739074922542L, 0.10860431F);
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        placeholderDoubleFromInt(2042406512);
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            placeholderDoubleFromInt(-1452190860);
            dirtyFlags = 1024L;
        }
        requestRebind();
    }

    /**
     * Stores the listener, marks bit 0x80, notifies observers of variable id 10 and schedules a
     * rebind. The views change only when executeBindings runs.
     */
    @Override
    public void o(@Nullable View.OnClickListener listener) {
        z = listener;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
        ignoreDouble(0.9906762530656634);
        placeholderDoubleFromInt(-2138499024);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observer, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            ignoreDouble(0.16558517275614493);
                            return false;
                        }
                        return onChangeTitle((UnPeekLiveData) observer, fieldId);
                    }
                    decryptStringFromParams(0.4150362620491367, 7145735718037359677L, 0.010296106F);
                    return onChangeItems((UnPeekLiveData) observer, fieldId);
                }
                return onChangeSelected((UnPeekLiveData) observer, fieldId);
            }
            ignoreDouble(0.2590619005414738);
            return onChangeFavorite((UnPeekLiveData) observer, fieldId);
        }
        return onChangeLoading((UnPeekLiveData) observer, fieldId);
    }

    @Override
    public void p(@Nullable CharSequence text) {
        A = text;
        placeholderDoubleFromInt(-1065512042);
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
        placeholderFloat();
    }

    @Override
    public void q(@Nullable CharSequence text) {
        B = text;
        ignoreDouble(0.9115839090880998);
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
        ignoreDouble(0.09901555031965203);
    }

    @Override
    public void r(@Nullable PersonalTagAdapter selector) {
        y = selector;
        ignoreDouble(0.6626501379275869);
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        decryptStringFromParams(0.41999268563480363, -2699488182800879478L, 0.5958016F);
        super.requestRebind();
    }

    @Override
    public void s(@Nullable GenderAgeViewModel viewModel) {
        x = viewModel;
        placeholderDoubleFromInt(-1230397565);
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
        ignoreDouble(0.985146316106421);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        ignoreDouble(0.7443086988678506);
        boolean handled;
        if (41 == variableId) {
            p((CharSequence) value);
            handled = true;
        } else if (45 == variableId) {
            placeholderFloat();
            r((PersonalTagAdapter) value);
            handled = true;
        } else if (10 == variableId) {
            o((View.OnClickListener) value);
            handled = true;
        } else {
            placeholderDoubleFromInt(93587662);
            if (42 == variableId) {
                q((CharSequence) value);
                handled = true;
            } else if (50 != variableId) {
                handled = false;
            } else {
                decryptStringFromParams(0.5242419986868191, -3524510929019636631L, 0.18790919F);
                s((GenderAgeViewModel) value);
                handled = true;
            }
        }
        placeholderFloat();
        return handled;
    }

    public static void ignoreDouble(double value) {
    }

    public static float placeholderFloat() {
        return 0.007880211F;
    }

    public static double placeholderDoubleFromInt(int value) {
        return 0.9257291793932428;
    }

    public static String decryptStringFromParams(double value, long key, float ratio) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}

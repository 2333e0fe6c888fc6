/*
 * Base for hand-written bindings: views are looked up by id under the root, and the one variable
 * handled here puts a click listener on every id given to the constructor. No observable fields
 * are tracked, so the pending, invalidate and execute hooks are empty and a set variable takes
 * effect at once.
 */
package com.alipay.sdk.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * 绑定类的公共部分：布局的根和各控件按 id 取得；点击变量（10）交给列出的控件
 */
public abstract class IdBinding extends ViewDataBinding {

    private final int[] clickIds;

    /**
     * Passes 0 as the count of observed fields. The click id array is kept as given and read on
     * each setVariable.
     */
    protected IdBinding(@Nullable DataBindingComponent bindingComponent, View root, int... clickIds) {
        super(bindingComponent, root, 0);
        this.clickIds = clickIds;
        setRootTag(root);
    }

    /**
     * Unchecked cast: the caller's target type must match the view's class, or the assignment
     * throws ClassCastException. An id absent from the tree gives null.
     */
    @SuppressWarnings("unchecked")
    protected <T extends View> T view(int id) {
        return (T) getRoot().findViewById(id);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller the variable is unknown, and this happens when no click
        // ids were given. Otherwise the value must be a View.OnClickListener, or null, which
        // clears the listeners.
        if (variableId != 10 || clickIds.length == 0) {
            return false;
        }
        for (int id : clickIds) {
            view(id).setOnClickListener((View.OnClickListener) variable);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

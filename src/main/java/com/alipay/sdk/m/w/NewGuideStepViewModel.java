/*
 * Holds the step of the new-user guide with one visibility LiveData per part of the page; show
 * sets all of them together and records the step in f, and next moves forward one step until
 * LAST_STEP.
 */
package com.alipay.sdk.m.w;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.databinding.scaffold.lifecycle.UnPeekLiveData;

/**
 * 新手引导的步骤：0 选壁纸（d、a_5），1 设置说明（c），2 完成动画（b、e）；f 为步骤指示的级别
 */
public class NewGuideStepViewModel extends AndroidViewModel {
    public static final int LAST_STEP = 2;

    public final UnPeekLiveData<Integer> a_5 = new UnPeekLiveData<>();
    public final UnPeekLiveData<Integer> b = new UnPeekLiveData<>();
    public final UnPeekLiveData<Integer> c = new UnPeekLiveData<>();
    public final UnPeekLiveData<Integer> d = new UnPeekLiveData<>();
    public final UnPeekLiveData<Integer> e = new UnPeekLiveData<>();
    public final UnPeekLiveData<Integer> f = new UnPeekLiveData<>();

    public NewGuideStepViewModel(@NonNull Application application) {
        super(application);
        // Showing step 0 here sets f before any getStep call, which unboxes f and would throw on
        // null.
        show(0);
    }

    public int getStep() {
        return f.getValue();
    }

    /**
     * 进入下一步，已是最后一步时返回 false
     */
    public boolean next() {
        // Example: from step 1 next shows step 2 and returns true; a further call returns false
        // and changes nothing.
        if (getStep() >= LAST_STEP) {
            return false;
        }
        show(getStep() + 1);
        return true;
    }

    private void show(int step) {
        d.setValue(step == 0 ? View.VISIBLE : View.GONE);
        a_5.setValue(step == 0 ? View.VISIBLE : View.GONE);
        c.setValue(step == 1 ? View.VISIBLE : View.GONE);
        b.setValue(step == 2 ? View.VISIBLE : View.GONE);
        e.setValue(step == 2 ? View.VISIBLE : View.GONE);
        f.setValue(step);
    }
}

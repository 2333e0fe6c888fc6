package com.alipay.sdk.m.d0;

import app.tracking.WallpaperApi;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.utils.ProfileUpdateRequest;
import androidx.core.net.ProfileTag;
import androidx.lifecycle.AndroidViewModel;

import com.alipay.sdk.web.ApiClientProvider;
import com.databinding.scaffold.lifecycle.UnPeekLiveData;

import free.wallpaper.more.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 性别与年龄段引导：选择、提交
 */
public class GenderAgeViewModel extends AndroidViewModel {
    public final UnPeekLiveData<Boolean> a_5 = new UnPeekLiveData<>();             // 选了男
    public final UnPeekLiveData<Boolean> b = new UnPeekLiveData<>();               // 选了女
    public final UnPeekLiveData<Boolean> c = new UnPeekLiveData<>();               // 可以下一步
    public final UnPeekLiveData<String> d = new UnPeekLiveData<>();                // 提示文字
    public final UnPeekLiveData<Boolean> e = new UnPeekLiveData<>();               // 完成
    public final UnPeekLiveData<List<ProfileTag>> f = new UnPeekLiveData<>();     // 年龄段
    /**
     * Set only through I; H reads its id when submitting.
     */
    private ProfileTag age;

    public GenderAgeViewModel(@NonNull Application application) {
        super(application);
        I(null);
    }

    /**
     * 载入年龄段
     */
    public void D() {
        String[] names = getApplication().getResources().getStringArray(R.array.guide_age_tags);
        List<ProfileTag> tags = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            // The third argument runs from 1 upward in array order, so the first name gets 1 and
            // the third gets 3.
            tags.add(new ProfileTag(names[i], 0, i + 1));
        }
        f.setValue(tags);
    }

    /**
     * 跳过，或提交性别与年龄段
     */
    public void H(boolean isSkip) {
        if (isSkip) {
            e.setValue(Boolean.TRUE);
            return;
        }
        // Gender is 1 when the male flag is TRUE and 2 otherwise, including when neither flag has
        // been set.
        int gender = Boolean.TRUE.equals(a_5.getValue()) ? 1 : 2;
        WallpaperApi api = ApiClientProvider.getInstance().getApi(WallpaperApi.class);
        // Only the success path sets e; errors reach ApiCallback's empty onError, so e stays
        // unchanged then.
        api.updateProfile(new ProfileUpdateRequest(gender, age.id)).subscribe(new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(@Nullable Boolean data) {
                super.onSuccess(data);
                e.setValue(Boolean.TRUE);
            }
        });
    }

    /**
     * 选中的年龄段变了：性别和年龄段都选了才能下一步
     */
    public void I(@Nullable ProfileTag selectedAge) {
        age = selectedAge;
        // Needs an age plus either gender flag; c and d are recomputed only here, so a gender
        // change alone does not update them.
        boolean done = age != null
                && (Boolean.TRUE.equals(a_5.getValue()) || Boolean.TRUE.equals(b.getValue()));
        c.setValue(done);
        d.setValue(getApplication().getString(done ? R.string.guide_done : R.string.guide_gender_age));
    }
}

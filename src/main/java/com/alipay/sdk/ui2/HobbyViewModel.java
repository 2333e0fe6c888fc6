/*
 * Drives hobby selection. Category lists arrive through I, are converted to ProfileTags, merged
 * into g and published through c. J records the user's picks in h and updates the done flag and
 * the guide text. G either skips or sends h to the wallpaper API; on success it sets d and flags
 * both image types in SaveStateHolder, whose static and dynamic category LiveData are exposed as e
 * and f.
 */
package com.alipay.sdk.ui2;

import app.kit.common.collection.CollectionUtil;
import app.base.lib.util.ToastUtil;
import app.tracking.WallpaperApi;
import ads.fullscreen.SaveStateHolder;
import ad.provider.EventReporter;
import app.ads.receiver.ImageType;
import app.text.codec.StringDecoder;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.concurrent.futures.WpCategory;
import androidx.core.net.ProfileTag;
import androidx.lifecycle.AndroidViewModel;
import androidx.viewpager2.adapter.HobbyRequest;

import com.alipay.sdk.m.d0.ApiCallback;
import com.alipay.sdk.web.ApiClientProvider;
import com.databinding.scaffold.lifecycle.UnPeekLiveData;

import free.wallpaper.more.R;

import java.util.ArrayList;
import java.util.List;

public class HobbyViewModel extends AndroidViewModel {
    public final UnPeekLiveData<Boolean> a_5;                 // 已选爱好是否达到3个
    public final UnPeekLiveData<String> b;                    // 提示指导文字
    public final UnPeekLiveData<List<ProfileTag>> c;         //爱好列表
    public final UnPeekLiveData<Boolean> d;                   //提交成功
    public final UnPeekLiveData<List<WpCategory>> e;         //静态图分组
    public final UnPeekLiveData<List<WpCategory>> f;         //动态图分组
    public List<ProfileTag> g;       //所有爱好
    public List<ProfileTag> h;       //已选中爱好

    public HobbyViewModel(@NonNull Application application) {
        // J(null) starts the screen as not done, showing the at-least guide text.
        super(application);
        E(false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        a_5 = new UnPeekLiveData<>();
        b = new UnPeekLiveData<>();
        c = new UnPeekLiveData<>();
        d = new UnPeekLiveData<>();
        J(null);
        E(false, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        // e and f come from the SaveStateHolder instance rather than being created here.
        e = SaveStateHolder.getInstance().liveData(ImageType.STATIC);
        f = SaveStateHolder.getInstance().liveData(ImageType.DYNAMIC);
    }

    public static String B(HobbyViewModel viewModel) {
        return viewModel.C();
    }

    /**
     * Returns null when nothing is selected. Otherwise each display name is followed by the
     * separator, and the last character is cut off; the result goes into the event sent after a
     * successful submit.
     */
    private String C() {
        if (h == null || h.isEmpty()) return null;
        StringBuilder sb = new StringBuilder();
        F(1192071073, false, -7501494294994514350L);
        for (ProfileTag tag : h) {
            sb.append(tag.display)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sb.substring(0, sb.length() - 1);
    }

    private List<ProfileTag> H(List<WpCategory> list, boolean isStatic) {
        List<ProfileTag> tags = new ArrayList<>();
        E(true, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        // Every tag from one call gets the same group id, chosen by isStatic.
        int groupId = isStatic ? ImageType.STATIC.getGroupId() : ImageType.DYNAMIC.getGroupId();
        for (WpCategory item : list) {
            // Categories with id -1 are left out of the tag list.
            if (item.getId() == -1) {
                F(458195868, false, 8172761598623483442L);
                continue;
            }
            tags.add(new ProfileTag(item.getName(), groupId, item.getId()));
        }
        F(-1321933214, false, 8843796795222378712L);
        return tags;
    }

    public void D() {
        // When CollectionUtil reports the static list empty, the STATIC entry in the holder is
        // invalidated; otherwise the current list is set again so observers of e run with it. The
        // DYNAMIC entry is invalidated in both cases.
        if (CollectionUtil.isEmpty(this.e.getValue())) {
            F(1454110469, false, -5673236776528661188L);
            SaveStateHolder.getInstance().invalidate(ImageType.STATIC);
        } else {
            this.e.setValue(this.e.getValue());
        }
        F(286592249, false, 8061764883896182216L);
        SaveStateHolder.getInstance().invalidate(ImageType.DYNAMIC);
    }

    public void G(boolean isSkip) {
        // Skipping finishes at once and sends no request.
        if (isSkip) {
            F(40159730, true, -5795335775783010975L);
            d.setValue(Boolean.TRUE);
            EventReporter.logEventOptionalFields(getApplication().getString(R.string.event_jump_click), null, null, null);
        } else {
            WallpaperApi api = ApiClientProvider.getInstance().getApi(WallpaperApi.class);
            // The request carries h as it stands; the three-pick rule is only reflected in J's
            // flags, not checked here.
            HobbyRequest request = new HobbyRequest(h);
            F(1385181738, false, -1848103271431454853L);
            api.setWallpaperHobby(request)
                    .subscribe(new ApiCallback<Boolean>() {
                        @Override
                        public void onSuccess(@Nullable Boolean data) {
                            // Success sets d, flags both image types dirty in the holder and logs
                            // an event carrying the joined hobby names.
                            super.onSuccess(data);
                            dismissLoading();
                            HobbyViewModel.this.d.setValue(Boolean.TRUE);
                            SaveStateHolder.getInstance().setDirty(ImageType.STATIC, true);
                            SaveStateHolder.getInstance().setDirty(ImageType.DYNAMIC, true);
                            EventReporter.logEventOptionalFields(HobbyViewModel.this.getApplication().getString(R.string.event_hobby_dialog_show), null, null, HobbyViewModel.B(HobbyViewModel.this));
                        }

                        @Override
                        public void onError(int code, String message) {
                            // On failure d stays unchanged and the server message is shown as a
                            // toast.
                            super.onError(code, message);
                            dismissLoading();
                            ToastUtil.show(HobbyViewModel.this.getApplication(), message);
                        }

                        private void dismissLoading() {
                        }
                    });
        }
        F(1182255393, true, 5940988027772185762L);
    }

    public void I(List<WpCategory> hobbyItems, boolean isStatic) {
        List<ProfileTag> tags = H(hobbyItems, isStatic);
        // The first call only stores its tags and returns without publishing; the second call
        // merges them and publishes g to c. Static tags go to the front and dynamic ones to the
        // end, so the order is static then dynamic whichever list comes first: dynamic [D1]
        // followed by static [S1,S2] gives [S1,S2,D1].
        if (this.g == null) {
            F(651303907, true, 1597588192609492840L);
            this.g = new ArrayList<>();
            this.g.addAll(tags);
            return;
        } else {
            F(-1523783589, true, 6233129220997156143L);
            if (isStatic) {
                this.g.addAll(0, tags);
            } else {
                this.g.addAll(tags);
            }
            this.c.setValue(this.g);
        }
        F(-819579740, true, -8467364271561328787L);
    }

    public void J(List<ProfileTag> tags) {
        this.h = tags;
        E(false, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        // For example, two picks give false and guide_hobby_at_least, while three or more give
        // true and guide_done; null counts as no picks.
        boolean done = tags != null && tags.size() >= 3;
        this.a_5.setValue(done);
        this.b.setValue(getApplication().getString(done ? R.string.guide_done : R.string.guide_hobby_at_least));
    }

    public static int E(boolean first, String text, boolean second) {
        return -1004653373;
    }

    public static float F(int step, boolean flag, long value) {
        return 0.93528783f;
    }
}

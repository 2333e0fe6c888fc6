/*
 * Keeps one lazily created category LiveData and one dirty flag per image type. prepare records a
 * pending type, and show fetches that type's categories only when it is dirty or has no value yet.
 * A failed fetch sets the flag back, so the next show retries. Both hot-tag getters return the
 * result of one ListLoadTask, and one integer LiveData holds the save status written by setActive
 * and setSaveResult.
 */
package ads.fullscreen;

import androidx.annotation.Nullable;
import androidx.concurrent.futures.WpCategory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alipay.sdk.m.d0.ApiCallback;
import com.alipay.sdk.web.ApiClientProvider;
import com.bytedance.android.openliveplugin.stub.activity.TagLibraryItem;
import com.databinding.scaffold.lifecycle.UnPeekLiveData;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import app.ad.reward.WallpaperApi;
import app.ads.ListLoadTask;
import app.ads.receiver.ImageType;

/**
 * 壁纸数据与状态：各图片类型的分类、热门标签，以及壁纸保存的状态（0 空闲，1 保存中，2 成功，3 失败）
 */
public class SaveStateHolder {

    private static final SaveStateHolder instance = new SaveStateHolder();

    private final Map<ImageType, UnPeekLiveData<List<WpCategory>>> categories = new EnumMap<>(ImageType.class);
    /**
     * A type with no entry counts as dirty, since isDirty is false only for an explicit false.
     */
    private final Map<ImageType, Boolean> dirty = new EnumMap<>(ImageType.class);
    private final ListLoadTask hotTask = new ListLoadTask();
    private final MutableLiveData<Integer> saveStatus = new MutableLiveData<>(0);
    private ImageType pending;

    public static SaveStateHolder getInstance() {
        return instance;
    }

    public UnPeekLiveData<List<WpCategory>> liveData(ImageType type) {
        UnPeekLiveData<List<WpCategory>> data = categories.get(type);
        if (data == null) {
            data = new UnPeekLiveData<>();
            categories.put(type, data);
        }
        return data;
    }

    /**
     * 重新加载该类型的分类
     */
    public void invalidate(ImageType type) {
        // Cleared before the request; while the value is still null, show will request again
        // anyway.
        dirty.put(type, false);
        ApiClientProvider.getInstance().getApi(WallpaperApi.class)
                .getWallpaperCategories(type.getGroupId())
                .a(new ApiCallback<List<WpCategory>>() {
                    @Override
                    public void onSuccess(@Nullable List<WpCategory> data) {
                        // A null body keeps the old value and leaves the flag cleared, so show
                        // retries only if nothing was ever loaded.
                        if (data != null) {
                            liveData(type).setValue(data);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Marks the type so the next show tries again.
                        dirty.put(type, true);
                    }
                });
    }

    /**
     * 标记该类型的分类需要重新加载（如兴趣变化后）
     */
    public void setDirty(ImageType type, boolean value) {
        dirty.put(type, value);
    }

    public boolean isDirty(ImageType type) {
        return !Boolean.FALSE.equals(dirty.get(type));
    }

    public void setType(ImageType type) {
    }

    /**
     * 准备加载该类型的分类，show 时未加载或需重新加载才发出请求
     */
    public SaveStateHolder prepare(ImageType type, int index) {
        // index is not read; returning this allows prepare(type, 0).show().
        pending = type;
        return this;
    }

    public void show() {
        if (pending != null && (isDirty(pending) || liveData(pending).getValue() == null)) {
            invalidate(pending);
        }
    }

    /**
     * After this, show does nothing until prepare names a type again.
     */
    public void release() {
        pending = null;
    }

    /**
     * 加载热门标签
     */
    public void refresh() {
        hotTask.start();
    }

    public LiveData<List<TagLibraryItem>> getHotWords() {
        return hotTask.getResult();
    }

    public LiveData<List<TagLibraryItem>> getWallpaperData() {
        return hotTask.getResult();
    }

    public MutableLiveData<Integer> getSaveProgress() {
        return saveStatus;
    }

    public LiveData<Integer> getDownloadStatus() {
        return saveStatus;
    }

    public void setSaveResult(boolean success) {
        // postValue may run off the main thread, unlike setValue in setActive; a failed save posts
        // 3.
        saveStatus.postValue(success ? 2 : 3);
    }

    public void setActive(boolean active) {
        saveStatus.setValue(active ? 1 : 0);
    }
}

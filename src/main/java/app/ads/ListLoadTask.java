/*
 * Requests tag library items from the wallpaper API with the arguments 1 and 20 and passes them to
 * the BaseListTask result path. The callback delivers the list only when it holds at least one
 * item. Both the success and the error callback call notifyFinished, so the task is marked
 * finished whichever way the request ends.
 */
package app.ads;

import androidx.annotation.Nullable;

import com.alipay.sdk.m.d0.ApiCallback;
import com.alipay.sdk.m.w.ApiServiceCreator;
import com.alipay.sdk.web.ApiClientProvider;
import com.bytedance.android.openliveplugin.stub.activity.TagLibraryItem;

import java.util.List;

import app.ad.reward.WallpaperApi;
import app.task.BaseListTask;
import core.text.StringDecoder;

public class ListLoadTask extends BaseListTask<List<TagLibraryItem>> {
    @Override
    public void execute() {
        ApiServiceCreator instance = ApiClientProvider.getInstance();
        stateCode();
        instance.getApi(WallpaperApi.class).getTagLibraries(1, 20).a(new ApiCallback<List<TagLibraryItem>>() {
            @Override
            public void onSuccess(@Nullable List<TagLibraryItem> list) {
                super.onSuccess(list);
                decodeMessage(837767109, 0.6807868F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list delivers nothing, and the caller sees only the finish
                // notification.
                if (list != null && !list.isEmpty()) {
                    ListLoadTask.this.deliverResult(list);
                }

                // The result is delivered first, so it is already in place when the task is marked
                // finished.
                ListLoadTask.this.notifyFinished();
                decodeMessage(-745957985, 0.8354125F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        3706689083354538875L);
                // An error delivers no result but still finishes the task, the same as the success
                // path.
                ListLoadTask.this.notifyFinished();
            }

            public static void recordEvent(String key, long seed) {
            }

            public static String decodeMessage(int size, float seed, String decoded) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        stateCode();
    }

    public static int stateCode() {
        return -1217260265;
    }
}

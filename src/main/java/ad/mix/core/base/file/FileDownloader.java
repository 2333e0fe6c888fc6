/*
 * Downloads a URL with OkHttp into the app's cache directory. A single shared instance holds one
 * client and one Handler on the main looper. download builds the request, enqueues it, streams the
 * body into a file named after the URL's hash code, and posts progress, completion or failure to
 * the main thread. On any failure the partial file is deleted and onFailed receives the URL.
 */
package ad.mix.core.base.file;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 把网址下载到缓存目录的文件，结果在主线程回调
 */
public class FileDownloader {
    private static final FileDownloader INSTANCE = new FileDownloader();

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface DownloadCallback {
        void onFailed(String url);

        void onComplete(boolean success, File file);

        void onProgress(File file, int progress);
    }

    public static FileDownloader getInstance() {
        return INSTANCE;
    }

    public void download(Context context, String url, DownloadCallback callback) {
        Request request;
        try {
            // A malformed or null URL makes the builder throw; the failure is still posted so the
            // callback arrives on the main thread, as a network failure does.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException | NullPointerException e) {
            mainHandler.post(() -> callback.onFailed(url));
            return;
        }
        // The same URL always maps to the same file name, so downloading it again overwrites the
        // earlier file.
        File file = new File(context.getCacheDir(), String.valueOf(url.hashCode()));
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                mainHandler.post(() -> callback.onFailed(url));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        // A non-success status or a missing body takes the same catch as a stream
                        // error, deleting the file and calling onFailed.
                        throw new IOException(response.message());
                    }
                    long total = body.contentLength();
                    long done = 0;
                    int reported = -1;
                    byte[] buf = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = Files.newOutputStream(file.toPath())) {
                        int len;
                        while ((len = in.read(buf)) > 0) {
                            out.write(buf, 0, len);
                            done += len;
                            // Percent of bytes written: 4096 of 16384 gives 25. An unknown length
                            // gives -1 on every read.
                            int progress = total > 0 ? (int) (done * 100 / total) : -1;
                            // Only changes are posted, so at most one post per percent step, and a
                            // single -1 when the length is unknown.
                            if (progress != reported) {
                                reported = progress;
                                mainHandler.post(() -> callback.onProgress(file, progress));
                            }
                        }
                    }
                    // onComplete is only ever called with true; failures go through onFailed
                    // instead.
                    mainHandler.post(() -> callback.onComplete(true, file));
                } catch (IOException e) {
                    FileOps.delete(file);
                    mainHandler.post(() -> callback.onFailed(url));
                }
            }
        });
    }
}

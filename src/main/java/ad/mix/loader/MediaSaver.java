/*
 * Saves downloaded images and videos into the device media store and applies images, interactive
 * images and videos through MediaCenter, reporting results to a SaveCallback and to
 * SaveStateHolder. The request and apply entry points first mark SaveStateHolder progress as 1.
 * Blocking Glide loads, downloads and file copies run inside MainThreadRunner.runOnBackground, and
 * results are posted back with MainThreadRunner.run. Image saves go through a permission request
 * into saveImageToGallery. Video saves go from downloadToCacheAndSave to saveMediaByApi, which
 * picks the MediaStore or DCIM route by API level. The apply methods validate params into pageNum,
 * report events, copy into a cache folder, call MediaCenter and interpret the WallpaperSetResult.
 */
package ad.mix.loader;

import app.effects.particle.ScreenUtils;
import app.base.lib.util.CacheStore;
import app.ad.store.MainThreadRunner;
import app.device.MediaCenter;
import ad.mix.core.base.file.FileDownloader;
import ad.mix.core.base.file.FileOps;
import app.ad.jsbridge.PermissionInterceptor;
import ads.fullscreen.SaveStateHolder;
import a.g.b.device.AdRequestBuilder;
import a.g.b.device.EventReporter;
import ad.protect.codec.StringDecoder;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.WallpaperBean;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.WallpaperApplyRequest;

import com.bytedance.android.openliveplugin.WallpaperSetResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.hjq.permissions.XXPermissions;

import free.wallpaper.more.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * 媒体资源保存管理器
 * <p>
 * 提供图片和视频的保存功能，并通过 MediaCenter 设置图片、交互和视频资源。
 * 处理权限请求、文件下载、媒体库写入等操作。
 * <p>
 * 核心功能：
 * <ul>
 *     <li>保存图片到相册</li>
 *     <li>保存视频到相册</li>
 *     <li>将 Bitmap、静态图、交互图和视频交给 MediaCenter</li>
 *     <li>处理存储权限</li>
 * </ul>
 * <p>
 * 回调机制：
 * <ul>
 *     <li>成功：{@code callback(true)}</li>
 *     <li>失败：{@code callback(false)}</li>
 * </ul>
 */
public class MediaSaver {
    /**
     * 保存结果回调接口
     */
    public interface SaveCallback {
        /**
         * 保存结果回调
         *
         * @param success true 表示保存成功，false 表示保存失败
         */
        @MainThread
        void callback(boolean success);
    }

    /**
     * 通知保存失败
     * <p>
     * 统一处理失败回调，同时更新状态持有器的保存结果。
     *
     * @param callback 保存回调
     */
    private static void reportFailure(SaveCallback callback) {
        // The callback may be null; the shared result is still set to false, so observers of
        // SaveStateHolder see the failure either way.
        if (callback != null) {
            callback.callback(false);
        }
        SaveStateHolder.getInstance().setSaveResult(false);
    }

    /**
     * 通知保存失败（供外部调用）
     *
     * @param callback 保存回调
     */
    public static void notifyFailed(SaveCallback callback) {
        // Lets the separate permission callback classes report failure through the same route as
        // this class.
        reportFailure(callback);
    }

    /**
     * 请求并保存图片（带存储权限处理）
     * <p>
     * 请求存储权限，权限通过后保存图片到相册，允许重试。
     *
     * @param ctx 上下文
     * @param url 图片URL
     * @param callback 保存结果回调
     */
    public static void saveImageWithPermission(Context ctx, String url, SaveCallback callback) {
        // Always allows one retry; calling requestStorageAndSave with allowRetry false is the
        // variant without it.
        requestStorageAndSave(ctx, url, true, callback);
    }

    /**
     * 请求存储权限并保存图片（带重试控制）
     *
     * @param ctx        上下文
     * @param content    图片 URL
     * @param allowRetry 是否允许重试
     * @param callback   保存结果回调
     */
    public static void requestStorageAndSave(Context ctx, String content, boolean allowRetry, SaveCallback callback) {
        // 标记保存进行中
        SaveStateHolder.getInstance().getSaveProgress().setValue(1);
        // Progress is already set to 1 before this check, so even an immediate failure shows as a
        // progress mark followed by a false result.
        if (ctx == null || TextUtils.isEmpty(content)) {
            reportFailure(callback);
            return;
        }
        // 使用 hjq 框架请求权限
        XXPermissions.with(ctx)
            .permission(StringDecoder.decode(new byte[]{}, new byte[]{}))
            .interceptor(new PermissionInterceptor(
                ctx,
                R.string.permission_storage_title,
                R.string.permission_storage_desc,
                R.string.permission_storage_denied
            ))
            .request(new StoragePermissionCallback(ctx, content, allowRetry, callback));
    }

    /**
     * 请求权限并下载保存到相册
     * <p>
     * 使用 hjq 权限框架请求存储权限，成功后下载文件并保存到相册。
     * 包含完整的权限请求流程，包括拒绝、永久拒绝等场景。
     *
     * @param ctx 上下文
     * @param url 文件URL
     * @param callback 保存结果回调
     */
    public static void requestPermissionAndSave(Context ctx, String url, SaveCallback callback) {
        // 标记保存进行中
        SaveStateHolder.getInstance().getSaveProgress().setValue(1);

        // 使用 hjq 框架请求权限
        XXPermissions.with(ctx)
                .permission(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .interceptor(new PermissionInterceptor(
                        ctx,
                        R.string.permission_storage_title,
                        R.string.permission_storage_desc,
                        R.string.permission_storage_denied
                ))
                .request(new GalleryPermissionCallback(ctx, url, callback));
    }

    /**
     * 构建媒体存储 ContentValues
     * <p>
     * 根据 Android 版本和文件信息构建 ContentValues 对象，
     * 用于将媒体文件插入到 MediaStore。
     *
     * @param context   上下文，用于获取包名
     * @param src       源文件，用于提取文件信息
     * @param nowMillis 当前时间戳（毫秒）
     * @return 构建好的 ContentValues 对象
     */
    public static ContentValues buildMediaValues(Context context, File src, long nowMillis) {
        ContentValues values = new ContentValues();
        // On Q and newer the first entry places the item under DCIM followed by a separator and
        // the package name, i.e. DCIM/<packageName>; older releases skip this entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Environment.DIRECTORY_DCIM + File.separator + context.getPackageName());
        }

        // The remaining keys come from StringDecoder in this order: the file name twice, one
        // decoded constant, nowMillis three times, and the byte length.
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), src.getName());
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), src.getName());
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), nowMillis);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), nowMillis);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), nowMillis);
        // File.length() gives 0 for a missing file, so a bad path yields a size of 0 here rather
        // than an exception; the later copy is what fails.
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), src.length());
        return values;
    }

    /**
     * 保存图片到相册
     *
     * @param activity 上下文
     * @param imageUrl 图片 URL
     * @param retry 失败时是否允许重试一次
     * @param saveCallback 保存结果回调，可为 null
     */
    public static void saveImage(Context activity, String imageUrl, boolean retry, SaveCallback saveCallback) {
        // Thin public wrapper; the whole save runs in saveImageToGallery's background task, and
        // the result arrives through saveCallback.
        saveImageToGallery(activity, imageUrl, retry, saveCallback);
    }

    /**
     * 内部方法：保存图片到相册
     * <p>
     * 下载图片到本地，复制到缓存目录后插入相册；插入成功后扫描文件并发送广播。
     *
     * @param context 上下文
     * @param imageUrl 图片 URL
     * @param allowRetry 特定错误时是否允许重试一次
     * @param callback 保存结果回调
     */
    private static void saveImageToGallery(Context context, String imageUrl, boolean allowRetry, SaveCallback callback) {
        // Glide's submit().get() blocks until the file is ready, so the download, copy and media
        // insert all run inside this runOnBackground task; results go back through
        // MainThreadRunner.run.
        MainThreadRunner.runOnBackground(() -> {
                    // The application context is used for Glide, the cache directory, the content
                    // resolver and the scan, so the work does not depend on an Activity's
                    // lifetime.
                    Context appCtx = context.getApplicationContext();
                    // Declared outside try so the finally block can delete the cache copy on every
                    // exit path, including the early return after a failed copy and any exception.
                    File destFile = null;
                    try {
                        // 下载图片到本地文件
                        RequestBuilder<File> request = Glide.with(appCtx)
                                .asFile()
                                .load(imageUrl)
                                .useUnlimitedSourceGeneratorsPool(allowRetry);
                        // useUnlimitedSourceGeneratorsPool follows allowRetry, so the first
                        // attempt of a retryable save uses Glide's unlimited source pool and the
                        // single retry does not.
                        File sourceFile = request.submit().get();

                        // 先保存到临时文件，然后插入系统相册
                        String fileName = AdRequestBuilder.hexDigest(sourceFile.getAbsolutePath()) + StringDecoder.decode(new byte[]{}, new byte[]{});
                        // The name is a hex digest of the Glide cache path plus a decoded suffix,
                        // so the same source file always maps to the same cache name; deleting it
                        // first makes the copy start from an empty target.
                        destFile = new File(appCtx.getCacheDir(), fileName);

                        // 确保目标文件不存在
                        FileOps.delete(destFile);

                        String destPath = destFile.getAbsolutePath();
                        boolean success = FileOps.copy(sourceFile, destFile);
                        // A failed copy reports false and returns; the finally block still removes
                        // whatever was written.
                        if (!success) {
                            MainThreadRunner.run(() -> reportFailure(callback));
                            return;
                        }
                        // insertImage reads the copied file into the image media store and returns
                        // the new item's URI as a string; a null or empty result counts as
                        // failure, and then no scan or broadcast is sent.
                        String mediaUrl = MediaStore.Images.Media.insertImage(appCtx.getContentResolver(), destPath, fileName, null);
                        if (!TextUtils.isEmpty(mediaUrl)) {
                            // Once the scanner has handled the path, a broadcast with a decoded
                            // action and the scanned URI is sent from the application context.
                            MediaScannerConnection.scanFile(appCtx, new String[]{destPath}, null, (path, uri) -> {
                                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                intent.setData(uri);
                                appCtx.sendBroadcast(intent);
                            });
                        }

                        // ok is derived from mediaUrl inside the posted lambda, so the callback
                        // and SaveStateHolder always receive the same value.
                        MainThreadRunner.run(() -> {
                            boolean ok = !TextUtils.isEmpty(mediaUrl);
                            if (callback != null) {
                                callback.callback(ok);
                            }
                            // 更新保存结果
                            SaveStateHolder.getInstance().setSaveResult(ok);
                        });
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                        // Only a Throwable whose message contains the decoded marker triggers a
                        // retry. The retry passes allowRetry false, so at most one extra attempt
                        // is made; any other error, or a failure on the retry, reports false.
                        if (allowRetry && !TextUtils.isEmpty(throwable.getMessage())
                                && throwable.getMessage().contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            // The retry schedules a new runOnBackground task with its own Glide
                            // download and cache copy.
                            saveImageToGallery(context, imageUrl, false, callback);
                        } else {
                            MainThreadRunner.run(() -> reportFailure(callback));
                        }
                    } finally {
                        // 删除临时文件
                        FileOps.delete(destFile);
                    }
                }
        );
    }

    /**
     * 下载文件并保存到相册
     * <p>
     * 使用文件下载器将 URL 下载到本地，然后调用 {@link #saveMedia} 保存到相册。
     * 下载失败时回调失败。
     *
     * @param context 上下文
     * @param url     文件 URL
     * @param callback 保存结果回调，可为 null
     */
    public static void downloadAndSave(Context context, String url, SaveCallback callback) {
        // Called by GalleryPermissionCallback and GallerySettingsCallback once storage access is
        // granted.
        downloadToCacheAndSave(context, url, callback);
    }

    /**
     * 内部方法：下载文件并保存到相册
     * <p>
     * 使用 FileDownloader 下载文件到本地，然后调用 {@link #saveMedia} 保存。
     * 下载失败时会自动调用失败回调。
     *
     * @param context 上下文
     * @param url 文件 URL
     * @param callback 保存结果回调
     */
    private static void downloadToCacheAndSave(Context context, String url, SaveCallback callback) {
        // The download reports through three hooks: onFailed reports false, onComplete hands the
        // local file to saveMedia, and onProgress is ignored.
        FileDownloader.getInstance().download(context, url, new FileDownloader.DownloadCallback() {
            @Override
            public void onFailed(String failedUrl) {
                MediaSaver.notifyFailed(callback);
            }

            @Override
            public void onComplete(boolean success, File file) {
                // saveMedia copies the file synchronously before posting its result, so it is
                // started through runOnBackground rather than in this callback.
                MainThreadRunner.runOnBackground(() -> {
                    MediaSaver.saveMedia(context, file.getAbsolutePath(), callback);
                });
            }

            @Override
            public void onProgress(File file, int progress) {
            }
        });
    }

    /**
     * 保存本地视频文件到相册
     * <p>
     * 直接从本地路径保存视频文件到相册。
     * Android 10+ 使用 MediaStore，Android 10 以下使用传统方式。
     *
     * @param context 上下文
     * @param videoPath 视频文件路径
     * @param callback 保存结果回调，可为 null
     */
    public static void saveMedia(Context context, String videoPath, SaveCallback callback) {
        // The copy runs synchronously on the caller's thread; only the result callback and the
        // saved result are posted through MainThreadRunner.run.
        saveMediaByApi(context, videoPath, callback);
    }

    /**
     * 内部方法：根据 Android 版本保存视频
     * <p>
     * 根据系统版本选择不同的保存方式：
     * - Android 10+: 使用 MediaStore API
     * - Android 10 以下: 直接复制到相册目录
     *
     * @param context 上下文
     * @param videoPath 视频文件路径
     * @param callback 保存结果回调
     */
    private static void saveMediaByApi(Context context, String videoPath, SaveCallback callback) {
        boolean ok;
        // Below Q the file is copied straight into the public DCIM folder; Q and newer insert a
        // MediaStore video row and write through an output stream.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            ok = copyToDcimLegacy(context, videoPath);
        } else {
            ok = saveVideoViaMediaStore(context, videoPath);
        }

        // ok is copied into an effectively final local so the posted lambda can capture it.
        boolean finalOk = ok;
        MainThreadRunner.run(() -> {
            if (callback != null) {
                callback.callback(finalOk);
            }

            // 更新保存结果
            SaveStateHolder.getInstance().setSaveResult(finalOk);
        });
    }

    /**
     * Android 10+ 使用 MediaStore 保存视频
     * <p>
     * 使用分区存储 API，将视频插入到媒体库并写入数据。
     *
     * @param context 上下文
     * @param videoPath 视频文件路径
     * @return true 表示保存成功，false 表示失败
     */
    private static boolean saveVideoViaMediaStore(Context context, String videoPath) {
        try {
            // Any exception from insert, copy or update is caught below and turned into false,
            // which saveMediaByApi then reports as failure.
            ContentResolver resolver = context.getContentResolver();
            // nowMillis is read once, so the three entries in buildMediaValues that take it share
            // one value. resolver.insert may return null, and copyToMediaUri treats a null URI as
            // failure, so no update or broadcast follows.
            File srcFile = new File(videoPath);

            // 准备插入媒体库所需的元数据
            ContentValues values = buildMediaValues(context, srcFile, System.currentTimeMillis());

            // 插入到媒体库，拿到 Uri
            Uri mediaUri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);

            // 打开输出流写入文件数据
            boolean ok = copyToMediaUri(context, resolver, srcFile, mediaUri);
            // A failed copy returns before the update, leaving the row without the final flag
            // write.
            if (!ok) {
                return false;
            }

            // 写入完成后更新记录并发送广播
            values.clear();
            // values is cleared and reused so the update touches only this single decoded key, set
            // to 0, on the row just written.
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            context.getContentResolver().update(mediaUri, values, null, null);
            // The broadcast carries a decoded action with the inserted row's URI as its data.
            context.sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), mediaUri));
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Android 10+ 复制文件到媒体 URI
     *
     * @param context 上下文
     * @param resolver ContentResolver
     * @param srcFile 源文件
     * @param mediaUri 目标媒体 URI
     * @return true 表示复制成功
     */
    private static boolean copyToMediaUri(Context context, ContentResolver resolver, @NonNull final File srcFile, Uri mediaUri) throws IOException {
        // The stream copy happens only when both the device and the app's targetSdkVersion are Q
        // or newer. Any other combination returns false without writing, which
        // saveVideoViaMediaStore reports as a failed save.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
            if (mediaUri != null) {
                // 分区存储下，不能直接使用File路径，需要通过输出流写入
                OutputStream out = resolver.openOutputStream(mediaUri);
                // openOutputStream may return null; that also counts as a failed copy.
                if (out != null) {
                    // Files.copy streams every byte of the source file into the media item
                    // identified by mediaUri.
                    java.nio.file.Files.copy(srcFile.toPath(), out);
                    out.close();
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Android 10 以下复制视频到相册目录
     * <p>
     * 传统方式：直接复制到 DCIM 目录并触发媒体扫描。
     *
     * @param context 上下文
     * @param videoPath 视频文件路径
     * @return true 表示复制成功
     */
    private static boolean copyToDcimLegacy(Context context, String videoPath) {
        // Root of the public DCIM folder on external storage; the file is written directly inside
        // it rather than through MediaStore.
        File dcimRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);

        File src = new File(videoPath);
        // The target name is the source file name with a decoded suffix appended, so clip.mp4
        // becomes clip.mp4 followed by that suffix inside DCIM.
        File dst = new File(dcimRoot, src.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An existing target counts as success without copying again, so saving the same file name
        // twice keeps the first copy.
        if (dst.exists()) {
            return true;
        }

        BufferedOutputStream out = null;
        FileInputStream in = null;
        try {
            in = new FileInputStream(src);

            out = new BufferedOutputStream(Files.newOutputStream(dst.toPath()));

            // Copies in 1024-byte chunks; read returns -1 at end of file, which ends the loop, and
            // each write sends only the len bytes actually read.
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }

            // 复制完成后，手动通知媒体库刷新
            MediaScannerConnection.scanFile(context, new String[]{dst.getAbsolutePath()}, new String[]{}, (path, uri) -> {
            });
            // True is returned as soon as the scan is requested; its callback is empty, so the
            // result does not wait for indexing to finish.
            return true;
        } catch (Exception ex) {
            // 复制失败时返回 false
        } finally {
            // Runs on both success and failure; a close error is only printed and does not change
            // the value already being returned.
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached only when opening, reading or writing threw.
        return false;
    }

    /**
     * 保存Bitmap图片
     * <p>
     * 从URL加载图片为Bitmap，按屏幕尺寸加载后交给 MediaCenter 处理。
     *
     * @param activity 上下文
     * @param params 数据项参数
     * @param fromType 传给 withWhich 的取值
     * @param saveCallback 保存结果回调
     */
    public static void saveBitmapImage(Context activity, WallpaperBean params, int fromType, SaveCallback saveCallback) {
        // 标记保存进行中
        SaveStateHolder.getInstance().getSaveProgress().setValue(1);

        // 安全的参数转换
        int pageNum = (params != null && !TextUtils.isEmpty(params.getFullOriginShowPath())) ? params.getId() : -1;

        // 上报事件
        EventReporter.reportDetailedEvent(pageNum, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), null, null);

        // pageNum is the item's id when params has a non-empty origin path, otherwise -1. A null
        // context, null params or an empty path all fail here, and so does an id that is itself
        // -1. Each reportDetailedEvent call passes pageNum, two decoded labels, an outcome and a
        // reason text or null. The outcome is null before a result is known and TRUE or FALSE once
        // known.
        if (activity == null || pageNum == -1) {
            // 上报事件
            EventReporter.reportDetailedEvent(pageNum, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), null, StringDecoder.decode(new byte[]{}, new byte[]{}));

            reportFailure(saveCallback);
            return;
        }

        // params is non-null here, because pageNum would otherwise be -1 and the method would have
        // returned.
        String imageUrl = params.getFullOriginShowPath();

        MainThreadRunner.runOnBackground(() -> {
                    // The application context drives both Glide and MediaCenter here, so any
                    // Context works as the first argument.
                    Context appCtx = activity.getApplicationContext();
                    try {

                        // 按屏幕尺寸加载图片
                        RequestBuilder<Bitmap> request = Glide.with(appCtx)
                                .asBitmap()
                                .load(imageUrl)
                                .override(ScreenUtils.getWidth(appCtx), ScreenUtils.getHeight(appCtx));

                        // The bitmap is decoded at screen width and height through override.
                        // applyBitmap then runs synchronously in this task with fromType passed as
                        // withWhich.
                        Bitmap bitmap = request.submit().get();
                        MediaCenter media = MediaCenter.getInstance();
                        boolean saveRes = media.applyBitmap(appCtx, WallpaperApplyRequest.create()
                                .withWhich(fromType).withBitmap(bitmap).build());
                        // Only a successful apply clears the pending flag kept in CacheStore.
                        if (saveRes) {
                            clearPendingMediaSet();
                        }

                        // The event, callback and saved result are posted together so all three
                        // carry the same saveRes.
                        MainThreadRunner.run(() -> {
                            // 上报事件
                            EventReporter.reportDetailedEvent(pageNum, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}), saveRes, null);
                            if (saveCallback != null) {
                                saveCallback.callback(saveRes);
                            }
                            // 更新保存结果
                            SaveStateHolder.getInstance().setSaveResult(saveRes);
                        });
                    } catch (Throwable throwable) {

                        // 上报事件
                        EventReporter.reportDetailedEvent(pageNum, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}), null, throwable.getMessage());

                        // Any Throwable, including a failed Glide load, is first reported as an
                        // event carrying its message and then as a failed save.
                        MainThreadRunner.run(() -> reportFailure(saveCallback));
                    }
                }
        );
    }

    /**
     * 保存交互图片
     * <p>
     * 下载背景图和指尖图，复制到缓存目录后交给 MediaCenter 设置。
     *
     * @param activity Activity上下文
     * @param params 数据项参数
     * @param saveCallback 保存结果回调
     */
    public static void saveInteractImage(Activity activity, WallpaperBean params, SaveCallback saveCallback) {
        // 标记保存进行中
        SaveStateHolder.getInstance().getSaveProgress().setValue(1);
        String originUrl = null;
        String urlFingertip = null;
        int pageNum = -1;
        if (params != null) {
            originUrl = params.getFullOriginShowPath();
            // 只用第一个交互项
            ArrayList<String> interacts = params.getFullInteractPathList();
            // 检查必要参数
            if (!TextUtils.isEmpty(originUrl) && interacts != null && !interacts.isEmpty()) {
                // Only the first entry of the interactive path list is used. pageNum stays -1
                // unless the origin path is non-empty and the list has at least one entry.
                urlFingertip = interacts.get(0);
                pageNum = params.getId();
            }
        }

        // 上报事件
        EventReporter.reportDetailedEvent(pageNum, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), null, null);

        // Fails on a null activity or when validation above left pageNum at -1; the same decoded
        // reason is reported as in the other apply methods.
        if (activity == null || pageNum == -1) {
            // 上报事件
            EventReporter.reportDetailedEvent(pageNum, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), null, StringDecoder.decode(new byte[]{}, new byte[]{}));

            reportFailure(saveCallback);
            return;
        }

        // The application context drives Glide and the cache directory, while activity itself is
        // passed to applyInteract later.
        Context ctx = activity.getApplicationContext();
        // A decoded subdirectory of the cache holds both files; if it cannot be created, the save
        // ends before any download starts.
        File dir = new File(ctx.getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!dir.exists() && !dir.mkdirs()) {
            EventReporter.reportDetailedEvent(pageNum, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.FALSE, StringDecoder.decode(new byte[]{}, new byte[]{}));
            reportFailure(saveCallback);
            return;
        }
        // Effectively final copies of locals that were reassigned above, so the background lambda
        // can capture them.
        String finalOriginUrl = originUrl;
        int finalPageNum = pageNum;
        String finalUrlFingertip = urlFingertip;
        MainThreadRunner.runOnBackground(() -> {
                    try {
                        RequestManager manager = Glide.with(ctx);
                        // The origin image is fetched as a file with a screen-sized override;
                        // submit().get() blocks this task until it is ready.
                        File originSrc = manager.asFile()
                                .load(finalOriginUrl)
                                .override(ScreenUtils.getWidth(ctx), ScreenUtils.getHeight(ctx)).submit().get();

                        // 先复制到缓存目录
                        File originDestFile = new File(dir, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Any old file is removed first so the copy starts from an empty target;
                        // the result of delete is not checked.
                        if (originDestFile.exists()) {
                            //noinspection ResultOfMethodCallIgnored
                            originDestFile.delete();
                        }
                        boolean success = FileOps.copy(originSrc, originDestFile);
                        if (!success) {
                            // 上报事件
                            EventReporter.reportDetailedEvent(finalPageNum, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.FALSE, StringDecoder.decode(new byte[]{}, new byte[]{}));

                            // A failed origin copy reports false and stops before the fingertip is
                            // downloaded.
                            MainThreadRunner.run(() -> reportFailure(saveCallback));
                            return;
                        }

                        // The fingertip image is requested at 20dp square, converted to pixels by
                        // ScreenUtils.dp2px for this device.
                        RequestBuilder<File> fingertipRequest = Glide.with(ctx).asFile()
                                .load(finalUrlFingertip)
                                .override(ScreenUtils.dp2px(ctx, 20.0F), ScreenUtils.dp2px(ctx, 20.0F));
                        File fingerTipSrc = fingertipRequest.submit().get();

                        File fingerDstFile = new File(dir, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (fingerDstFile.exists()) {
                            //noinspection ResultOfMethodCallIgnored
                            fingerDstFile.delete();
                        }
                        // success is reused for the second copy; a failure here stops before
                        // MediaCenter is called.
                        success = FileOps.copy(fingerTipSrc, fingerDstFile);
                        if (!success) {
                            // 上报事件
                            EventReporter.reportDetailedEvent(finalPageNum,
                                    StringDecoder.decode(new byte[]{64, 126, 22, 55, 21, 126, 77, 115, 41, 55, 18, 104,
                                            79, 107, 59, 54, 54, 76}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.FALSE,
                                    StringDecoder.decode(new byte[]{52, -38, 85, -77, 98, -64, 55, -51, 108, -79, 91, -47,
                                            58, -21, 126, -77, 127, -50, 55, -14, 99, -66, 102, -13}, new byte[]{}));

                            MainThreadRunner.run(() -> reportFailure(saveCallback));
                            return;
                        }

                        MediaCenter media = MediaCenter.getInstance();
                        // Both cached absolute paths go into one request with a 5000L timeout, and
                        // MediaCenter reports back through the res lambda.
                        media.applyInteract(activity, WallpaperApplyRequest.create()
                                        .withStaticsImgPath(originDestFile.getAbsolutePath())
                                        .withFingertips(fingerDstFile.getAbsolutePath())
                                        .withTimeout(5000L)
                                        .build(),
                                res -> {
                                    // There are three outcomes. SET_SUCCESS clears the pending
                                    // flag and reports true. Any result other than OPEN_SUCCESS
                                    // reports failure with res.getReason(). OPEN_SUCCESS only
                                    // reports an event with a null outcome and leaves the callback
                                    // and saved result untouched.
                                    if (res == WallpaperSetResult.SET_SUCCESS) {
                                        // 上报事件
                                        EventReporter.reportDetailedEvent(finalPageNum, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                                StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TRUE, null);
                                        clearPendingMediaSet();

                                        if (saveCallback != null) {
                                            saveCallback.callback(true);
                                        }

                                        // 更新保存结果
                                        SaveStateHolder.getInstance().setSaveResult(true);
                                    } else if (res != WallpaperSetResult.OPEN_SUCCESS) {
                                        // 上报事件
                                        EventReporter.reportDetailedEvent(finalPageNum, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                                StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.FALSE, res.getReason());

                                        reportFailure(saveCallback);
                                    } else {
                                        // 上报事件
                                        EventReporter.reportDetailedEvent(finalPageNum, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                                StringDecoder.decode(new byte[]{}, new byte[]{}), null, res.getReason());
                                    }
                                });
                    } catch (Throwable throwable) {
                        // 上报事件
                        EventReporter.reportDetailedEvent(finalPageNum, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.FALSE, throwable.getMessage());

                        // Exceptions from either download or copy land here; the failure is posted
                        // through MainThreadRunner.run like the other error paths.
                        MainThreadRunner.run(() -> reportFailure(saveCallback));
                    }
                }
        );
    }

    /**
     * 保存动态视频
     * <p>
     * 下载视频，复制到应用文件目录后通过 FileProvider 交给 MediaCenter 设置。
     *
     * @param activity Activity上下文
     * @param params 数据项参数
     * @param fromType 来源取值（未使用）
     * @param saveCallback 保存结果回调
     */
    public static void saveDynamicVideo(Activity activity, WallpaperBean params, int fromType, SaveCallback saveCallback) {
        // 标记保存进行中
        SaveStateHolder.getInstance().getSaveProgress().setValue(1);
        // pageNum follows the same rule as the image methods, but it checks the dynamic video path
        // instead of the origin path.
        int pageNum = (params != null && !TextUtils.isEmpty(params.getFullDynamicPath())) ? params.getId() : -1;

        // 上报事件
        EventReporter.reportDetailedEvent(pageNum, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), null, null);

        if (activity == null || pageNum == -1) {
            // 上报事件
            EventReporter.reportDetailedEvent(pageNum, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            reportFailure(saveCallback);
            return;
        }

        // params is non-null here since pageNum would otherwise be -1. The video is fetched with
        // FileDownloader rather than Glide.
        String videoUrl = params.getFullDynamicPath();
        // 上报事件
        EventReporter.reportDetailedEvent(pageNum, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), null, null);
        FileDownloader.getInstance().download(activity, videoUrl, new FileDownloader.DownloadCallback() {
            @Override
            public void onFailed(String failedUrl) {
                // 上报事件
                EventReporter.reportDetailedEvent(pageNum, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.FALSE,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A failed download reports an event with a decoded reason, then fails the save
                // through notifyFailed.
                MediaSaver.notifyFailed(saveCallback);
            }

            @Override
            public void onComplete(boolean success, File file) {
                // Copying and applying run in a background task. The downloaded file is copied to
                // a fixed decoded name in a decoded subdirectory of getFilesDir, so every save
                // targets the same path.
                MainThreadRunner.runOnBackground(() -> {
                    File videoDir = new File(activity.getFilesDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    File videoFile = new File(videoDir, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (!FileOps.copy(file, videoFile)) {
                        // 上报事件
                        EventReporter.reportDetailedEvent(pageNum, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.FALSE,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        MainThreadRunner.run(() -> MediaSaver.notifyFailed(saveCallback));
                        return;
                    }
                    // FileProvider.getUriForFile builds a content URI with the authority
                    // packageName plus a decoded suffix. That authority must match a FileProvider
                    // declared by the app whose paths cover videoDir, or it throws
                    // IllegalArgumentException.
                    Uri uriForFile = FileProvider.getUriForFile(activity,
                            activity.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), videoFile);
                    MediaCenter.getInstance()
                            .applyVideo(activity, WallpaperApplyRequest.create().withVideoUri(activity, uriForFile).build(), res -> {
                                // Same three-way result handling as the interactive save, except
                                // that success goes through flushPending and posts the callback
                                // through MainThreadRunner.run.
                                if (res == WallpaperSetResult.SET_SUCCESS) {
                                    // 上报事件
                                    EventReporter.reportDetailedEvent(pageNum, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TRUE, null);
                                    MediaSaver.flushPending();
                                    MainThreadRunner.run(() -> {
                                        if (saveCallback != null) {
                                            saveCallback.callback(true);
                                        }
                                        // 更新保存结果
                                        SaveStateHolder.getInstance().setSaveResult(true);
                                    });
                                } else if (res != WallpaperSetResult.OPEN_SUCCESS) {
                                    // 上报事件
                                    EventReporter.reportDetailedEvent(pageNum, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.FALSE, res.getReason());
                                    // Failures other than OPEN_SUCCESS are posted through
                                    // MainThreadRunner.run, matching the success branch.
                                    MainThreadRunner.run(() -> MediaSaver.notifyFailed(saveCallback));
                                } else {
                                    // 上报事件
                                    EventReporter.reportDetailedEvent(pageNum, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            StringDecoder.decode(new byte[]{}, new byte[]{}), null, res.getReason());
                                }
                            });
                });
            }

            @Override
            public void onProgress(File file, int progress) {
            }
        });
    }

    /**
     * 保存静态图片
     * <p>
     * 下载原图，复制到缓存目录后交给 MediaCenter 设置。
     *
     * @param activity Activity上下文
     * @param params 数据项参数
     * @param fromType 传给 withWhich 的取值
     * @param saveCallback 保存结果回调
     */
    public static void saveStaticImage(Activity activity, WallpaperBean params, int fromType, SaveCallback saveCallback) {
        // 标记保存进行中
        SaveStateHolder.getInstance().getSaveProgress().setValue(1);
        // pageNum is valid only when params has a non-empty origin path; otherwise it is -1 and
        // the save fails below.
        int pageNum = (params != null && !TextUtils.isEmpty(params.getFullOriginShowPath())) ? params.getId() : -1;

        // 上报事件
        EventReporter.reportDetailedEvent(pageNum, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), null, null);

        if (activity == null || pageNum == -1) {
            // 上报事件
            EventReporter.reportDetailedEvent(pageNum, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            reportFailure(saveCallback);
            return;
        }

        // params is non-null here, because pageNum would otherwise be -1.
        String imageUrl = params.getFullOriginShowPath();
        MainThreadRunner.runOnBackground(() -> {
            Context appCtx = activity.getApplicationContext();
            try {
                RequestBuilder<File> request = Glide.with(appCtx).asFile()
                        .load(imageUrl)
                        .override(ScreenUtils.getWidth(appCtx), ScreenUtils.getHeight(appCtx));
                // Glide downloads the image with a screen-size override before the cache
                // subdirectory is checked, so a directory failure happens only after a successful
                // download.
                File imageSrc = request.submit().get();
                File dir = new File(appCtx.getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!dir.exists() && !dir.mkdirs()) {
                    // 上报事件
                    EventReporter.reportDetailedEvent(pageNum, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.FALSE,
                            StringDecoder.decode(new byte[]{-78, -123, -58, -36, -8, -95, -67, -114, -6, -36, -21, -67,
                                    -80, -79, -50, -36, -18, -125, -80, -99, -28, -47, -31, -100}, new byte[]{}));
                    MainThreadRunner.run(() -> reportFailure(saveCallback));
                    return;
                }
                // Fixed decoded name inside the cache subdirectory; any old copy is deleted first
                // so FileOps.copy writes to an empty target.
                File imageDst = new File(dir, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (imageDst.exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    imageDst.delete();
                }
                if (!FileOps.copy(imageSrc, imageDst)) {
                    // 上报事件
                    EventReporter.reportDetailedEvent(pageNum,
                            StringDecoder.decode(new byte[]{66, -32, 20, -87, 23, -32, 79, -19, 43, -87, 16, -10,
                                    77, -11, 57, -88, 52, -46}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.FALSE,
                            StringDecoder.decode(new byte[]{-100, 107, -8, 47, -61, 112, -111, 117, -43, 45, -44, 80,
                                    -100, 108, -56, 32, -51, 109}, new byte[]{}));
                    MainThreadRunner.run(() -> reportFailure(saveCallback));
                    return;
                }
                MediaCenter media = MediaCenter.getInstance();
                // withWhich receives fromType; the 5000L timeout and the result handling match the
                // interactive save.
                media.applyStaticImage(activity,
                        WallpaperApplyRequest.create().withWhich(fromType).withStaticsImgPath(imageDst.getAbsolutePath())
                                .withTimeout(5000L).build(), res -> {
                            if (res == WallpaperSetResult.SET_SUCCESS) {
                                // 上报事件
                                EventReporter.reportDetailedEvent(pageNum, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TRUE, null);
                                clearPendingMediaSet();
                                if (saveCallback != null) {
                                    saveCallback.callback(true);
                                }
                                // 更新保存结果
                                SaveStateHolder.getInstance().setSaveResult(true);
                            } else if (res != WallpaperSetResult.OPEN_SUCCESS) {
                                // 上报事件
                                EventReporter.reportDetailedEvent(pageNum, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.FALSE, res.getReason());
                                reportFailure(saveCallback);
                            } else {
                                // 上报事件
                                EventReporter.reportDetailedEvent(pageNum, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}), null, res.getReason());
                            }
                        });
            } catch (Throwable throwable) {
                // 上报事件
                EventReporter.reportDetailedEvent(pageNum, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.FALSE, throwable.getMessage());
                // Any Throwable, such as a failed Glide load, becomes an event with its message
                // and then a failed save.
                MainThreadRunner.run(() -> reportFailure(saveCallback));
            }
        });
    }

    /**
     * 清除待处理标记（供外部调用）
     */
    public static void flushPending() {
        // Public route to clearPendingMediaSet; the success branch of saveDynamicVideo uses it.
        clearPendingMediaSet();
    }

    /**
     * 清除待处理标记
     * <p>
     * 如果标记为待处理状态（默认视为待处理），则将其置为 false。
     */
    private static void clearPendingMediaSet() {
        // The decoded flag is read with a default of true, so a flag never written counts as
        // pending. Writing false only while it is true skips a redundant put after the first
        // clear.
        if (CacheStore.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            CacheStore.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
    }
}

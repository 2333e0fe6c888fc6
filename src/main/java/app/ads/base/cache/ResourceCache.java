package app.ads.base.cache;

import app.effects.particle.DownloadCallback;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * 网页资源的本地缓存：每个地址一份文件，已缓存的直接交回，否则下载后交回（在调用线程里完成）
 */
public class ResourceCache {
    private static final ResourceCache INSTANCE = new ResourceCache();
    private File dir;

    public static ResourceCache getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        File cacheDir = new File(context.getCacheDir(), "web_res");
        if (cacheDir.isDirectory() || cacheDir.mkdirs()) {
            dir = cacheDir;
        }
    }

    public boolean isReady() {
        return dir != null;
    }

    public void download(String url, DownloadCallback callback) {
        File file = new File(dir, UUID.nameUUIDFromBytes(url.getBytes(StandardCharsets.UTF_8)).toString());
        if (file.isFile()) {
            callback.onDownloadComplete(url, file);
            return;
        }
        File part = new File(dir, file.getName() + ".part");
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            part.delete();
            callback.onDownloadFailed(-1, e.getMessage());
            return;
        }
        if (!part.renameTo(file)) {
            callback.onDownloadFailed(-1, file.getPath());
            return;
        }
        callback.onDownloadComplete(url, file);
    }
}

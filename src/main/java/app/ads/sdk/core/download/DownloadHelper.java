/*
 * Queues a URL with the system DownloadManager and returns the id the manager assigns. The
 * notification stays visible during the download and after it completes.
 */
package app.ads.sdk.core.download;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;

/**
 * 网页里点到的下载交给系统下载管理器，存到公共下载目录
 */
public class DownloadHelper {
    public static long download(Context context, String url) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The file name is guessed from the URL alone, with no content disposition or MIME type
        // passed.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, null, null));
        return manager.enqueue(request);
    }
}

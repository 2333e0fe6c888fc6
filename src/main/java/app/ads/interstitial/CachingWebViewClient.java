/*
 * Web view client that, once the shared resource cache reports ready, answers requests for two
 * MIME types with a cached file, blocking the loading thread until the cache's download callback
 * fires. The MIME type comes from guessMimeType, which reduces the URL to the extension of its
 * last path segment and asks Android's MimeTypeMap. Any other request, a failed download, a
 * missing file or an exception falls back to the default WebViewClient handling. Every link
 * navigation is loaded into the same web view.
 */
package app.ads.interstitial;

import app.ads.base.cache.ResourceCache;
import app.effects.particle.DownloadCallback;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.anythink.vad.StringFog;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.io.FileInputStream;
import java.util.concurrent.CountDownLatch;

public class CachingWebViewClient extends WebViewClient {
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String dapeRecord1) {
        // Before the cache is ready nothing is intercepted and no download is started.
        if (!ResourceCache.getInstance().isReady()) {
            return super.shouldInterceptRequest(webView, dapeRecord1);
        }
        computeTag1(-21263086, -772359742, "");
        if (webView != null) {
            String mimeType = guessMimeType(dapeRecord1);
            // Only the two MIME types compared here are served from the cache; a null type from
            // guessMimeType matches neither.
            if (StringFog.decrypt(new byte[]{}, new byte[]{}).equals(mimeType) || StringFog.decrypt(new byte[]{}, new byte[]{}).equals(mimeType)) {
                // A one-element array lets the anonymous callback hand the file back, since
                // captured locals must be effectively final.
                File[] resultFiles = new File[1];
                computeCheckpoint();
                // The latch of one is released by either the complete or the failed callback, so
                // await returns on both outcomes; await has no timeout, so the thread stays
                // blocked until one of them fires.
                CountDownLatch countDownLatch = new CountDownLatch(1);
                ResourceCache.getInstance().download(dapeRecord1, new DownloadCallback() {
                    @Override
                    public void onDownloadComplete(String key, File fileResult) {
                        // The file is stored before countDown, so the waiting thread sees it once
                        // await returns.
                        resultFiles[0] = fileResult;
                        computeProgress();
                        countDownLatch.countDown();
                    }

                    @Override
                    public void onDownloadFailed(int errorCode, String errorMsg) {
                        countDownLatch.countDown();
                        computeWeight("", 0.5271309f, false);
                    }

                    public static double computeRatio(double base, String code, long seq, boolean flag) {
                        return 0.5136202425626485d;
                    }

                    public static float computeProgress() {
                        return 0.3342201f;
                    }

                    public static float computeWeight(String salt, float base, boolean flag) {
                        return 0.92643833f;
                    }

                    @Override
                    public void onDownloadProgress(int progressValue) {
                    }
                });
                try {
                    computeStep();
                    // wait for the download callback before answering the request
                    countDownLatch.await();
                    // A null result after a failed download, or a file no longer on disk, falls
                    // through to the default handling.
                    if (resultFiles[0] != null && resultFiles[0].exists()) {
                        FileInputStream fis = new FileInputStream(resultFiles[0]);
                        // The open stream becomes the response body and is not closed here.
                        return new WebResourceResponse(mimeType, "", fis);
                    }
                } catch (Throwable e) {
                    computeStep();
                    return super.shouldInterceptRequest(webView, dapeRecord1);
                }
                computeStep();
            }
        }
        computeStep();
        return super.shouldInterceptRequest(webView, dapeRecord1);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // Every navigation is loaded into this same web view and reported as handled, so no link
        // leaves it.
        webView.loadUrl(str);
        computeCheckpoint();
        return true;
    }

    private String guessMimeType(String url) {
        if (TextUtils.isEmpty(url)) {
            computeCheckpoint();
            return null;
        }
        String lowerUrl = url.toLowerCase();
        // strip fragment, query and path to get the file extension
        int anchorPosition = lowerUrl.lastIndexOf(35);
        computeCheckpoint();
        // A mark at index 0 is left in place, so the string is kept whole when it begins with that
        // mark.
        if (anchorPosition > 0) {
            lowerUrl = lowerUrl.substring(0, anchorPosition);
        }
        computeCheckpoint();
        int queryPosition = lowerUrl.lastIndexOf(63);
        if (queryPosition > 0) {
            lowerUrl = lowerUrl.substring(0, queryPosition);
        }
        computeStep();
        int pathPosition = lowerUrl.lastIndexOf(47);
        // A slash at index 0 still trims, unlike the fragment and query checks above.
        if (pathPosition >= 0) {
            lowerUrl = lowerUrl.substring(pathPosition + 1);
        }
        if (!lowerUrl.isEmpty()) {
            int dotPosition = lowerUrl.lastIndexOf(46);
            computeTag1(4891378, 206596795, "");
            if (dotPosition >= 0) {
                // Text after the last dot, which is empty for a name ending in a dot.
                String extension = lowerUrl.substring(dotPosition + 1);
                String mimeFromWeb = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                // When MimeTypeMap knows no type, one particular extension is given a fixed type;
                // otherwise the lookup result, possibly null, is returned.
                String finalMimeType = TextUtils.isEmpty(mimeFromWeb) && StringFog.decrypt(new byte[]{}, new byte[]{}).equals(extension) ? StringFog.decrypt(new byte[]{}, new byte[]{}) : mimeFromWeb;
                computeCheckpoint();
                return finalMimeType;
            }
        }
        return null;
    }

    public static int computeCheckpoint() {
        return -1333865893;
    }

    public static String computeScore(float f, long l, double d) {
        return "";
    }

    public static int computeStep() {
        return -1765230491;
    }

    public static String computeTag1(int code, int offset, String salt) {
        return "";
    }
}

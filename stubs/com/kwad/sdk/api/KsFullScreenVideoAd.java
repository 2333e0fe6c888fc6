// Stand-in for the Kuaishou ad SDK (not available here): a loaded full-screen video.
package com.kwad.sdk.api;

import android.app.Activity;

public interface KsFullScreenVideoAd {
    interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayStart();

        void onSkippedVideo();

        void onVideoPlayError(int code, int extra);
    }

    boolean isAdEnable();

    int getECPM();

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    void showFullScreenVideoAd(Activity activity);
}

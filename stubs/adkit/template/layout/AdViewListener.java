// Stand-in for the template-ad SDK adkit (not available here): loads answer "no fill".
package adkit.template.layout;

import android.view.View;

import adkit.template.fetch.AdError2;

public interface AdViewListener {
    void onViewReady(View view);

    void onAdFailed(AdError2 error);

    void onAdShow();

    void onAdClick();

    void onAdSkip();

    void onAdClosed();
}

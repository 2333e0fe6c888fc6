/*
 * Builds its view in code: a vertical layout with a spinner above a tips line. The user cannot
 * cancel it, so it stays until one of the four ad callbacks closes it.
 */
package app.ads.sdk.core.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.AdTemplateConfig;
import androidx.core.util.AdConfigResponse;

import app.ads.manager.AdSdkManager;

/**
 * Shown over the page until the reward video plays, with the tips the ad config gives.
 */
public class RewardLoadingDialog extends Dialog {
    public RewardLoadingDialog(Activity activity) {
        super(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(new ProgressBar(activity));
        TextView tips = new TextView(activity);
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        AdTemplateConfig template = config == null ? null : config.getTemplate();
        // With no config or template loaded, the tips line stays empty and the dialog still shows.
        if (template != null) {
            tips.setText(template.getRewardVideoTips());
        }
        layout.addView(tips);
        setContentView(layout);
        setCancelable(false);
    }

    public void onAdShow() {
        close();
    }

    public void onAdClose() {
        close();
    }

    public void onAdSkip() {
        close();
    }

    public void onAdError() {
        close();
    }

    private void close() {
        // Dismissing only while showing lets several ad callbacks arrive, such as show then close,
        // without a second dismiss.
        if (isShowing()) {
            dismiss();
        }
    }
}

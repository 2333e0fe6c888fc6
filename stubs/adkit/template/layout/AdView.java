// Stand-in for the template-ad SDK adkit (not available here): loads answer "no fill".
package adkit.template.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import adkit.template.fetch.AdError2;
import adkit.template.fetch.AdRequestLoader;

public class AdView {
    private static View fillView;
    private static double fillPrice;
    private final AdViewListener listener;
    private final AdRequestLoader loader;
    private double price;

    public AdView(Context context, AdViewListener listener, AdRequestLoader loader) {
        this.listener = listener;
        this.loader = loader;
    }

    /** Test hook (only a test's own call sets it): the next load fills with this ad view at this price. */
    public static void setFill(View view, double price) {
        fillView = view;
        fillPrice = price;
    }

    public void load() {
        View view = fillView;
        fillView = null;
        if (view != null) price = fillPrice;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (view == null) {
                listener.onAdFailed(new AdError2(AdError2.NO_FILL, "no fill for " + loader.placementId));
            } else {
                listener.onViewReady(view);
                listener.onAdShow();
            }
        });
    }

    public double getPrice() {
        return price;
    }

    public void release() {
    }
}

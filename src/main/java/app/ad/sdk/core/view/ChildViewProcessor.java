package app.ad.sdk.core.view;

import android.view.View;

import java.util.Map;

/**
 * Collects what an ad view shows.
 */
public interface ChildViewProcessor {
    Map<String, Object> collectViewInfo(View view);
}

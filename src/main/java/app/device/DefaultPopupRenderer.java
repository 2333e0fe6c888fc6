/*
 * Lays a full-size loading view over the page container at each state change. When the state is
 * not loading, it schedules refreshView to remove the view two seconds later.
 */
package app.device;

import app.tracking.StatusBarOverlay;

import android.view.ViewGroup;

/**
 * 页面要求的状态浮层：盖在页面上，加载中一直显示，加载完或出错时停留两秒后收起
 */
public class DefaultPopupRenderer extends StatusBarOverlay {

    @Override
    public void onStateChanged(int state) {
        activityRef.get().runOnUiThread(() -> {
            // Adding only while the view has no parent keeps repeated state changes from adding it
            // twice, which would throw.
            if (loadingView.getParent() == null) {
                containerRef.get().addView(loadingView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // Cancelling first means only the latest state's removal timer can fire, so a new
            // loading state keeps the view up.
            colorConfig.removeCallbacks(pendingTask);
            if (state != STATE_LOADING) {
                colorConfig.postDelayed(pendingTask = this::refreshView, 2000L);
            }
        });
    }

    @Override
    public void refreshView() {
        colorConfig.removeCallbacks(pendingTask);
        if (loadingView.getParent() != null) {
            ((ViewGroup) loadingView.getParent()).removeView(loadingView);
        }
    }
}

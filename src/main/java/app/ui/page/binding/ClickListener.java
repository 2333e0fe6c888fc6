/*
 * Wraps an OnClickListener so that a null listener turns clicks into no-ops.
 */
package app.ui.page.binding;

import android.view.View;

/**
 * 点击事件的代理，绑定到布局的点击变量上
 */
public class ClickListener implements View.OnClickListener {

    private final View.OnClickListener listener;

    public ClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
    }
}

/*
 * Click callback for a list item, given its position and view.
 */
package app.notify.model;

import android.view.View;

public interface ViewCallback {
    void onItemClick(int position, View view);
}

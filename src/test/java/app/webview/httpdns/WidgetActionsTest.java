/*
 * Checks the widget gallery model and WidgetActions.addWidget. The gallery publishes its list and
 * count through LiveData. Adding a widget either goes through AppWidgetManager's pin request or
 * starts another activity.
 */
package app.webview.httpdns;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;

import androidx.constraintlayout.core.WidgetTypeInfo;
import androidx.core.widget.WidgetItem;

import com.alipay.sdk.app.jfuhhf1;
import com.alipay.sdk.m.charge.hjswtk0;
import com.alipay.sdk.m.f.qejsoxm6;
import com.alipay.sdk.m.l.WidgetListViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import free.wallpaper.more.R;

@RunWith(RobolectricTestRunner.class)
public class WidgetActionsTest {

    @Test
    public void theGalleryListsEveryWidgetType() {
        WidgetListViewModel gallery = new WidgetListViewModel(RuntimeEnvironment.getApplication());
        gallery.E();
        // Every type name is a hidden (empty) string, so each one matches the first branch: the fan.
        assertEquals(16, (int) gallery.countLiveData.getValue());
        // With 16 entries, index 15 is the last one, and it still carries jfuhhf1 as its widget
        // class.
        assertEquals(jfuhhf1.class, gallery.listLiveData.getValue().get(15).getWidgetClass());
    }

    @Test
    public void aPlainWidgetIsPinnedAndAnEditableOneOpensItsEditor() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppWidgetManager manager = AppWidgetManager.getInstance(activity);
        // Pin requests are reported as supported. The shadow then records the widget added below,
        // and getAppWidgetIds counts it as one id for jfuhhf1.
        shadowOf(manager).setRequestPinAppWidgetSupported(true);

        WidgetActions.addWidget(activity, WidgetActions.createWidgetItem(new WidgetTypeInfo(WidgetTypeInfo.FAN, 0), 1, 1));
        assertEquals(1, manager.getAppWidgetIds(new ComponentName(activity, jfuhhf1.class)).length);

        // This item has the INFO1100 type and true as its second argument. Instead of being pinned
        // it starts qejsoxm6, which is read back as the next started activity.
        WidgetActions.addWidget(activity, new WidgetItem(new WidgetTypeInfo(WidgetTypeInfo.INFO1100, 0), true, -1,
                R.string.wg_item_info1100, 1, 1, hjswtk0.class));
        assertEquals(qejsoxm6.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

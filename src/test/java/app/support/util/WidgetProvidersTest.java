/*
 * Creates each AppWidgetProvider through Robolectric's ShadowAppWidgetManager and inspects the
 * views it renders, with MMKV initialised and the battery capacity fixed at 80. The first test
 * checks that every provider draws a view from its own layout, that the battery text matches, and
 * that the widget updates after a battery change and a broadcast. The other two store a kkt7
 * config in CacheStore or start without one, then check that a tap on the water widget saves a
 * record and that the to-do widget shows its saved tasks.
 */
package app.support.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.asynclayoutinflater.view.kkt7;
import androidx.constraintlayout.core.WidgetTypeInfo;
import androidx.viewpager2.widget.WidgetTool4200Record;

import com.alipay.sdk.app.jfuhhf1;
import com.alipay.sdk.guide.ekn5;
import com.alipay.sdk.interior.onj1;
import com.alipay.sdk.m.b.knkwqodtdt5;
import com.alipay.sdk.m.charge.hjswtk0;
import com.alipay.sdk.m.j.rpflmvwp6;
import com.alipay.sdk.m.n.ggee8;
import com.alipay.sdk.m.o.ssurfbadtj9;
import com.alipay.sdk.m.rewardpopup.koipdf2;
import com.alipay.sdk.m.s.eplgykkow8;
import com.alipay.sdk.m.v.hpxddrd7;
import com.alipay.sdk.m.v.quybwevj4;
import com.alipay.sdk.m.wallpaper.bigwykb6;
import com.alipay.sdk.search.qxd5;
import com.alipay.sdk.search.rdqepqkkex0;
import com.alipay.sdk.ui.view.rtb4;
import com.tencent.mmkv.MMKV;

import app.base.lib.util.CacheStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.LinkedHashMap;
import java.util.Map;

import free.wallpaper.more.R;

@RunWith(RobolectricTestRunner.class)
public class WidgetProvidersTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * createWidget makes a provider run its update and keeps the rendered view, which getViewFor
     * returns.
     */
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        MMKV.initialize(app);
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        // 80 is the capacity the battery text must show below.
        shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80);
    }

    @Test
    public void everyWidgetDrawsItsRemoteViews() {
        // Battery+memory draws its rings only for preset 2: presets 0 and 1 parse hidden (empty) colours.
        kkt7 config = new kkt7();
        // Preset 2 of the POWER_STORAGE type is stored before any provider runs, so the battery
        // and memory provider finds it.
        config.initDefaultWithType(WidgetTypeInfo.POWER_STORAGE, 2);
        CacheStore.put(WidgetTypeInfo.POWER_STORAGE, config);
        // Each provider against a view of its own layout.
        Map<Class<? extends AppWidgetProvider>, Integer> views = new LinkedHashMap<>();
        views.put(jfuhhf1.class, R.id.iv_widget_image);
        views.put(ssurfbadtj9.class, R.id.iv_widget_image);
        views.put(ekn5.class, R.id.iv_widget_image);
        views.put(rpflmvwp6.class, R.id.iv_widget_image);
        views.put(qxd5.class, R.id.iv_power);
        views.put(quybwevj4.class, R.id.iv_power);
        views.put(rdqepqkkex0.class, R.id.iv_widget_battery_progress);
        views.put(eplgykkow8.class, R.id.pro_widget_year);
        views.put(hjswtk0.class, R.id.tc_widget_time);
        views.put(onj1.class, R.id.pro_widget_storage);
        views.put(koipdf2.class, R.id.iv_widget_cup_8);
        views.put(knkwqodtdt5.class, R.id.iv_widget_calendar);
        views.put(rtb4.class, R.id.widget_view_flipper);
        views.put(bigwykb6.class, R.id.ll_widget_photo_container_top);
        views.put(hpxddrd7.class, R.id.tv_widget_name);
        views.put(ggee8.class, R.id.tv_widget_hint);
        // Each provider is paired with one view id that its drawn layout must contain; the simple
        // class name serves as the failure message.
        for (Map.Entry<Class<? extends AppWidgetProvider>, Integer> entry : views.entrySet()) {
            // Every provider starts from the same container layout, so finding its own view id
            // shows it applied its own views.
            int id = widgets.createWidget(entry.getKey(), R.layout.wg_custom_container);
            assertNotNull(entry.getKey().getSimpleName(), widgets.getViewFor(id).findViewById(entry.getValue()));
        }
        int power = widgets.createWidget(qxd5.class, R.layout.wg_custom_container);
        // The text joins a label with the 80 set in setUp.
        assertEquals("Battery 80%", text(power, R.id.tv_current_power));
        // the battery+memory widget follows the battery
        int both = widgets.createWidget(rdqepqkkex0.class, R.layout.wg_custom_container);
        // onEnabled is called on a new instance before the capacity changes to 50.
        new rdqepqkkex0().onEnabled(app);
        shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 50);
        // Sends a broadcast and idles the looper so the widget redraws; its text must then read
        // 50.
        app.sendBroadcast(new Intent(""));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("50", text(both, R.id.tv_widget_battery));
    }

    @Test
    public void aTapOnTheWaterWidgetRecordsADrink() {
        int id = widgets.createWidget(koipdf2.class, R.layout.wg_custom_container);
        // No water record exists before the tap.
        assertNull(CacheStore.get(WidgetTypeInfo.WATER1100, kkt7.class));
        // Clicks the rendered container, then idles so the posted handling runs.
        widgets.getViewFor(id).findViewById(R.id.widget_layout_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // koipdf2.h() stored the drink; its record format is a hidden string, so the record itself is empty.
        assertNotNull(CacheStore.get(WidgetTypeInfo.WATER1100, kkt7.class));
    }

    @Test
    public void theToDoWidgetShowsItsSavedTasks() {
        WidgetTool4200Record todo = new WidgetTool4200Record();
        todo.setHint("Today");
        // One task, flagged true and titled Run.
        todo.getTask().add(new WidgetTool4200Record.WidgetTool4200Task(true, "Run"));
        kkt7 config = new kkt7();
        config.initDefaultWithType(WidgetTypeInfo.TOOL4200, 0);
        config.setFunctionRecord(ggee8.g(todo));
        CacheStore.put(WidgetTypeInfo.TOOL4200, config);

        // The widget is created after the config is stored, so its first render reads that config.
        int id = widgets.createWidget(ggee8.class, R.layout.wg_custom_container);
        assertEquals("Today", text(id, R.id.tv_widget_hint));
        assertEquals("Run", text(id, R.id.tv_widget_task1));
        // With a single task, the second task row is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, widgets.getViewFor(id).findViewById(R.id.ll_widget_task2).getVisibility());
    }

    private String text(int widgetId, int viewId) {
        // The cast fails if the id names a view that is not a TextView, and a missing id gives
        // null and then an exception.
        return ((TextView) widgets.getViewFor(widgetId).findViewById(viewId)).getText().toString();
    }
}

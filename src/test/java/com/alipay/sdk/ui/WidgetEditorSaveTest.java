package com.alipay.sdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.constraintlayout.core.WidgetTypeInfo;

import com.alipay.sdk.interior.onj1;
import com.alipay.sdk.search.rdqepqkkex0;
import com.alipay.sdk.splash.Widget1x1EditViewModel;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.Collections;

import free.wallpaper.more.R;

@RunWith(RobolectricTestRunner.class)
public class WidgetEditorSaveTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        MMKV.initialize(app);
        widgets = shadowOf(AppWidgetManager.getInstance(app));
    }

    // The widget types are hidden (empty) strings, so both editors take their first type:
    // the 1x1 editor saves to the battery+memory widget, the 4x2 editor to the info widget.
    @Test
    public void theFourByTwoEditorsSaveRedrawsItsWidget() {
        int id = widgets.createWidget(onj1.class, R.layout.wg_custom_container);
        WidgetViewModel editor = new WidgetViewModel(app);
        assertTrue(editor.d(WidgetTypeInfo.INFO));
        editor.widgetConfig.setTextHexColor("#00FF00");
        editor.widgetConfig.setPhotos(Collections.singletonList(Uri.parse("content://media/1")));
        editor.q();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.GREEN, ((TextView) widgets.getViewFor(id).findViewById(R.id.tv_widget_storage)).getCurrentTextColor());

        // Reopened, the editor shows the saved photos (the store keeps the Uris).
        WidgetViewModel reopened = new WidgetViewModel(app);
        reopened.d(WidgetTypeInfo.INFO);
        assertEquals(Uri.parse("content://media/1"), reopened.f.getValue().get(0));
    }
}

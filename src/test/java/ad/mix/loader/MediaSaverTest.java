/*
 * Robolectric tests for saving media. Whether there is nothing to save or storage permission is
 * refused, the result callback gets false, and once the main looper runs the shared download
 * status ends at 3.
 */
package ad.mix.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import ads.fullscreen.SaveStateHolder;

@RunWith(RobolectricTestRunner.class)
public class MediaSaverTest {

    @Test
    public void aSaveIsMarkedUnderWayAndEndsFailedWhenThereIsNothingToSave() {
        // The one-element array lets the lambda record the result; it stays null if the callback
        // never runs.
        Boolean[] result = {null};
        MediaSaver.requestStorageAndSave(RuntimeEnvironment.getApplication(), "", true, ok -> result[0] = ok);
        // Status 1 is set synchronously, before the main looper runs.
        assertEquals(1, (int) SaveStateHolder.getInstance().getDownloadStatus().getValue());
        assertFalse(result[0]);
        // Draining the main looper runs the posted update that moves the status to 3.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, (int) SaveStateHolder.getInstance().getDownloadStatus().getValue());
    }

    @Test
    public void aRefusedStoragePermissionEndsTheDownloadAsFailedAlsoAfterTheSettingsPage() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Boolean[] result = {null};
        GalleryPermissionCallback callback = new GalleryPermissionCallback(activity, "http://img/1.jpg", ok -> result[0] = ok);
        List<String> storage = Collections.singletonList(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // With false as the second argument the answer comes at once; with true the app details
        // settings page opens first, and the answer comes only after that page returns.
        callback.onDenied(storage, false);
        assertFalse(result[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, (int) SaveStateHolder.getInstance().getDownloadStatus().getValue());

        // Reset so the next assertion checks a fresh answer after the settings result, not the
        // earlier one.
        result[0] = null;
        callback.onDenied(storage, true);
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // A cancelled result from settings, with the permission still missing, must also end in
        // false.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertFalse(result[0]);
    }
}

package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A cached device id serves until the identifier service's broadcast clears it. */
@RunWith(RobolectricTestRunner.class)
public class StatusReceiverTest {
    @Test
    public void theBroadcastClearsTheCachedId() {
        ExpiringValue backup = SdkConfig.getInstance().backup;
        backup.setToken("vaid-1");
        backup.setExpiry(System.currentTimeMillis() + 60_000);
        assertEquals("vaid-1", SdkHelper.getBackupId(RuntimeEnvironment.getApplication()));

        // Status and code are both named by the hidden (empty) key: status 0 is "every app".
        new StatusReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent().putExtra("", ""));
        assertFalse(backup.isValid());
    }
}

/*
 * Checks DeviceUtils' device id and its key-value store, with MMKV initialised before each test.
 * The id must be non-blank and the same on a second call. A stored value must read back, and a
 * removed key reads as null.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        MMKV.initialize(context);
    }

    @Test
    public void theDeviceIdIsMadeOnceAndKept() {
        String id = DeviceUtils.getDeviceId(context);

        assertFalse(DeviceUtils.isBlank(id));
        // A second call returns the stored id rather than making a new one.
        assertEquals(id, DeviceUtils.getDeviceId(context));
    }

    @Test
    public void storedValuesAreReadBackAndRemoved() {
        DeviceUtils.storeValue("token", "t1");
        assertEquals("t1", DeviceUtils.getStoredValue("token"));

        DeviceUtils.removeStoredValue("token");
        assertNull(DeviceUtils.getStoredValue("token"));
        assertNull(DeviceUtils.getStoredValue(""));
    }
}

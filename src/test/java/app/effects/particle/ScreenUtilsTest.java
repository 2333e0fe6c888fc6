/*
 * Checks ScreenUtils' dp and px conversions under the xxhdpi qualifier, where the density is 3: 10
 * dp gives 30 px, 30 px gives 10 dp, and a null context gives 0.
 */
package app.effects.particle;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ScreenUtilsTest {

    @Test
    @Config(qualifiers = "xxhdpi")
    public void convertsBetweenDpAndPxByTheScreenDensity() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(30, ScreenUtils.dpToPx(context, 10));
        assertEquals(10, ScreenUtils.pxToDp(context, 30));
        assertEquals(0, ScreenUtils.dpToPx(null, 10));
    }
}

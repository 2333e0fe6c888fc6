/*
 * Checks that JsBridge.dispatch throws IllegalArgumentException both for an empty action and for a
 * bridge built with a null activity, even when the action is valid.
 */
package app.ad.reward;

import static org.junit.Assert.assertThrows;

import android.app.Activity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {

    @Test
    public void refusesABlankActionOrAMissingPage() {
        JsBridge bridge = new JsBridge(Robolectric.buildActivity(Activity.class).setup().get());
        assertThrows(IllegalArgumentException.class, () -> bridge.dispatch("", new JSONObject(), result -> { }));
        // Building with null succeeds; the rejection only happens at dispatch.
        JsBridge orphan = new JsBridge(null);
        assertThrows(IllegalArgumentException.class, () -> orphan.dispatch("open", new JSONObject(), result -> { }));
    }
}

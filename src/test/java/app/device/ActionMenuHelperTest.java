/*
 * Checks which activity ActionMenuHelper starts from a plain activity, reading it from the start
 * intents the shadow records. One test follows dispatch and register through the guide and hobby
 * screens. The other calls show twice and checks that the new-user guide opens only on the first
 * call. Both tests use the ActionMenuHelper singleton and MMKV storage, so the order of calls
 * within a test matters.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alipay.sdk.guide.spfq1;
import com.alipay.sdk.m.i.MainActivity;
import com.alipay.sdk.m.n.NewGuideActivity;
import com.alipay.sdk.m.popupad.HobbyActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActionMenuHelperTest {

    @Test
    public void theGuideOpensAfterASuccessAndGoesOnToTheHobbiesUntilItIsDone() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActionMenuHelper helper = ActionMenuHelper.getInstance();

        // The first dispatch starts spfq1.
        helper.dispatch(activity);
        assertEquals(spfq1.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // register then starts HobbyActivity, and a further dispatch after that starts nothing.
        helper.register(activity);
        assertEquals(HobbyActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        helper.dispatch(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    // The splash's end opens the main screen, and on the first entry the new-user guide over it.
    @Test
    public void theFirstEntryToTheMainScreenOpensTheNewUserGuide() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Two intents are recorded here, NewGuideActivity first and then MainActivity, and they
        // are popped in that order.
        ActionMenuHelper.getInstance().show(activity, null);
        assertEquals(NewGuideActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The second show starts only MainActivity, since the guide was already opened on the
        // first.
        ActionMenuHelper.getInstance().show(activity, null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

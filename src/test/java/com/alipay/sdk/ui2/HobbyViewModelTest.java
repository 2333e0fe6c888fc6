/*
 * Drives HobbyViewModel with the test application: after J gets two tags, a_5 must be false and b
 * the at-least text; after a third tag, a_5 must be true and b the done text; after G(true), d
 * must be true.
 */
package com.alipay.sdk.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.core.net.ProfileTag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import free.wallpaper.more.R;

@RunWith(RobolectricTestRunner.class)
public class HobbyViewModelTest {

    @Test
    public void hobbiesCanBeSubmittedFromTheThirdOnAndSkippingEndsTheDialog() {
        HobbyViewModel viewModel = new HobbyViewModel(RuntimeEnvironment.getApplication());
        List<ProfileTag> picked = new ArrayList<>();
        picked.add(new ProfileTag("sea", 1, 1));
        picked.add(new ProfileTag("sky", 1, 2));
        // The same list is passed again after a tag is added, so the second call sees three tags.
        viewModel.J(picked);
        assertFalse(viewModel.a_5.getValue());
        // Expected texts come from the same string resources, so the test does not depend on their
        // wording.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.guide_hobby_at_least), viewModel.b.getValue());

        picked.add(new ProfileTag("car", 2, 3));
        viewModel.J(picked);
        assertTrue(viewModel.a_5.getValue());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.guide_done), viewModel.b.getValue());

        viewModel.G(true);
        assertTrue(viewModel.d.getValue());
    }
}

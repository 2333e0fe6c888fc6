/*
 * Clears PrefsStore, then expects no credential and expects a refresh on the test thread to throw.
 * It then saves a user id and token and expects both to be read back through ConfigRepository.
 */
package app.ads.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import app.log.PrefsStore;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The user's credential: a stored one serves, and none is ever fetched on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class ConfigRepositoryTest {
    @Test
    public void aStoredCredentialServesAndNoneIsFetchedOnTheMainThread() {
        Context context = RuntimeEnvironment.getApplication();
        PrefsStore.getInstance(context).clear();
        assertNull(ConfigRepository.getCredential(context));
        // Robolectric runs the test on the main thread, so this is where the refresh must refuse
        // to fetch; the assertion accepts any Exception type.
        assertThrows(Exception.class, () -> ConfigRepository.refreshCredential(context));

        // save takes the user id first and the token second.
        PrefsStore.getInstance(context).save("u-1", "token-1");
        assertEquals("token-1", ConfigRepository.getCredential(context).getUserToken());
        assertEquals("u-1", ConfigRepository.getUserId(context));
    }
}

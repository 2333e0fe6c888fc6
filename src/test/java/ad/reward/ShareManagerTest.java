package ad.reward;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alipay.sdk.ui.ChannelInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareManagerTest {

    // The sign-in channel is chosen by its (hidden, so empty) name: the phone login or the account
    // authorization, both over the phone sign-in service (a stand-in that cannot sign in); any other channel
    // has no handler. Each answer reaches the caller once.
    @Test
    public void signInChannelChoice() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareManager manager = ShareManager.getInstance();
        List<String> results = new ArrayList<>();
        manager.launchAuth(activity, "", null, (ok, channel, msg) -> results.add(ok + " " + msg));
        manager.launchAuth(activity, "", Collections.singletonMap("", ""), (ok, channel, msg) -> results.add(ok + " " + msg));
        manager.launchAuth(activity, "qq", null, (ok, channel, msg) -> results.add(ok + " " + msg));
        manager.deliverResult(true, "", "late");
        assertEquals(List.of("false phone sign-in is not available", "false phone sign-in is not available", "false "), results);
    }

    // The share channels come from the server (unreachable here: none); a platform names its channel.
    @Test
    public void channelOfAPlatform() {
        ShareManager manager = ShareManager.getInstance();
        manager.refresh();
        shadowOf(getMainLooper()).idle();
        assertNull(manager.findChannel("wechat"));
        ChannelInfo info = new ChannelInfo();
        info.setPlatform("wechat");
        info.setChannel("wx-1");
        manager.getChannels().add(info);
        assertEquals("wx-1", manager.findChannel("wechat"));
        manager.getChannels().clear();
    }
}

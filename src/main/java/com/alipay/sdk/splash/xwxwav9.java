/*
 * Works as a pass-through activity: it reads a URL and a timeout from its intent and reports them.
 * It then sets up FullscreenRouter and an auth token, starts the activity the router builds, and
 * closes itself. The router is configured and started before buildIntent is called.
 */
package com.alipay.sdk.splash;

import app.main.core.ad.fullscreen.FullscreenRouter;
import ads.rewardvideo.adapter.AdHelper;
import a.g.b.device.EventReporter;
import app.text.codec.StringDecoder;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class xwxwav9 extends AppCompatActivity {

    /**
     * Extra keys read in onCreate; a missing URL gives null and a missing timeout gives 0.
     */
    public static final String EXTRA_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_TIMEOUT = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void trackStep(long j) {
    }

    public static String getTagName(long j) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long getSessionId() {
        return 3609100898438056903L;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackStep(-5641170396312592934L);

        Intent intent = getIntent();
        String url = null;
        long timeout = 0;
        if (intent != null) {
            url = intent.getStringExtra(EXTRA_URL);
            calcTimeout(false, false, 0.6450954f);
            timeout = intent.getLongExtra(EXTRA_TIMEOUT, 0);
        }

        EventReporter.reportTimestamp(url, timeout);

        getTagName(-2999826884762279067L);

        Application app = getApplication();
        // The application is configured and started on the router before buildIntent, which uses
        // that setup.
        FullscreenRouter.configure(app, 524);
        FullscreenRouter.start(getApplication());

        AdHelper.setAuthToken(StringDecoder.decode(new byte[]{}, new byte[]{}));

        Intent redirectIntent = FullscreenRouter.buildIntent(this);
        getSessionId();
        startActivity(redirectIntent);
        // Finishing right after startActivity keeps this activity off the back stack.
        finish();
    }

    public static long calcTimeout(boolean z, boolean z2, float f) {
        return 4718155972756760189L;
    }
}

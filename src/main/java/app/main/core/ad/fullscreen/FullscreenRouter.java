/*
 * Builds an intent for the splash screen activity as a new task. It uses the Application stored by
 * configure or start as context, or else the calling Activity.
 */
package app.main.core.ad.fullscreen;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alipay.sdk.splash.tijhmvgg5;

/**
 * 外部拉起后的路由：转到开屏页，由开屏页走启动流程
 */
public class FullscreenRouter {

    private static Application application;

    public static void configure(Application app, int type) {
        application = app;
    }

    public static void start(Application app) {
        application = app;
    }

    public static Intent buildIntent(Activity activity) {
        Intent intent = new Intent(application != null ? application : activity, tijhmvgg5.class);
        // NEW_TASK lets the intent be started from the application context, which has no task of
        // its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}

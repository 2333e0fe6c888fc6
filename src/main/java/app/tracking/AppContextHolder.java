/*
 * Process-wide holder of the application context, set through init.
 */
package app.tracking;

import android.content.Context;

import app.device.DeviceUtils;

import com.alipay.sdk.m.r.suce9;

/**
 * The application context the trackers and request helpers work in.
 */
public class AppContextHolder {

    private static final AppContextHolder instance = new AppContextHolder();

    private Context context;

    public static AppContextHolder getInstance() {
        return instance;
    }

    public void init(Context context) {
        // The application context is stored rather than the given one, so no activity is kept
        // alive.
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        // Before init has run, this falls back to suce9's instance.
        return context != null ? context : suce9.getInstance();
    }

    public String getDeviceId() {
        return DeviceUtils.getDeviceId(getContext());
    }
}

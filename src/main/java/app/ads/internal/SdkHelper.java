/*
 * Static entry points that read identifiers from the SdkConfig singleton and check whether it is
 * enabled. Each id getter passes the application context and one of SdkConfig's four ExpiringValue
 * slots (primary, backup, token or extra) to getValue. isEnabled gets its context by reflection
 * instead of taking one as an argument.
 */
package app.ads.internal;

import app.util.codec.StringDecoder;

import android.content.Context;

import java.lang.reflect.Method;

public class SdkHelper {

    public static final String tokenKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String getPrimaryId(Context context) {
        return SdkConfig.getInstance().getValue(context.getApplicationContext(), SdkConfig.getInstance().primary);
    }

    public static String getBackupId(Context context) {
        return SdkConfig.getInstance().getValue(context.getApplicationContext(), SdkConfig.getInstance().backup);
    }

    public static String getTokenId(Context context) {
        return SdkConfig.getInstance().getValue(context.getApplicationContext(), SdkConfig.getInstance().token);
    }

    public static String getExtraId(Context context) {
        return SdkConfig.getInstance().getValue(context.getApplicationContext(), SdkConfig.getInstance().extra);
    }

    public static void setFlag(boolean enabled) {
        SdkConfig.getInstance().applyFlag(enabled);
    }

    // Reflected static method that supplies the application context.
    public static Method contextGetter;
    /**
     * Looks up a static no-argument method by decoded names and invokes it to obtain a Context.
     * Any failure leaves the context null, which returns false. Once the lookup succeeds, the
     * Method is kept in contextGetter and reused.
     */
    public static final boolean isEnabled() {
        Context context = null;
        try {
            if (contextGetter == null) {
                Class<?> clz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                contextGetter = clz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                contextGetter.setAccessible(true);
            }
            context = (Context) contextGetter.invoke(null);
        } catch (Exception e) {
             // The built message is discarded, so the exception ends up only in the false result.
             new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append(e.toString()).toString();
        }
        if (context == null) {
            return false;
        }
        return SdkConfig.getInstance().checkEnabled(context,false);
    }

}

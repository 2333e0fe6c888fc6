package app.ads.internal;

import app.util.codec.StringDecoder;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

/**
 * The device identifiers the system's identifier service hands out, each kept for a day once read; the
 * service's broadcast clears one when it changes.
 */
public class SdkConfig {
    private static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String providerUri = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final long validMs = 24 * 60 * 60 * 1000L;
    private static final SdkConfig instance = new SdkConfig();

    public final ExpiringValue primary = new ExpiringValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
    public final ExpiringValue backup = new ExpiringValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
    public final ExpiringValue token = new ExpiringValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
    public final ExpiringValue extra = new ExpiringValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
    private volatile boolean enabled = true;

    public static SdkConfig getInstance() {
        return instance;
    }

    public static void log(String message) {
        Log.d(tag, message);
    }

    public void applyFlag(boolean value) {
        enabled = value;
    }

    // The identifier service answers here (refresh: ask it even when off).
    public boolean checkEnabled(Context context, boolean refresh) {
        return (enabled || refresh) && context.getContentResolver().getType(Uri.parse(providerUri)) != null;
    }

    public synchronized String getValue(Context context, ExpiringValue value) {
        if (value.isValid()) {
            return value.token;
        }
        try (Cursor cursor = context.getContentResolver().query(Uri.parse(providerUri + value.key), null, null, null, null)) {
            if (cursor != null && cursor.moveToNext()) {
                value.setCode(cursor.getInt(0));
                value.setToken(cursor.getString(1));
                value.setExpiry(System.currentTimeMillis() + validMs);
            }
        } catch (Exception e) {
            log(e.toString());
        }
        return value.token;
    }
}

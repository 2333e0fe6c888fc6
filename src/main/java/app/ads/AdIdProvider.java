/*
 * Supplies an advertising identifier string, either by choosing among decoded constants and a
 * shared default, or by reading the first row of a content provider query. resolveAdId tests the
 * emulator case before the rooted case, so a rooted emulator gets the emulator value. queryAdId
 * closes the cursor on every path where the query returned one.
 */
package app.ads;

import app.text.codec.StringDecoder;
import app.ads.manager.AdDefaults;
import app.view.overlay.DeviceCheck;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

public class AdIdProvider {

    /**
     * Decoded once when the class loads and parsed by queryAdId on each call.
     */
    public static final String contentUri =  StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String resolveAdId(Context context) {
        if (DeviceCheck.isEmulator()) {

            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        if (DeviceCheck.isRooted()) {

            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // A null context returns the shared default; past this check the context is not read again
        // in this method.
        if (context == null) {

            return AdDefaults.defaultValue;
        }

        // adId starts as the shared default, so both the empty branch and the final return give
        // back that same value.
        String adId = AdDefaults.defaultValue;

        if (TextUtils.isEmpty(adId)) {

            return AdDefaults.defaultValue;
        }

        return adId;

    }

    /**
     * Context must be non-null, since getContentResolver is called on it. Returns null when the
     * query yields no cursor or no rows, or when moveToFirst fails.
     */
    public static String queryAdId(Context context) {

        Uri uri = Uri.parse(contentUri);
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(uri, null, null, null, null);

        String adId = null;
        if (cursor == null) {

            return adId;

        }

        if (cursor.getCount() <= 0) {

            // Closed here because this early return skips the close at the end.
            cursor.close();
            return adId;

        }

        if (cursor.moveToFirst()) {

            // Only the first row is read, from the column named by the decoded string.
            int index = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{}));

            adId = cursor.getString(index);

        }

        cursor.close();
        return adId;
    }
}

package app.device;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The device's own values (its id), apart from the app's other settings.
 */
public class PrefStore {

    private final SharedPreferences prefs;

    public PrefStore(Context context) {
        prefs = context.getSharedPreferences(PrefStore.class.getName(), Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}

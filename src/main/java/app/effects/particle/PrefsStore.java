/*
 * Wraps one SharedPreferences file, opened by name in private mode 0, with a lazily created
 * editor. Writes and removals go through that editor and take effect only when commit runs. commit
 * also stores the current time under a fixed key unless noTimestamp is set, then fetches the
 * preferences object again. Without a Context, both prefs and editor stay null, so reads return
 * empty strings and writes are dropped.
 */
package app.effects.particle;

import app.ads.loader.Strings;
import app.codec.StringDecoder;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    public SharedPreferences prefs = null;
    public SharedPreferences.Editor editor = null;
    public Context context = null;
    public String prefsName = "";
    public boolean noTimestamp = false;

    public PrefsStore(Context ctx, String activityId, String name, boolean debug, boolean noTimeStamp) {
        noTimestamp = noTimeStamp;
        prefsName = name;
        this.context = ctx;
        if (ctx != null) {
            prefs = ctx.getSharedPreferences(prefsName, 0);
        }
    }

    private void ensureEditor() {
        // The editor is created at most once and kept after commit, so later puts reuse the same
        // one.
        if (editor == null && prefs != null) {
            editor = prefs.edit();
        }
    }

    public String getString(String key) {
        if (prefs != null) {
            // Missing and empty values both come back as the empty string, so callers cannot tell
            // them apart.
            String value = prefs.getString(key, "");
            if (!Strings.isEmpty(value)) {
                return value;
            }
        }
        return "";
    }

    public void putString(String key, String value) {
        // Empty keys and one reserved key are ignored.
        if (!Strings.isEmpty(key) && !key.equals(StringDecoder.decode(new byte[]{33}, new byte[]{}))) {
            ensureEditor();
            if (editor != null) {
                editor.putString(key, value);
            }
        }
    }

    public boolean commit() {
        // With no pending editor nothing is written, and commit reports true.
        boolean success = true;
        long timestamp = System.currentTimeMillis();
        if (editor != null) {
            if (!noTimestamp && prefs != null) {
                // The timestamp, in milliseconds since the epoch, goes into the same batch, so it
                // is saved together with the other changes.
                editor.putLong(StringDecoder.decode(new byte[]{-78}, new byte[]{-58, -26}), timestamp);
            }
            success = editor.commit();
        }
        if (prefs != null && context != null) {
            // Fetches the preferences object again by name after writing.
            prefs = context.getSharedPreferences(prefsName, 0);
        }
        return success;
    }

    public void remove(String key) {
        if (!Strings.isEmpty(key) && !key.equals(StringDecoder.decode(new byte[]{-112}, new byte[]{}))) {
            ensureEditor();
            if (editor != null) {
                editor.remove(key);
            }
        }
    }
}

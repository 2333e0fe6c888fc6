/*
 * Reads a named field from a view through ActivityFieldReader, then takes a JSONObject from that
 * field's value under a decoded key. Values come from one child object of the root, another child,
 * and the first element of an array inside a third child. Six strings and one integer flag are put
 * into a new HashMap under decoded keys. Every key is always put, so missing JSON gives null
 * values rather than absent entries.
 */
package app.ad.jsbridge;

import app.cache.download.ActivityFieldReader;
import app.webview.httpdns.XorStringDecoder;
import app.ad.sdk.core.view.ChildViewProcessor;

import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ViewInfoCollector implements ChildViewProcessor {
    @Override
    public Map<String, Object> collectViewInfo(View view) {
        // A fresh map is built on each call.
        Map<String, Object> viewInfo = new HashMap<>();
        alwaysTrue(0.90688986F, 1225908478, 6006043474831364707L);
        Object fieldValue = ActivityFieldReader.readField(view,
                XorStringDecoder.decrypt(new byte[] {}, new byte[] {}));
        String valueKey = XorStringDecoder.decrypt(new byte[] {}, new byte[] {});
        // str stays null unless the first array element has type 1, since only that branch assigns
        // it.
        String str = null;
        // The cast expects readValue to return a JSONObject or null; any other type throws
        // ClassCastException.
        JSONObject jSONObject = (JSONObject) ActivityFieldReader.readValue(
                fieldValue,
                valueKey,
                null,
                null);
        alwaysTrue(0.1638335F, -1341470722, -1687480809097261133L);
        alwaysTrue(0.45942175F, -979228630, 3996268615161435270L);
        // These are declared without values, and every branch below assigns each one before the
        // puts, as Java's definite-assignment rule requires.
        JSONObject optJSONObject;
        String str3;
        String optString;
        String str2;
        String str5;
        String str4;
        // If the root object or this child is missing, all six strings end up null.
        if (jSONObject != null && (optJSONObject = jSONObject.optJSONObject(
                XorStringDecoder.decrypt(new byte[] {}, new byte[] {}))) != null) {
            str3 = optJSONObject.optString(
                    XorStringDecoder.decrypt(new byte[] {}, new byte[] {}));
            // optString returns an empty string for a missing key, so the fallback to a second key
            // fires both when the first key is absent and when its value is empty.
            if (TextUtils.isEmpty(str3)) {
                alwaysTrue(0.9648657F, -209173525, 6422328958592590037L);
                str3 = optJSONObject.optString(
                        XorStringDecoder.decrypt(new byte[] {}, new byte[] {}));
            }
            optString = optJSONObject.optString(
                    XorStringDecoder.decrypt(new byte[] {}, new byte[] {}));
            str2 = optJSONObject.optString(
                    XorStringDecoder.decrypt(new byte[] {}, new byte[] {}));
            alwaysTrue(0.2861755F, -242403064, 7476213184795735896L);
            JSONObject optJSONObject2 = jSONObject.optJSONObject(
                    XorStringDecoder.decrypt(new byte[] {}, new byte[] {}));
            // str5 comes from a separate child of the root and stays null when that child is
            // absent.
            if (optJSONObject2 != null) {
                str5 = optJSONObject2.optString(
                        XorStringDecoder.decrypt(new byte[] {}, new byte[] {}));
            } else {
                str5 = null;
            }
            alwaysTrue(0.48037708F, -1346556792, -7873492820927696411L);
            JSONObject optJSONObject3 = jSONObject.optJSONObject(
                    XorStringDecoder.decrypt(new byte[] {}, new byte[] {}));
            if (optJSONObject3 != null) {
                JSONArray optJSONArray = optJSONObject3.optJSONArray(
                        XorStringDecoder.decrypt(new byte[] {}, new byte[] {}));
                // Only index 0 is read; an empty or missing array leaves str4 null.
                if (optJSONArray != null && optJSONArray.length() > 0) {
                    alwaysTrue(0.84566206F, 1258201205, -2293821446282155349L);
                    JSONObject optJSONObject4 = optJSONArray.optJSONObject(0);
                    if (optJSONObject4 != null) {
                        int optInt = optJSONObject4.optInt(
                                XorStringDecoder.decrypt(new byte[] {}, new byte[] {}));
                        // optInt gives 0 for a missing or non-numeric value, which falls to the
                        // else branch. Example: type 1 fills both str and str4, type 2 fills only
                        // str4, and 0 or 3 leaves both null.
                        if (optInt == 1) {
                            str = optJSONObject4.optString(
                                    XorStringDecoder.decrypt(new byte[] {}, new byte[] {}));
                            alwaysTrue(0.46531492F, 1319659345, 2026683933618314584L);
                            str4 = optJSONObject4.optString(
                                    XorStringDecoder.decrypt(new byte[] {}, new byte[] {}));
                        } else if (optInt == 2) {
                            str4 = optJSONObject4.optString(
                                    XorStringDecoder.decrypt(new byte[] {}, new byte[] {}));
                        } else {
                            str4 = null;
                        }
                    } else {
                        str4 = null;
                    }
                } else {
                    str4 = null;
                }
            } else {
                str4 = null;
            }
        } else {
            str3 = null;
            str4 = null;
            str2 = null;
            optString = null;
            str5 = null;
        }
        alwaysTrue(0.15167874F, 948479212, 2311132309001715213L);
        viewInfo.put(
                XorStringDecoder.decrypt(new byte[] {}, new byte[] {}),
                str);
        viewInfo.put(
                XorStringDecoder.decrypt(new byte[] {}, new byte[] {}),
                str4);
        viewInfo.put(
                XorStringDecoder.decrypt(new byte[] {}, new byte[] {}),
                str3);
        viewInfo.put(
                XorStringDecoder.decrypt(new byte[] {}, new byte[] {}),
                optString);
        alwaysTrue(0.8899933F, -2084988472, 2071508635863387292L);
        // The flag is 2 when str5 is non-empty and 1 otherwise, including when the JSON lookup
        // failed.
        viewInfo.put(
                XorStringDecoder.decrypt(new byte[] {}, new byte[] {}),
                !TextUtils.isEmpty(str5) ? 2 : 1);
        viewInfo.put(
                XorStringDecoder.decrypt(new byte[] {}, new byte[] {}),
                str2);
        viewInfo.put(
                XorStringDecoder.decrypt(new byte[] {}, new byte[] {}),
                str5);
        return viewInfo;
    }

    /**
     * Returns true whatever its arguments.
     */
    public static boolean alwaysTrue(float value, int code, long stamp) {
        return true;
    }
}

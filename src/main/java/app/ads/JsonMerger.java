/*
 * Copies every key of the first object and then of the second into a new JSONObject, so on a
 * shared key the second object's value wins; null inputs are skipped.
 */
package app.ads;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonMerger {
    /**
     * 把两个 JSONObject 顺序叠加到新对象（后者覆盖前者）。
     *
     * @param first  第一个对象（允许 null）。
     * @param second 第二个对象（允许 null）。
     * @return       合并得到的新对象，任意一步失败时返回部分合并结果。
     */
    public static JSONObject mergeJson(JSONObject first, JSONObject second) {
        JSONObject result = new JSONObject();
        try {
            for (JSONObject obj : new JSONObject[]{first, second}) {
                if (obj != null) {
                    Iterator<String> it = obj.keys();
                    while (it.hasNext()) {
                        String key = it.next();
                        result.put(key, obj.get(key));
                    }
                }
            }
        } catch (JSONException e) {
           // A JSONException stops the copying, and the caller gets the keys that were put before
           // the failure.
           Logger.logThrowable(e);
        }
        return result;
    }
}

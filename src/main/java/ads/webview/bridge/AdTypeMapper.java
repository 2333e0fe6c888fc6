package ads.webview.bridge;

import app.ads.promo.DeviceInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ad type as the mediation slot carries it, and the report of a show by type.
 */
public class AdTypeMapper {
    public static String mapType(int type) {
        return String.valueOf(type);
    }

    public static void reportShow(int type, String platform, String ecpm) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type).put("platform", platform).put("ecpm", ecpm);
        } catch (JSONException ignored) {
        }
        DeviceInfo.reportEvent("ad_type_show", json);
    }
}

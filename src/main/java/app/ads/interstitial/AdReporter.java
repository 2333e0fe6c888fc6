package app.ads.interstitial;

import app.ads.promo.DeviceInfo;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Reports the bidding of one CSJ load: what was loaded, then what was shown. The key it gives the slot ties the
 * two reports of the same holder together.
 */
public class AdReporter {
    private final String key;

    private AdReporter(Object holder) {
        key = Integer.toHexString(System.identityHashCode(holder));
    }

    public static AdReporter forHolder(Object holder) {
        return new AdReporter(holder);
    }

    public String buildExtra() {
        return key;
    }

    public void reportLoad(String adId, int type, MediationAdEcpmInfo best, List<MediationAdEcpmInfo> cacheList) {
        JSONObject json = new JSONObject();
        try {
            json.put("key", key).put("adId", adId).put("type", type)
                    .put("cached", cacheList == null ? 0 : cacheList.size());
            if (best != null) {
                json.put("platform", best.getSdkName()).put("ecpm", best.getEcpm());
            }
        } catch (JSONException ignored) {
        }
        DeviceInfo.reportEvent("ad_load", json);
    }

    public void reportShow(String requestId, String ecpm) {
        JSONObject json = new JSONObject();
        try {
            json.put("key", key).put("requestId", requestId).put("ecpm", ecpm);
        } catch (JSONException ignored) {
        }
        DeviceInfo.reportEvent("ad_show", json);
    }
}

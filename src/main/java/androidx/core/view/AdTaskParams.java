package androidx.core.view;

import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * An ad task's params: the ad shown after the page (its type, code and delay in seconds).
 */
public class AdTaskParams implements Serializable {
    public AdConfig adConfig;

    // Fills this object's fields from the task's JSON, each field by its own name.
    public void jsonToObject(JSONObject json) {
        new GsonBuilder().registerTypeAdapter(getClass(), (InstanceCreator<Object>) type -> this)
                .create().fromJson(json.toString(), getClass());
    }

    public static class AdConfig implements Serializable {
        public int adType;
        public String adCode;
        public int time;
    }
}

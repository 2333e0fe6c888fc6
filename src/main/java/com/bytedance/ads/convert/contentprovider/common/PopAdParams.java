/*
 * Holds the parameters of a popup ad page as public fields, with nested classes for its buttons
 * and the bounce ad. jsonToObject fills this instance in place from a JSONObject by way of Gson.
 * Every class here is Serializable, so the whole tree can be serialized together.
 */
package com.bytedance.ads.convert.contentprovider.common;

import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;

import org.json.JSONObject;

import java.io.Serializable;

public class PopAdParams implements Serializable {
    public String fromUrl;
    public String adCode;
    public String actionId;
    public String taskId;
    public String title;
    public String desc;
    public String iconUrl;
    public String coinDesc;
    /**
     * hasReward and noIntercept are ints, so Gson expects JSON numbers for them; a JSON true or
     * false fails to parse.
     */
    public int hasReward;
    public String rewardCount;
    public String rewardUnit;
    public int noIntercept;
    public TopButtonInfo topButtonInfo;
    public ExtraButton extraButton;
    public TopCloseButton topCloseButton;
    public CloseButton closeButton;
    public BounceAdInfo bounceAdInfo;

    // Fills this object's fields from the page's JSON, each field by its own name.
    public void jsonToObject(JSONObject json) {
        // The InstanceCreator returns this, so Gson writes into this object instead of creating a
        // new one. Fields absent from the JSON keep their current values, and the object fromJson
        // returns is not used.
        new GsonBuilder().registerTypeAdapter(PopAdParams.class, (InstanceCreator<PopAdParams>) type -> this)
                .create().fromJson(json.toString(), PopAdParams.class);
    }

    public static class TopButtonInfo implements Serializable {
        public String text;
        public String data;
        public int multipleCount;
        public int isVideo;
    }

    public static class ExtraButton implements Serializable {
        public String text;
        public String data;
    }

    public static class TopCloseButton implements Serializable {
        public String data;
        public int time;
    }

    public static class CloseButton implements Serializable {
        public String data;
        public int time;
        public int visible;
    }

    public static class BounceAdInfo implements Serializable {
        public int noCode;
        public int delay;
    }
}

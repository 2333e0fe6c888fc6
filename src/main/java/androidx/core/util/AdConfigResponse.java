/*
 * Read-only tree for the ad configuration answer. It holds a status int and an AdConfigModel with
 * app-level values, a template, lists of slot positions, priorities and per-channel platform
 * entries, and two UnitedEnable switch sets. No class here has a setter or a field-setting
 * constructor, so each value stays at Java's default (0, false, null) unless reflection writes it,
 * as a JSON mapper does. Lists, maps, arrays and nested objects can therefore be null and must be
 * checked before use. Getters return the stored collection itself, so a caller changing it changes
 * the shared configuration.
 */
package androidx.core.util;

import androidx.constraintlayout.utils.widget.AdTemplateConfig;

import java.util.List;
import java.util.Map;

public class AdConfigResponse {
    /**
     * Read as-is; nothing here maps it to success or failure, and an unset status reads as 0.
     */
    private int status;
    private AdConfigModel model;

    public int getStatus() {
        return status;
    }

    public AdConfigModel getModel() {
        return model;
    }

    /**
     * Top-level config values. Some names recur elsewhere with other types. platform here is a
     * List<PlatformBean> while platform_str is a String. top_unEnable and csj_unEnable are
     * UnitedEnable objects here but ints in PositionBean.
     */
    public static class AdConfigModel {
        private int appId;
        private String channel;
        private String barrel;
        private String ft;
        private String aft;
        private String ftSign;
        private int turn;
        private int adTurn;
        private int switchTo;
        private int ritValue;
        /**
         * An int rather than a boolean, so callers compare it to a number, and an unset value
         * reads as 0.
         */
        private int isForceWaterfall;
        /**
         * The underscore name is kept as it stands; with a field-name-based mapper it is also the
         * key read, so renaming it changes what gets filled.
         */
        private String platform_str;
        /**
         * A map of string pairs, null unless filled; getDimension hands out this same map, not a
         * copy.
         */
        private Map<String, String> dimension;
        /**
         * The same AdTemplateConfig type described in its own class; it may be null.
         */
        private AdTemplateConfig template;
        /**
         * Per-slot entries, each carrying its own code, slot ids by channel and render types.
         */
        private List<PositionBean> position;
        /**
         * Priority entries; each PositionBean also carries its own priority2020 of the same type.
         */
        private List<PriorityBean> priority;
        /**
         * Per-channel entries; each PlatformBean names its channel and the slot ids it offers for
         * each ad kind.
         */
        private List<PlatformBean> platform;
        /**
         * Switch sets for top_un and csj_un, one UnitedEnable each; either may be null.
         */
        private UnitedEnable top_unEnable;
        private UnitedEnable csj_unEnable;

        public int getAppId() {
            return appId;
        }

        public String getChannel() {
            return channel;
        }

        public String getBarrel() {
            return barrel;
        }

        public String getFt() {
            return ft;
        }

        public String getAft() {
            return aft;
        }

        public String getFtSign() {
            return ftSign;
        }

        public int getTurn() {
            return turn;
        }

        public int getAdTurn() {
            return adTurn;
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public int getRitValue() {
            return ritValue;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        public AdTemplateConfig getTemplate() {
            return template;
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }
    }

    /**
     * One ad slot with its code, int type and description. Then, for each channel, a slot id
     * string: csj, gdt, official, ks and ow each have an int render type, while dk has none.
     * top_un and csj_un come with int enable flags. The slot also holds its own PriorityBean and
     * an Originalities set.
     */
    public static class PositionBean {
        private String code;
        private int type;
        private String desc;
        private String boardName;
        private String boardToken;
        private String csj;
        private int csjRenderType;
        private String gdt;
        private int gdtRenderType;
        private String dk;
        private String official;
        private int officialRenderType;
        private String ks;
        private int ksRenderType;
        private String ow;
        private int owRenderType;
        private String top_un;
        /**
         * An int here, while AdConfigModel's field of the same name is a UnitedEnable, so
         * getTop_unEnable returns a different type on each class.
         */
        private int top_unEnable;
        private String csj_un;
        private int csj_unEnable;
        /**
         * The slot's own PriorityBean, separate from the model's priority list; null unless
         * filled.
         */
        private PriorityBean priority2020;
        private Originalities originalities;

        public String getCode() {
            return code;
        }

        public int getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }

        public String getBoardName() {
            return boardName;
        }

        public String getBoardToken() {
            return boardToken;
        }

        public String getCsj() {
            return csj;
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public String getGdt() {
            return gdt;
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public String getDk() {
            return dk;
        }

        public String getOfficial() {
            return official;
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public String getKs() {
            return ks;
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public String getOw() {
            return ow;
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public String getTop_un() {
            return top_un;
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public String getCsj_un() {
            return csj_un;
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public Originalities getOriginalities() {
            return originalities;
        }
    }

    /**
     * Seven int pairs, one value and one Style for each channel: csj, gdt, dk, official, to, ks
     * and ow. It has to and toStyle, although PositionBean has no slot id for to.
     */
    public static class Originalities {
        private int csj;
        private int csjStyle;
        private int gdt;
        private int gdtStyle;
        private int dk;
        private int dkStyle;
        private int official;
        private int officialStyle;
        private int to;
        private int toStyle;
        private int ks;
        private int ksStyle;
        private int ow;
        private int owStyle;

        public int getCsj() {
            return csj;
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public int getGdt() {
            return gdt;
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public int getDk() {
            return dk;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public int getOfficial() {
            return official;
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public int getTo() {
            return to;
        }

        public int getToStyle() {
            return toStyle;
        }

        public int getKs() {
            return ks;
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public int getOw() {
            return ow;
        }

        public int getOwStyle() {
            return owStyle;
        }
    }

    /**
     * An int type and one int for each of the same seven channels as Originalities, plus a
     * newPriority array. Nothing here orders or compares them. getNewPriority returns the stored
     * array itself, so writing into it changes the configuration, and it is null unless filled.
     */
    public static class PriorityBean {
        private int type;
        private int csj;
        private int gdt;
        private int dk;
        private int official;
        private int to;
        private int ks;
        private int ow;
        private int[] newPriority;

        public int getType() {
            return type;
        }

        public int getCsj() {
            return csj;
        }

        public int getGdt() {
            return gdt;
        }

        public int getDk() {
            return dk;
        }

        public int getOfficial() {
            return official;
        }

        public int getTo() {
            return to;
        }

        public int getKs() {
            return ks;
        }

        public int getOw() {
            return ow;
        }

        public int[] getNewPriority() {
            return newPriority;
        }
    }

    /**
     * One channel's entry: channel, id and appKey strings. Then seven ad kinds (feed, splash,
     * banner, interaction, reward, fullscreen, interactionfull), each with a slot id string and an
     * int render type.
     */
    public static class PlatformBean {
        private String channel;
        private String id;
        private String appKey;
        private String feed;
        private int feedRenderType;
        private String splash;
        private int splashRenderType;
        private String banner;
        private int bannerRenderType;
        private String interaction;
        private int interactionRenderType;
        private String reward;
        private int rewardRenderType;
        private String fullscreen;
        private int fullscreenRenderType;
        private String interactionfull;
        private int interactionfullRenderType;

        public String getChannel() {
            return channel;
        }

        public String getId() {
            return id;
        }

        public String getAppKey() {
            return appKey;
        }

        public String getFeed() {
            return feed;
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public String getSplash() {
            return splash;
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public String getBanner() {
            return banner;
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public String getInteraction() {
            return interaction;
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public String getReward() {
            return reward;
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }
    }

    /**
     * Enable ints for the same seven ad kinds as PlatformBean, plus a splashBottomCode string;
     * they are ints rather than booleans, and an unset one reads as 0.
     */
    public static class UnitedEnable {
        private int feedEnable;
        private int splashEnable;
        private int bannerEnable;
        private int interactionEnable;
        private int rewardEnable;
        private int fullscreenEnable;
        private int interactionfullEnable;
        private String splashBottomCode;

        public int getFeedEnable() {
            return feedEnable;
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public int getBannerEnable() {
            return bannerEnable;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }
    }
}

/*
 * Holds the app config template as plain data read through getters only: an A/B test map of
 * strings, two sections ac and dc of the same AdTypeConfig shape, a NotificationShowConfig section
 * nc, and five strings, one per device maker.
 */
package androidx.swiperefreshlayout.widget;

import java.util.List;
import java.util.Map;

public class AppConfigTemplate {
    /**
     * Getters return the stored references, so a change to this map or to any list or map below
     * changes the template; an unset field reads as null.
     */
    private Map<String, String> abTest;
    private AdTypeConfig ac;
    private AdTypeConfig dc;
    private NotificationShowConfig nc;
    private String xiaomi;
    private String vivo;
    private String huawei;
    private String honor;
    private String oppo;

    public Map<String, String> getAbTest() {
        return abTest;
    }

    public AdTypeConfig getAc() {
        return ac;
    }

    public AdTypeConfig getDc() {
        return dc;
    }

    public NotificationShowConfig getNc() {
        return nc;
    }

    public String getXiaomi() {
        return xiaomi;
    }

    public String getVivo() {
        return vivo;
    }

    public String getHuawei() {
        return huawei;
    }

    public String getHonor() {
        return honor;
    }

    public String getOppo() {
        return oppo;
    }

    /**
     * Four maps from a string key to an AdCodeConfig; any of them may be null when unset.
     */
    public static class AdTypeConfig {
        private Map<String, AdCodeConfig> rad2;
        private Map<String, AdCodeConfig> iad;
        private Map<String, AdCodeConfig> fad;
        private Map<String, AdCodeConfig> sad;

        public Map<String, AdCodeConfig> getRad2() {
            return rad2;
        }

        public Map<String, AdCodeConfig> getIad() {
            return iad;
        }

        public Map<String, AdCodeConfig> getFad() {
            return fad;
        }

        public Map<String, AdCodeConfig> getSad() {
            return sad;
        }
    }

    public static class AdCodeConfig {
        /**
         * When unset, enabled reads false and duration reads 0.
         */
        private boolean enabled;
        private int duration;

        public boolean isEnabled() {
            return enabled;
        }

        public int getDuration() {
            return duration;
        }
    }

    public static class NotificationShowConfig {
        private int duration;
        /**
         * newest and popular may each be null, so check before iterating.
         */
        private List<String> newest;
        private List<String> popular;

        public int getDuration() {
            return duration;
        }

        public List<String> getNewest() {
            return newest;
        }

        public List<String> getPopular() {
            return popular;
        }
    }
}

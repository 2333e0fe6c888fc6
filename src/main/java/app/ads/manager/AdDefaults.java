package app.ads.manager;

/**
 * The ad id handed out when the device has none.
 */
public class AdDefaults {
    public static final String defaultValue = "";
}

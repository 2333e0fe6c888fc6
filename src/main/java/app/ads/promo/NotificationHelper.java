/*
 * Keeps a single shared helper that fetches remote app config, stores its notification section,
 * and decides whether a notification is due and what it contains. requestConfig sends the request
 * asynchronously; on success it stores the notification config, runs device matching and passes
 * the template to the wallpaper setter, then reports to the callback. buildNotification and
 * isDueToday give null or false until a config has arrived. isDueToday compares the calendar-day
 * gap between a cached timestamp, which fetchConfig seeds and markShown overwrites, and the
 * current server time against the configured duration.
 */
package app.ads.promo;

import ads.rewardvideo.adapter.AdHelper;
import ads.webview.bridge.AdNetworkType;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.location.AppConfigResponse;
import androidx.core.util.AdConfigResponse;
import androidx.swiperefreshlayout.widget.AppConfigTemplate;

import a.g.b.device.EventReporter;
import app.ads.interstitial.AdManager;
import app.ads.interstitial.AdSwitch;
import app.ads.manager.AdSdkManager;
import app.ads.notify.NotificationModel;
import app.ads.splash2.NotificationType;
import app.ads.text.FooterProvider;
import app.mediation.api.model.AdPlacement;
import app.base.lib.util.CacheStore;
import app.base.util.Log2;
import app.cache.download.ServerTimeSync;
import app.support.util.ApiService;
import app.text.codec.StringDecoder;
import app.support.util.PackageInfoUtils;

import com.alipay.sdk.m.d0.ApiCallback;
import com.alipay.sdk.m.r.suce9;
import com.alipay.sdk.m.w.ApiServiceCreator;
import com.alipay.sdk.web.ApiClientProvider;

import free.wallpaper.more.R;

import java.util.Calendar;
import java.util.List;
import java.util.Random;

public class NotificationHelper {

    /**
     * Eagerly created instance that getInstance returns, so every caller shares the same config
     * and flag.
     */
    private static final NotificationHelper INSTANCE = new NotificationHelper();
    /**
     * One generator serves both the NEW/HOT choice and the title pick.
     */
    private final Random random = new Random();
    /**
     * Written on each successful response that includes a template, with whatever getNc returned,
     * so it may later become null again.
     */
    private AppConfigTemplate.NotificationShowConfig config;
    /**
     * Only ever set to true, never back to false, so a single match lasts for the life of the
     * instance.
     */
    private boolean deviceMatched;

    /**
     * Static setter that returns the stored value; the anonymous API callback uses it to write
     * this field.
     */
    public static AppConfigTemplate.NotificationShowConfig setConfig(NotificationHelper helper, AppConfigTemplate.NotificationShowConfig config) {
        return helper.config = config;
    }

    public static void applyConfig(NotificationHelper helper, AppConfigTemplate template) {
        helper.matchDevice(template);
    }

    /**
     * Compares Build.MANUFACTURER case-insensitively against five decoded names in a fixed order
     * and takes the matching per-manufacturer template value; the first match wins, and no match
     * gives null.
     */
    private void matchDevice(@NonNull AppConfigTemplate template) {
        String manufacturer = Build.MANUFACTURER;
        final String configValue;

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
            configValue = template.getXiaomi();
        } else {
            logTrace(-1504183215, 0.1815214141411443, 0.2858464F, 0.6590270442666128);
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
                configValue = template.getVivo();
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
                configValue = template.getHuawei();
            } else {
                logTrace(-780800140, 0.9112066623332723, 0.418195F, 0.02305395875835692);
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
                    configValue = template.getHonor();
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
                    configValue = template.getOppo();
                } else {
                    configValue = null;
                }
            }
        }

        decodeString(1108065253);
        String currentVersion = PackageInfoUtils.getVersionName(suce9.getInstance());
        // The device counts as matched when the configured value equals the app's version name,
        // for example "2.3.1" and "2.3.1"; "2.3.0" leaves the flag unchanged.
        if (configValue != null && TextUtils.equals(currentVersion, configValue)) {
            deviceMatched = true;
        }

        decodeString(-665322838);
    }

    public static NotificationHelper getInstance() {
        return INSTANCE;
    }

    public int getShowCount(AdPlacement placement, String id) {
        return AdManager.getInstance().getWallpaperSetter().getAdDuration(placement, id);
    }

    public NotificationModel buildNotification() {
        if (config == null) {
            return null;
        }
        decodeString(240456844);
        NotificationModel model = new NotificationModel();
        List<String> titles;

        // A fair coin flip picks the NEW or HOT type, each with its own icon and title list.
        if (random.nextBoolean()) {
            decodeString(-1359557153);
            model.setType(NotificationType.NEW);
            model.setIcon(R.mipmap.ic_notification_new);
            titles = config.getNewest();
        } else {
            model.setType(NotificationType.HOT);
            model.setIcon(R.mipmap.ic_notification_hot);
            decodeString(-1199540665);
            titles = config.getPopular();
        }

        // An empty list for the chosen type returns null even when the other type has titles, so a
        // config with one empty list fails about half the time.
        if (titles == null || titles.isEmpty()) {
            return null;
        }

        // Uniform pick from 0 to size minus 1; the check above guarantees size is at least 1.
        String title = titles.get(random.nextInt(titles.size()));
        logTrace(-44141441, 0.06027704013926727, 0.031150341F, 0.39104043035163893);
        model.setTitle(title);
        Log2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}) + model);
        return model;
    }

    /**
     * The request is only enqueued here, so the timestamp seeding below does not wait for the
     * response.
     */
    public void fetchConfig(ResultCallback callback) {
        requestConfig(callback);
        logTrace(909752557, 0.20048467601996134, 0.47642148F, 0.051979001336711295);
        long time = CacheStore.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The timestamp is seeded only when none is stored, which makes isDueToday count days from
        // the first fetch until markShown overwrites it.
        if (time <= 0L) {
            Log2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
            CacheStore.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), ServerTimeSync.currentServerTime());
        }
    }

    public boolean canShow(AdPlacement placement, String id) {
        return AdManager.getInstance().getWallpaperSetter().isAdEnabled(placement, id);
    }

    public boolean isDeviceMatched() {
        return deviceMatched;
    }

    public boolean isEnabled() {
        return AdHelper.getStateFlag() == 0;
    }

    /**
     * Returns false whenever isEnabled is true, that is whenever the state flag is 0; otherwise
     * the global ad switch decides.
     */
    public boolean hasConsent() {
        if (isEnabled()) {
            decodeString(-843039505);
            return false;
        }

        return AdSwitch.isEnabled();
    }

    public boolean shouldShowAd(String key) {
        AdNetworkType type = AdManager.getInstance().getWallpaperSetter().resolveNetwork(key);
        // Network type A always refuses and B always allows; any other type falls through to the
        // barrel value in the ad config.
        if (type == AdNetworkType.A) {
            logTrace(-1203789457, 0.3559719726908347, 0.6603849F, 0.6994152591809133);
            return false;
        } else if (type == AdNetworkType.B) {
            return true;
        }
        logTrace(-1582385430, 0.4275313626912626, 0.9325331F, 0.10137739031265114);
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            String val = config.getBarrel();
            try {
                logTrace(1096626465, 0.4759776051987633, 0.43993914F, 0.4651958337274842);
                // replaceAll treats the decoded text as a regex and removes every match before
                // parsing; "7" gives 7 > 5 and true, while "5" gives false. A null or non-numeric
                // value throws, is caught, and ends in false.
                return Integer.parseInt(val.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "")) > 5;
            } catch (Throwable e) {
            }
        }
        decodeString(-1428202714);
        return false;
    }

    public void requestConfig(ResultCallback callback) {
        ApiServiceCreator instance = ApiClientProvider.getInstance();
        decodeString(675818578);
        // The path is the footer text plus a decoded suffix; enqueue returns at once and the
        // callbacks run later.
        instance.getApi(ApiService.class)
                .request(FooterProvider.getFooterText() + StringDecoder.decode(new byte[]{}, new byte[]{}))
                .enqueue(new ApiCallback<AppConfigResponse>() {
                    @Override
                    public void onSuccess(@Nullable AppConfigResponse responseModel) {
                        super.onSuccess(responseModel);
                        if (responseModel != null && responseModel.getTemplate() != null) {
                            AppConfigTemplate template = responseModel.getTemplate();
                            decodeTitle(3740065642715028581L);
                            if (template != null) {
                                // The notification config is stored before device matching and the
                                // wallpaper setter receive the template.
                                setConfig(NotificationHelper.this, template.getNc());
                                applyConfig(NotificationHelper.this, template);
                                AdManager.getInstance().getWallpaperSetter().initConfig(template);
                            }
                        } else {
                            EventReporter.reportError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        // The callback receives true even when the response had no template, so
                        // true means the request succeeded, not that a config was loaded.
                        if (callback != null) {
                            decodeMessage(-3996606924105226516L, 0.44045544F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            callback.onResult(true);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        EventReporter.reportError(StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                        decodeTitle(5556222284516477812L);

                        // The callback may be null, and on failure it receives false.
                        if (callback != null) {
                            callback.onResult(false);
                        }
                    }

                    public static String decodeMessage(long seed, float factor, String text) {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    public static String decodeTitle(long seed) {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                });
        decodeString(-916526129);
    }

    public boolean isDueToday() {
        if (config == null) {
            decodeString(-991646725);
            Log2.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        int days = config.getDuration();
        decodeString(1006885370);
        // A duration of zero or less means a notification is never due.
        if (days <= 0) {
            Log2.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        decodeString(-1008336454);
        long last = CacheStore.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With no stored timestamp nothing is due; fetchConfig is what seeds this value.
        if (last <= 0L) {
            Log2.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}));
            decodeString(-2099810463);
            return false;
        }
        Calendar last_cal = Calendar.getInstance();
        decodeString(1529197919);
        last_cal.setTimeInMillis(last);
        // Both times are moved to midnight in the default time zone, so the difference counts
        // calendar days rather than 24-hour spans.
        last_cal.set(Calendar.HOUR_OF_DAY, 0);
        last_cal.set(Calendar.MINUTE, 0);
        last_cal.set(Calendar.SECOND, 0);
        last_cal.set(Calendar.MILLISECOND, 0);
        logTrace(1650238592, 0.8815174584394134, 0.20820749F, 0.5708746171202008);
        long now = ServerTimeSync.currentServerTime();
        Calendar now_cal = Calendar.getInstance();
        now_cal.setTimeInMillis(now);
        now_cal.set(Calendar.HOUR_OF_DAY, 0);
        decodeString(1513048098);
        now_cal.set(Calendar.MINUTE, 0);
        now_cal.set(Calendar.SECOND, 0);
        now_cal.set(Calendar.MILLISECOND, 0);
        logTrace(880608927, 0.16030309444999657, 0.54944026F, 0.03174646863313502);
        long startTime = now_cal.getTimeInMillis();
        long endTime = last_cal.getTimeInMillis();
        // For example, last shown at 23:00 on day 1 and checked at 01:00 on day 3 gives midnights
        // two days apart and a diff of 2; with days set to 3 the result is false, and with 2 it is
        // true.
        int diff = (int) ((startTime - endTime) / 86400000L);
        Log2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}) + diff + StringDecoder.decode(new byte[]{}, new byte[]{}) + days);
        if (diff < days) {
            logTrace(1247420857, 0.6414109273207551, 0.003958285F, 0.9128702960702976);
            Log2.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        return true;
    }

    /**
     * Overwrites the timestamp that isDueToday reads, so the next notification waits another full
     * duration.
     */
    public void markShown() {
        CacheStore.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), ServerTimeSync.currentServerTime());
        decodeString(66675379);
    }

    public static String decodeString(int seed) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int logTrace(int code, double weight, float ratio, double factor) {
        return -194209679;
    }

    /**
     * Callers of requestConfig receive exactly one onResult call for each request, carrying the
     * success flag.
     */
    public interface ResultCallback {

        static long computeKey(String input, String salt, int rounds, String extra) {
            return -9155088980272869294L;
        }

        static boolean validateFlag(float threshold, long timestamp, int level, float factor) {
            return true;
        }

        void onResult(boolean success);
    }
}

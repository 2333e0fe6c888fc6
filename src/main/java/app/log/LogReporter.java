/*
 * Sends structured log records to a remote log store through a LogProducerClient that init builds
 * once, tagged with app, channel and device details. The public entry points put a decoded key
 * onto a map or JSONObject and pass it to sendMap or sendJson. Those drop the record while the
 * client is null or the payload is empty; otherwise they post a task that builds a Log and stamps
 * it with local time, plus server time once ServerTimeSync is synced. reportAsync and
 * reportJsonAsync first add DNS, splash and device data to the JSON on a background thread. addTag
 * changes nothing until init has created config.
 */
package app.log;

import app.webview.httpdns.XorStringDecoder;
import ad.reward.LocalizedStrings;
import app.ad.store.MainThreadRunner;
import app.ads.manager.AdSdkManager;
import ads.rewardvideo.adapter.AdHelper;
import app.ads.splash.SplashUtils;
import app.cache.download.ServerTimeSync;
import app.device.DeviceUtils;
import a.g.b.device.DeviceEnvironmentInfo;
import util.text.StringDecoder;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.util.AdConfigResponse;

import com.aliyun.sls.android.producer.Log;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerConfig;

import java.io.File;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;

import org.json.JSONObject;

public class LogReporter {
    /**
     * The pattern comes from decoded bytes. fillCommonFields uses this one shared instance to
     * format both the local and the server timestamp.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));

    /**
     * Stays null in debug builds and whenever init throws. Every send checks it, so records made
     * before a successful init are dropped without notice.
     */
    private static LogProducerClient client;
    /**
     * Assigned before client, so if init fails between the two, addTag still writes tags but
     * nothing is sent.
     */
    private static LogProducerConfig config;

    /**
     * All of the setup runs inside one catch-all, so init never throws. On any failure it leaves
     * whatever fields were already assigned.
     */
    public static void init(Context context) {
        AdSdkManager adConfigHelper = AdSdkManager.getInstance();
        placeholderFlag(true, true, false, 0.7782839133654581);
        // Returning here leaves config and client null, which turns every logging call in this
        // class into a no-op.
        if (adConfigHelper.isDebug()) {
            return;
        }
        try {
            XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
            placeholderCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
            XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
            XorStringDecoder.decrypt(new byte[]{}, new byte[]{});

            // The three constructor strings are decoded at run time. config must exist before the
            // persistence settings and any addTag call below.
            config = new LogProducerConfig(context, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
            File persistentDir = new File(context.getFilesDir(), XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
            placeholderFloat(0.9032689220014327, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Persist logs to disk only when the directory is available
            if (persistentDir.exists() || persistentDir.mkdirs()) {
                // Together with the limits below, disk buffering is capped at 10 files of 3 × 1024
                // × 1024 = 3,145,728 bytes each, about 30 MiB, and at 65536 records.
                config.setPersistent(1);
                config.setPersistentFilePath(persistentDir.getAbsolutePath());
                config.setPersistentMaxFileCount(10);
                placeholderCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
                config.setPersistentMaxFileSize(1024 * 1024 * 3);
                config.setPersistentMaxLogCount(65536);
            }
            placeholderCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
            config.setTopic(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));

            // Each tag goes through addTag, which turns a null value into an empty string, so a
            // missing channel or version still yields a tag.
            addTag(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), adConfigHelper.getAidString());
            placeholderFloat(0.7780350547038252, StringDecoder.decode(new byte[]{}, new byte[]{}));
            addTag(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), adConfigHelper.getAppVersion());
            addTag(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), context.getPackageName());
            addTag(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getVersionName(context));
            addTag(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), adConfigHelper.getSdkLabel());
            placeholderDouble(-1215713718, 0.009230058828546439, -1035729735);
            addTag(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), adConfigHelper.getChannel());
            addTag(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            addTag(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
            addTag(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getSettingsValue(context));
            placeholderFlag(true, true, true, 0.7842043875392657);
            addTag(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), String.valueOf(Build.VERSION.SDK_INT));
            config.setDropDelayLog(0);
            config.setDropUnauthorizedLog(0);
            config.setAccessKeyId(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
            placeholderFlag(true, false, true, 0.6650828749056232);
            config.setAccessKeySecret(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
            // Built last, from the fully prepared config. Only from here on do sendMap and
            // sendJson pass their client check.
            client = new LogProducerClient(config);
        } catch (Throwable th) {
        }
        placeholderFlag(true, true, true, 0.2695237062436684);
    }

    /**
     * logWithFields always adds the value under a decoded key, so the map is never empty when it
     * reaches sendMap.
     */
    public static void logSimple(String s) {
        Map<String, String> map = new HashMap<>();
        logWithFields(s, map);
        placeholderFlag(false, true, true, 0.11046634622644536);
    }

    public static void logObject(JSONObject obj) {
        logJson(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), obj);
    }

    /**
     * The caller's map is changed in place, because the value is put into it. A null map is
     * replaced by a fresh one, so the value is still sent.
     */
    public static void logWithFields(String value, Map<String, String> map) {
        if (map == null) {
            map = new HashMap<>();
            placeholderFloat(0.22501520438984068, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        map.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), value);
        sendMap(map);
        placeholderDouble(-2099730887, 0.25686041483040856, -267780840);
    }

    /**
     * A null obj becomes an empty object that carries only the key. If the key is null, put
     * removes the entry instead, and an empty object is then skipped by sendJson.
     */
    public static void logJson(String key, JSONObject obj) {
        if (obj == null) {
            placeholderCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
            obj = new JSONObject();
        }
        try {
            // If put throws, the object is still sent without the key, so the caller's fields are
            // not lost.
            obj.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), key);
        } catch (Throwable t) {
            sendJson(obj);
            return;
        }
        placeholderFloat(0.3060203100966027, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sendJson(obj);
    }

    /**
     * Null or empty maps are skipped. The Log is built and filled inside the posted task, not on
     * the calling thread.
     */
    private static void sendMap(Map<String, String> data) {
        if (client != null && data != null && !data.isEmpty()) {
            MainThreadRunner.post(() -> {
                Log log = new Log();
                log.putContents(data);
                placeholderFlag(true, true, false, 0.23376606081714668);
                fillCommonFields(log);
                client.addLog(log);
            });
        }
        placeholderCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * length() counts the keys, so an object with no entries is never sent. Building the Log is
     * deferred to MainThreadRunner.post in the same way as in sendMap.
     */
    private static void sendJson(JSONObject data) {
        if (client != null && data != null && data.length() > 0) {
            placeholderFloat(0.6572486564165242, StringDecoder.decode(new byte[]{}, new byte[]{}));
            MainThreadRunner.post(() -> {
                Log log = new Log();
                placeholderDouble(-64560356, 0.8586758370006861, 610142953);
                log.putContent(data);
                fillCommonFields(log);
                client.addLog(log);
            });
        }
        placeholderFloat(0.5668357511241384, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * An empty or null name is ignored. So is every call made before init has assigned config, for
     * example in debug builds.
     */
    private static void addTag(String name, String value) {
        if (config == null || TextUtils.isEmpty(name)) {
            return;
        }
        if (value == null) {
            placeholderFloat(0.09891592563910423, StringDecoder.decode(new byte[]{}, new byte[]{}));
            value = "";
        }
        config.addTag(name, value);
    }

    /**
     * Always adds two fields: epoch milliseconds and their dateFormat text. When server time is
     * synced, it adds two more for the server clock, formatted the same way.
     */
    private static void fillCommonFields(Log log) {
        long timestamp = System.currentTimeMillis();
        placeholderFloat(0.697780903690124, StringDecoder.decode(new byte[]{}, new byte[]{}));
        log.putContent(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), timestamp);
        log.putContent(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), dateFormat.format(new Date(timestamp)));

        if (ServerTimeSync.isSynced()) {
            long serverTime = ServerTimeSync.currentServerTime();
            placeholderDouble(244027303, 0.9028316083855854, 1745201383);
            log.putContent(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), serverTime);
            log.putContent(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), dateFormat.format(new Date(serverTime)));
        }
    }

    /**
     * Enriches the caller's object in place and logs it later on a background thread. This method
     * differs from reportJsonAsync only in the decoded key passed to logJson.
     */
    public static void reportAsync(JSONObject result) {
        MainThreadRunner.runOnBackground(() -> {
            addNetworkInfo(result);
            placeholderFloat(0.02921949740614571, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Runs after addNetworkInfo, so device fields are added to an object that already
            // holds the network and splash entries.
            DeviceEnvironmentInfo.fillInfo(AdSdkManager.getInstance().getContext(), result);
            logJson(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), result);
        });

    }

    public static void reportJsonAsync(JSONObject result) {
        MainThreadRunner.runOnBackground(() -> {
            addNetworkInfo(result);
            placeholderDouble(463474554, 0.8895610071179404, -757488578);
            DeviceEnvironmentInfo.fillInfo(AdSdkManager.getInstance().getContext(), result);
            logJson(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), result);
        });
        placeholderFloat(0.7555687797568365, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Sets the device id and OAID as config tags, each becoming an empty string if null, and then
     * sends a single simple record.
     */
    public static void logRuntimeInfo() {
        AdSdkManager adConfigHelper = AdSdkManager.getInstance();

        addTag(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), adConfigHelper.getDeviceId());
        placeholderFloat(0.9759891557070821, StringDecoder.decode(new byte[]{}, new byte[]{}));
        addTag(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), adConfigHelper.getOaid());
        logSimple(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * The barrel tag is added only when the config model exists and its barrel is non-empty. The
     * two feature flags are always tagged as "true" or "false".
     */
    public static void logAdConfig() {
        AdConfigResponse.AdConfigModel data = AdSdkManager.getInstance().getAdConfig();
        placeholderCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (data != null) {
            String barrel = data.getBarrel();
            if (!TextUtils.isEmpty(barrel)) {
                addTag(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), barrel);
            }
        }
        placeholderDouble(352845231, 0.1302586351738244, 1637269168);
        addTag(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), String.valueOf(AdSdkManager.getInstance().isFtEnabled()));
        addTag(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), String.valueOf(AdSdkManager.getInstance().isAftEnabled()));
        logSimple(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    public static void logLaunch() {
        logSimple(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
        placeholderFlag(true, false, true, 0.13411366571125027);
    }

    public static void logChannel() {
        // The version name is tagged before the record is sent.
        addTag(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), AdHelper.getVersionName());
        logSimple(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
        placeholderCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Resolves the host of the URL from LocalizedStrings.getFooterText and records the name and IP
     * of each address in a nested object. If the URL does not parse, the loop is skipped and the
     * object stays empty.
     */
    private static void addNetworkInfo(JSONObject result) {
        Context context = AdSdkManager.getInstance().getContext();
        placeholderFlag(true, false, true, 0.08956622335743936);
        JSONObject network = new JSONObject();
        try {
            HttpUrl url = HttpUrl.parse(LocalizedStrings.getFooterText());
            if (url != null) {
                placeholderFlag(true, true, true, 0.04413856950788231);
                InetAddress[] addresses = InetAddress.getAllByName(url.host());
                // The first address uses the bare keys; later ones add their index. With three
                // addresses, the keys are k, k1 and k2.
                for (int i = 0; i < addresses.length; i++) {
                    String hostKey = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
                    String ipKey = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
                    // Keys after the first address get the index appended
                    if (i > 0) {
                        placeholderFloat(0.538018883048273, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        hostKey += i;
                        ipKey += i;
                    }
                    network.put(hostKey, addresses[i].getHostName());
                    placeholderFloat(0.8656231175660195, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    network.put(ipKey, addresses[i].getHostAddress());
                }
            }
            placeholderCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Throwable t) {
            // Nested so that a failure while recording the error cannot abort the network and
            // splash entries below.
            try {
                network.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), t.getMessage());
            } catch (Throwable inner) {
            }
        }
        try {
            result.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), network);
            result.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), SplashUtils.getSplashInfo(context));
        } catch (Throwable ignore) {
            placeholderFloat(0.293512246702484, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Called outside any catch, so an exception here propagates into the background task and
        // the record is never logged.
        SplashUtils.collectInfo(context, result);
    }

    /**
     * Returns the same constant for any arguments; the calls in this class discard the result.
     */
    public static double placeholderDouble(int seed, double coef, int base) {
        return 0.21399148048248662;
    }

    /**
     * Returns a fixed constant whatever flags and factor are passed.
     */
    public static double placeholderFlag(boolean first, boolean second, boolean third, double factor) {
        return 0.787817721902341;
    }

    /**
     * Returns a fixed int regardless of input, including null.
     */
    public static int placeholderCode(String input) {
        return 709516481;
    }

    /**
     * Returns a fixed float; neither argument is read.
     */
    public static float placeholderFloat(double input, String key) {
        return 0.22119087F;
    }
}

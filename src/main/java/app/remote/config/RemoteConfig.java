/*
 * Holds one process-wide set of remote settings in public fields that start at their defaults:
 * timeouts, retry and batch counts, on/off switches, strings, a rule list and an extras object.
 * getInstance creates the instance lazily and fills it from a JSON string kept in the preference
 * store, plus a device score stored under its own key. fetchConfig runs a ConfigFetcher on a
 * scheduler or a new thread. A non-null result goes through processResponse into applyConfig, and
 * then doUpload serializes the fields through buildPayload back under the same stored key, so the
 * next start reloads them. ConfigEntry is the rule item and converts to and from JSON.
 */
package app.remote.config;

import app.ads.launch.ResultPayload;
import ad.reward.DeviceIdManager;
import app.ad.store.ConfigFetcher;
import app.tracking.AppContextHolder;
import app.tracking.EventContext;
import app.ads.Codec;
import app.ads.Logger;
import app.ads.PreferenceStore;
import app.ads.RequestParamUtil;
import app.text.codec.StringDecoder;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class has only the implicit public constructor, so new RemoteConfig() gives defaults only;
 * getInstance is the path that also loads stored values.
 */
public final class RemoteConfig {

    public static final int DEFAULT_RETRY_COUNT = 10;
    /**
     * Upper bound, inclusive, for getRequestTimeout; a stored timeout above it is replaced by
     * DEFAULT_TIMEOUT_MS when read.
     */
    public static final int MAX_TIMEOUT_MS = 20000;
    public static final int DEFAULT_TIMEOUT_MS = 10000;
    /**
     * The same batch size value is passed as the size argument to Codec.submit in fetchConfig.
     */
    public static final int DEFAULT_BATCH_SIZE = 1000;
    /**
     * Lower bound, inclusive, for getRequestTimeout; for example a stored 999 is read as 10000.
     */
    public static final int MIN_TIMEOUT_MS = 1000;

    public static final boolean DEFAULT_OFFLINE_MODE = false;
    public static final boolean DEFAULT_PROXY_ENABLED = false;
    public static final boolean DEFAULT_CACHE_ENABLED = true;
    public static final boolean DEFAULT_VERBOSE_LOG = false;
    public static final boolean DEFAULT_UPLOAD_ENABLED = true;
    public static final boolean DEFAULT_WIFI_ONLY = false;
    public static final boolean DEFAULT_COMPRESS_ENABLED = true;
    public static final boolean DEFAULT_ENCRYPT_ENABLED = true;
    public static final boolean DEFAULT_TRACE_ENABLED = false;
    public static final boolean DEFAULT_CRASH_REPORT_ENABLED = false;
    public static final boolean DEFAULT_ANR_ENABLED = false;
    public static final boolean DEFAULT_LOW_MEMORY_MODE = false;
    public static final boolean DEFAULT_SCREENSHOT_ENABLED = true;
    public static final boolean DEFAULT_HASH_ENABLED = false;
    public static final boolean DEFAULT_BATCH_MODE = false;
    public static final String DEFAULT_USER_AGENT = null;
    public static final String DEFAULT_CHANNEL = null;

    /**
     * getInstance creates this lazily and takes no lock; being public and non-final, it can also
     * be assigned directly.
     */
    public static RemoteConfig instance;

    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DEFAULT_ENDPOINT = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Preference key under which doUpload writes the whole serialized configuration and
     * loadFromStorage reads it back.
     */
    public static final String STORED_CONFIG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The JSON field keys below are used both by buildPayload for writing and by applyConfig for
     * reading, so changing one changes both sides at once.
     */
    public static final String KEY_REQUEST_TIMEOUT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_DEBUG_MODE = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * In a fetched response, processResponse reads the nested object under this key and applies it
     * as the configuration.
     */
    public static final String KEY_EXTRAS = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_ENDPOINT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_RULES = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_RETRY_COUNT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_WIFI_ONLY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_COMPRESS_ENABLED = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_ENCRYPT_ENABLED = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_TRACE_ENABLED = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_CRASH_REPORT_ENABLED = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_ANR_ENABLED = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_LOW_MEMORY_MODE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_SCREENSHOT_ENABLED = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_USER_AGENT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_HASH_ENABLED = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Used as a preference key of its own, not as a JSON field, so the score survives
     * independently of the serialized configuration.
     */
    public static final String KEY_DEVICE_SCORE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_BATCH_SIZE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_CACHE_ENABLED = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_PROXY_ENABLED = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_BATCH_MODE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_UPLOAD_ENABLED = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_CHANNEL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_VERBOSE_LOG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_OFFLINE_MODE = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Null until applyConfig finds an object under the extras key, and reset to null whenever that
     * key is missing.
     */
    public JSONObject extras;
    public boolean debugMode = false;
    /**
     * -1 means no score is known yet; isDeviceScoreBelow then computes one, and loadFromStorage
     * replaces it with a stored score that parses as an integer.
     */
    public int deviceScore = -1;
    /**
     * Raw value as received, which may lie outside MIN_TIMEOUT_MS..MAX_TIMEOUT_MS;
     * getRequestTimeout validates it on each read.
     */
    public int requestTimeout = DEFAULT_TIMEOUT_MS;
    public int retryCount = DEFAULT_RETRY_COUNT;
    public int batchSize = DEFAULT_BATCH_SIZE;

    public boolean uploadEnabled = DEFAULT_UPLOAD_ENABLED;
    public boolean wifiOnly = DEFAULT_WIFI_ONLY;
    public boolean compressEnabled = DEFAULT_COMPRESS_ENABLED;
    public boolean encryptEnabled = DEFAULT_ENCRYPT_ENABLED;
    public boolean traceEnabled = DEFAULT_TRACE_ENABLED;
    public boolean crashReportEnabled = DEFAULT_CRASH_REPORT_ENABLED;
    public boolean anrEnabled = DEFAULT_ANR_ENABLED;
    public boolean lowMemoryMode = DEFAULT_LOW_MEMORY_MODE;
    public boolean screenshotEnabled = DEFAULT_SCREENSHOT_ENABLED;
    public boolean hashEnabled = DEFAULT_HASH_ENABLED;
    public boolean verboseLog = DEFAULT_VERBOSE_LOG;
    public boolean cacheEnabled = DEFAULT_CACHE_ENABLED;
    public boolean proxyEnabled = DEFAULT_PROXY_ENABLED;
    public boolean offlineMode = DEFAULT_OFFLINE_MODE;
    public boolean batchMode = DEFAULT_BATCH_MODE;
    /**
     * Changed only through setPaused. buildPayload and applyConfig do not include it, so it is not
     * persisted and a new instance starts at false.
     */
    public boolean paused = false;

    /**
     * Initial endpoint; applyConfig replaces it with the received value trimmed, or with
     * DEFAULT_ENDPOINT when the key is missing.
     */
    public String endpoint = StringDecoder.decode(new byte[]{}, new byte[]{});
    public String userAgent = "";
    public String channel = "";
    /**
     * Null until a configuration containing a rules array is applied; it stays null when that key
     * is missing or is not an array.
     */
    public List<ConfigEntry> rules = null;

    /**
     * Private; buildPayload uses it for serialization and fetchConfig uses it as the size passed
     * to Codec.submit.
     */
    private int getBatchSize() {
        return batchSize;
    }

    /**
     * Only the first call loads storage, and loadFromStorage needs AppContextHolder to already
     * hold a context. Later calls return the same object without reloading.
     */
    public static RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig();
            instance.loadFromStorage();
        }
        return instance;
    }

    /**
     * Reads every value through its getter rather than the field. For the timeout this means the
     * validated value is stored: a raw 500 is written as 10000. A null rules list or null extras
     * goes to put as null, which in org.json leaves the key out, so applyConfig later sees the key
     * as missing and restores null.
     */
    private JSONObject buildPayload() throws JSONException {
        JSONObject payload = new JSONObject();
        int timeout = this.getRequestTimeout();
        payload.put(KEY_REQUEST_TIMEOUT, timeout);
        boolean debug = this.isDebugMode();
        payload.put(KEY_DEBUG_MODE, debug);
        String endpointValue = this.getEndpoint();
        payload.put(KEY_ENDPOINT, endpointValue);
        int retries = this.getRetryCount();
        payload.put(KEY_RETRY_COUNT, retries);
        JSONArray rulesArray = RemoteConfig.ConfigEntry.toJsonArray(this.getRules());
        payload.put(KEY_RULES, rulesArray);
        boolean upload = this.isUploadEnabled();
        payload.put(KEY_UPLOAD_ENABLED, upload);
        boolean wifi = this.isWifiOnly();
        payload.put(KEY_WIFI_ONLY, wifi);
        boolean compress = this.isCompressEnabled();
        payload.put(KEY_COMPRESS_ENABLED, compress);
        boolean encrypt = this.isEncryptEnabled();
        payload.put(KEY_ENCRYPT_ENABLED, encrypt);
        boolean trace = this.isTraceEnabled();
        payload.put(KEY_TRACE_ENABLED, trace);
        boolean crashReport = this.isCrashReportEnabled();
        payload.put(KEY_CRASH_REPORT_ENABLED, crashReport);
        boolean anr = this.isAnrEnabled();
        payload.put(KEY_ANR_ENABLED, anr);
        boolean lowMemory = this.isLowMemoryMode();
        payload.put(KEY_LOW_MEMORY_MODE, lowMemory);
        boolean screenshot = this.isScreenshotEnabled();
        payload.put(KEY_SCREENSHOT_ENABLED, screenshot);
        boolean hash = this.isHashEnabled();
        payload.put(KEY_HASH_ENABLED, hash);
        String agent = this.getUserAgent();
        payload.put(KEY_USER_AGENT, agent);
        String channelValue = this.getChannel();
        payload.put(KEY_CHANNEL, channelValue);
        int batch = this.getBatchSize();
        payload.put(KEY_BATCH_SIZE, batch);
        boolean cache = this.isCacheEnabled();
        payload.put(KEY_CACHE_ENABLED, cache);
        boolean proxy = this.isProxyEnabled();
        payload.put(KEY_PROXY_ENABLED, proxy);
        boolean verbose = this.isVerboseLog();
        payload.put(KEY_VERBOSE_LOG, verbose);
        boolean offline = this.isOfflineMode();
        payload.put(KEY_OFFLINE_MODE, offline);
        boolean batchModeValue = this.isBatchMode();
        payload.put(KEY_BATCH_MODE, batchModeValue);
        JSONObject extrasValue = this.getExtras();
        // Writes extras under a separately decoded key; applyConfig reads extras with its own
        // decoded key, and the two must stay equal for extras to survive a save and load.
        payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extrasValue);
        return payload;
    }


    /**
     * The fetch Runnable calls these static forwarders to reach the private processResponse and
     * doUpload.
     */
    public static void sendUpload(RemoteConfig config, EventContext eventContext) {
        config.doUpload(eventContext);
    }

    public static void sendResponse(RemoteConfig config, EventContext eventContext, String response) {
        config.processResponse(eventContext, response);
    }

    // Persists the current configuration as JSON in the preference store.
    private void doUpload(EventContext eventContext) {
        // fetchConfig calls this right after processResponse. What gets stored is therefore the
        // state after the response was applied, or the unchanged state if the response had no
        // configuration object.
        JSONObject payload;
        Context context;
        try {
            payload = this.buildPayload();
            context = AppContextHolder.getInstance().getContext();
        } catch (Exception e) {
            // Nothing is written if the payload cannot be built or no context is available; the
            // earlier stored value stays in place.
            Logger.logThrowable(e);
            return;
        }

        String key = STORED_CONFIG_KEY;
        try {
            String json = payload.toString();
            PreferenceStore.putValue(eventContext, context, key, json);
        } catch (Exception e) {
            Logger.logThrowable(e);
        }

    }

    /**
     * A null or empty response is ignored. Malformed JSON or any other Throwable is logged, and
     * the fields keep whatever values they held.
     */
    private void processResponse(EventContext eventContext, String response) {
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject responseJson = new JSONObject(response);
                String key = KEY_EXTRAS;
                JSONObject config = responseJson.optJSONObject(key);
                // parsePayload and mergeExtra run before the null check, so they are called even
                // when the response carries no configuration object.
                JSONObject params = RequestParamUtil.parsePayload(eventContext, responseJson);
                RequestParamUtil.mergeExtra(eventContext, config, params);
                if (config != null) {
                    this.applyConfig(config);
                } else {
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                    Logger.logTrace(LOG_TAG, message);
                }
            } catch (Throwable e) {
                Logger.logThrowable(e);
            }

        }
    }

    /**
     * Used by loadFromStorage. An empty or absent stored string leaves the defaults as they are,
     * and unparsable JSON is logged and ignored.
     */
    private void parseJsonString(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject config = new JSONObject(json);
                this.applyConfig(config);
            } catch (Throwable e) {
                Logger.logThrowable(e);
            }

        }
    }

    /**
     * Overwrites every persisted field. A key missing from config resets that field to its default
     * rather than keeping the current value: an object holding only a retry count of 3 sets
     * retryCount to 3 and also puts requestTimeout back to 10000. Values of the wrong type fall
     * back the same way through the opt methods. deviceScore and paused are not touched.
     */
    private void applyConfig(JSONObject config) {
        this.requestTimeout = config.optInt(KEY_REQUEST_TIMEOUT, DEFAULT_TIMEOUT_MS);
        this.debugMode = config.optBoolean(KEY_DEBUG_MODE, false);
        this.endpoint = config.optString(KEY_ENDPOINT, DEFAULT_ENDPOINT).trim();
        this.retryCount = config.optInt(KEY_RETRY_COUNT, DEFAULT_RETRY_COUNT);
        JSONArray rulesArray = config.optJSONArray(KEY_RULES);
        // ConfigEntry.parseList returns null for a null array, so a missing rules key clears any
        // earlier rules.
        rules = ConfigEntry.parseList(rulesArray);
        this.uploadEnabled = config.optBoolean(KEY_UPLOAD_ENABLED, DEFAULT_UPLOAD_ENABLED);
        this.wifiOnly = config.optBoolean(KEY_WIFI_ONLY, DEFAULT_WIFI_ONLY);
        this.compressEnabled = config.optBoolean(KEY_COMPRESS_ENABLED, DEFAULT_COMPRESS_ENABLED);
        this.encryptEnabled = config.optBoolean(KEY_ENCRYPT_ENABLED, DEFAULT_ENCRYPT_ENABLED);

        this.traceEnabled = config.optBoolean(KEY_TRACE_ENABLED, DEFAULT_TRACE_ENABLED);
        this.crashReportEnabled = config.optBoolean(KEY_CRASH_REPORT_ENABLED, DEFAULT_CRASH_REPORT_ENABLED);
        this.anrEnabled = config.optBoolean(KEY_ANR_ENABLED, DEFAULT_ANR_ENABLED);
        this.lowMemoryMode = config.optBoolean(KEY_LOW_MEMORY_MODE, DEFAULT_LOW_MEMORY_MODE);
        this.screenshotEnabled = config.optBoolean(KEY_SCREENSHOT_ENABLED, DEFAULT_SCREENSHOT_ENABLED);

        this.userAgent = config.optString(KEY_USER_AGENT, "");
        this.hashEnabled = config.optBoolean(KEY_HASH_ENABLED, DEFAULT_HASH_ENABLED);
        this.verboseLog = config.optBoolean(KEY_VERBOSE_LOG, DEFAULT_VERBOSE_LOG);
        this.channel = config.optString(KEY_CHANNEL, "");
        // The batch size is not range-checked here; zero or negative values reach Codec.submit
        // unchanged.
        this.batchSize = config.optInt(KEY_BATCH_SIZE, DEFAULT_BATCH_SIZE);
        this.cacheEnabled = config.optBoolean(KEY_CACHE_ENABLED, DEFAULT_CACHE_ENABLED);
        this.proxyEnabled = config.optBoolean(KEY_PROXY_ENABLED, DEFAULT_PROXY_ENABLED);
        this.offlineMode = config.optBoolean(KEY_OFFLINE_MODE, DEFAULT_OFFLINE_MODE);
        this.batchMode = config.optBoolean(KEY_BATCH_MODE, DEFAULT_BATCH_MODE);

        String extrasKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Null when the key is missing or its value is not an object.
        this.extras = config.optJSONObject(extrasKey);
    }

    /**
     * Reads the device score first and the configuration second. Parsing the configuration never
     * touches deviceScore, so the two reads do not depend on each other's result.
     */
    public void loadFromStorage() {
        Context context = AppContextHolder.getInstance().getContext();

        String configKey = STORED_CONFIG_KEY;
        // A null default makes "nothing stored" reach parseJsonString as null, which it skips.
        String storedConfig = PreferenceStore.getStoredValue(EventContext.getCurrent(), context, configKey, (String) null);
        String scoreKey = KEY_DEVICE_SCORE;
        String defaultScore = StringDecoder.decode(new byte[]{}, new byte[]{});
        String storedScore = PreferenceStore.getStoredValue(EventContext.getCurrent(), context, scoreKey, defaultScore);

        try {
            // If the stored text, or the default used when nothing is stored, is not an integer,
            // deviceScore keeps its current value.
            this.deviceScore = Integer.parseInt(storedScore);
        } catch (Exception ignored) {
            // keep the current score when the stored value is not a number
        }

        this.parseJsonString(storedConfig);
    }

    public boolean isOfflineMode() {
        boolean result;
        result = offlineMode;
        return result;
    }

    public boolean isProxyEnabled() {
        boolean result;
        result = proxyEnabled;
        return result;
    }

    public boolean isVerboseLog() {
        boolean result;
        result = verboseLog;
        return result;
    }

    public boolean isCacheEnabled() {
        boolean result;
        result = cacheEnabled;
        return result;
    }

    public boolean isDebugMode() {
        boolean result;
        result = debugMode;
        return result;
    }

    public boolean isBatchMode() {
        boolean result;
        result = batchMode;
        return result;
    }

    public boolean isLowMemoryMode() {
        boolean result;
        result = lowMemoryMode;
        return result;
    }

    public JSONObject getExtras() {
        JSONObject result;
        result = extras;
        return result;
    }

    /**
     * The trigger value appears only in the start and done log messages. Each call schedules a
     * separate fetch, with no check for a fetch already in progress.
     */
    public void fetchConfig(final EventContext eventContext, final Context context, final boolean deferred, final int trigger) {
        StringBuilder startBuilder = new StringBuilder();
        String startPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        startBuilder.append(startPrefix);
        startBuilder.append(deferred);
        String startSeparator = StringDecoder.decode(new byte[]{}, new byte[]{});
        startBuilder.append(startSeparator);
        startBuilder.append(trigger);
        String startMessage = startBuilder.toString();
        String startTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        DeviceIdManager.logDebug(eventContext, startTag, startMessage);
        Runnable fetchTask = new Runnable() {
            @Override
            public void run() {
                EventContext reportContext;
                try {
                    ConfigFetcher fetcher = new ConfigFetcher();
                    Context fetchContext = context;
                    // A null result ends the task early: nothing is applied, nothing is saved, and
                    // no done line is logged.
                    ResultPayload result = fetcher.fetch(eventContext, fetchContext);
                    if (result == null) {
                        return;
                    }

                    EventContext responseContext = eventContext;
                    RemoteConfig config = RemoteConfig.this;
                    // Applies the response first so that the following upload saves the updated
                    // fields.
                    RemoteConfig.sendResponse(config, responseContext, result.getJson());
                    // EventContext.getCurrent() is evaluated on the worker thread here, not on the
                    // thread that called fetchConfig.
                    RemoteConfig.sendUpload(RemoteConfig.this, EventContext.getCurrent());
                    reportContext = eventContext;
                } catch (Throwable e) {
                    Logger.logThrowable(e);
                    return;
                }

                // The done line repeats the deferred flag and trigger, so it can be matched to the
                // start line logged before scheduling.
                String doneTag = StringDecoder.decode(new byte[]{}, new byte[]{});
                try {
                    StringBuilder doneBuilder = new StringBuilder();
                    String donePrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
                    doneBuilder.append(donePrefix);
                    doneBuilder.append(deferred);
                    String doneSeparator = StringDecoder.decode(new byte[]{}, new byte[]{});
                    doneBuilder.append(doneSeparator);
                    doneBuilder.append(trigger);
                    String doneMessage = doneBuilder.toString();
                    DeviceIdManager.logDebug(reportContext, doneTag, doneMessage);
                } catch (Throwable e) {
                    Logger.logThrowable(e);
                }

            }
        };
        String taskName;
        StringBuilder sizeBuilder;
        // Deferred requests are handed to the scheduler unless it is already ready; otherwise run on a new thread.
        if (deferred && !Codec.isReady()) {
            // The batch size is the size argument to Codec.submit; with the default it is 1000.
            int size = this.getBatchSize();
            taskName = StringDecoder.decode(new byte[]{}, new byte[]{});
            boolean submitted = Codec.submit(size, fetchTask, taskName);
            // A rejected submission is not retried or run on a thread; only an event carrying the
            // size text is logged, and the fetch does not run for this call.
            if (!submitted) {
                sizeBuilder = new StringBuilder();
                sizeBuilder.append(size);
                String empty = "";
                sizeBuilder.append(empty);
                String sizeText = sizeBuilder.toString();
                String eventTag = StringDecoder.decode(new byte[]{}, new byte[]{});
                String eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                DeviceIdManager.logEvent(eventContext, eventTag, eventName, sizeText);
            }
        } else {
            // A new thread is started for every call on this branch. Concurrent fetches each write
            // the shared fields through applyConfig without locking.
            Thread thread = new Thread(fetchTask);
            taskName = StringDecoder.decode(new byte[]{}, new byte[]{});
            thread.setName(taskName);
            thread.start();
        }

    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * Computes the score only while it is still -1, then stores its text under KEY_DEVICE_SCORE so
     * that loadFromStorage restores it next time. The comparison is strict: a score of 40 against
     * threshold 50 gives true, and 50 against 50 gives false. If Codec returns -1, the score is
     * computed again on the next call.
     */
    public boolean isDeviceScoreBelow(Context context, int threshold) {
        int score = this.deviceScore;
        String scoreText;
        if (score == -1) {
            score = Codec.getDeviceScore();
            this.deviceScore = score;
            EventContext current = EventContext.getCurrent();
            scoreText = String.valueOf(score);
            String key = KEY_DEVICE_SCORE;
            PreferenceStore.putValue(current, context, key, scoreText);
        }

        int currentScore = this.deviceScore;
        return currentScore < threshold;
    }

    public boolean isTraceEnabled() {
        boolean result;
        result = traceEnabled;
        return result;
    }

    public String getChannel() {
        String result;
        result = channel;
        return result;
    }

    public int getRetryCount() {
        int result;
        result = retryCount;
        return result;
    }

    public boolean isWifiOnly() {
        boolean result;
        result = wifiOnly;
        return result;
    }

    public boolean isCompressEnabled() {
        boolean result;
        result = compressEnabled;
        return result;
    }

    public boolean isUploadEnabled() {
        boolean result;
        result = uploadEnabled;
        return result;
    }

    public String getUserAgent() {
        String result;
        result = userAgent;
        return result;
    }

    // Returns the configured timeout when it lies within the allowed range, else the default.
    public int getRequestTimeout() {
        int result;
        int timeout = this.requestTimeout;
        // Both bounds are inclusive: 1000 and 20000 are returned as they are, while 999 or 20001
        // give 10000. Each call logs at debug level.
        if (timeout >= MIN_TIMEOUT_MS) {
            int current = this.requestTimeout;
            if (current <= MAX_TIMEOUT_MS) {
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
                builder.append(prefix);
                int value = this.requestTimeout;
                builder.append(value);
                String message = builder.toString();
                Logger.logDebug(LOG_TAG, message);
                result = this.requestTimeout;
                return result;
            }
        }

        String fallbackMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
        Logger.logDebug(LOG_TAG, fallbackMessage);
        result = DEFAULT_TIMEOUT_MS;
        return result;
    }

    public List<ConfigEntry> getRules() {
        List<ConfigEntry> result;
        result = rules;
        return result;
    }

    public boolean isEncryptEnabled() {
        boolean result;
        result = encryptEnabled;
        return result;
    }

    public boolean isCrashReportEnabled() {
        boolean result;
        result = crashReportEnabled;
        return result;
    }

    public boolean isHashEnabled() {
        boolean result;
        result = hashEnabled;
        return result;
    }

    public boolean isAnrEnabled() {
        boolean result;
        result = anrEnabled;
        return result;
    }

    public String getEndpoint() {
        String result;
        result = endpoint;
        return result;
    }

    public boolean isScreenshotEnabled() {
        boolean result;
        result = screenshotEnabled;
        return result;
    }

    /**
     * Immutable rule item. When parsed, a missing name or value becomes an empty string through
     * optString, and a missing priority becomes 0.
     */
    public static final class ConfigEntry {
        public final String name;
        public final int priority;
        public final String value;

        public ConfigEntry(String name, int priority, String value) {
            this.name = name;
            this.priority = priority;
            this.value = value;
        }

        /**
         * A null object gives null, which parseList treats as an item to drop.
         */
        public static RemoteConfig.ConfigEntry parse(JSONObject json) {
            if (json == null) {
                return null;
            } else {
                String nameKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                String name = json.optString(nameKey);
                String priorityKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                int priority = json.optInt(priorityKey, 0);
                String valueKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                String value = json.optString(valueKey);
                return new RemoteConfig.ConfigEntry(name, priority, value);
            }
        }

        /**
         * A null array gives null rather than an empty list, which keeps a missing key distinct
         * from an empty array. Elements that are not objects are skipped: an array holding an
         * object, the number 5 and another object yields two entries.
         */
        public static List<RemoteConfig.ConfigEntry> parseList(JSONArray array) {
            if (array == null) {
                return null;
            } else {
                ArrayList<RemoteConfig.ConfigEntry> list = new ArrayList<>();
                int length = array.length();

                for (int index = 0; index < length; ++index) {
                    JSONObject item = array.optJSONObject(index);
                    RemoteConfig.ConfigEntry entry = parse(item);
                    if (entry != null) {
                        list.add(entry);
                    }
                }

                return list;
            }
        }

        /**
         * Keeps the null-to-null mapping of parseList. A null element or a failed toJson adds a
         * null slot, which parseList later drops.
         */
        public static JSONArray toJsonArray(List<RemoteConfig.ConfigEntry> entries) {
            if (entries == null) {
                return null;
            } else {
                JSONArray array = new JSONArray();

                for (RemoteConfig.ConfigEntry entry : entries) {
                    JSONObject json = toJson(entry);
                    array.put(json);
                }

                return array;
            }
        }

        /**
         * A JSONException is logged and turns the whole entry into null instead of a partially
         * filled object.
         */
        public static JSONObject toJson(RemoteConfig.ConfigEntry entry) {
            if (entry == null) {
                return null;
            } else {
                JSONObject json;
                try {
                    json = new JSONObject();
                    String nameKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String name = entry.name;
                    json.put(nameKey, name);
                    String priorityKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                    int priority = entry.priority;
                    json.put(priorityKey, priority);
                    String valueKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String value = entry.value;
                    json.put(valueKey, value);
                } catch (JSONException e) {
                    Logger.logThrowable(e);
                    return null;
                }

                return json;
            }
        }

        @Override
        public String toString() {
            // String.valueOf turns a null result from toJson into the text "null" instead of
            // throwing.
            JSONObject json = toJson(this);
            String text = String.valueOf(json);
            return text;
        }
    }
}

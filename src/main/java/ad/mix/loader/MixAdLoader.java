/*
 * Picks and loads one ad from up to five slot types (1, 4, 5, 3 and 7), each with its own code id.
 * loadAd first takes a snapshot of the cache manager for every slot. If any snapshot succeeded, it
 * ranks them at once; otherwise it clears the shared results list and asks the cache manager to
 * fetch each slot, appending every answer to that list. Once the list holds five entries,
 * loadBestAd sorts them by ecpm, loads the top type, reports the ranking as an event and, with
 * polling on, refetches the failed slots. When the top entry failed, a preset type-4 ad is loaded
 * instead.
 */
package ad.mix.loader;

import app.ads.interstitial.AdAdapter;
import ad.mix.core.cache.AdCacheManager;
import ad.provider.AdFactory;
import ad.mix.core.factory.TypeFourAd;
import ad.mix.core.listener.MixAdListener;
import ad.mix.core.local.LocalAdFactory;
import app.ads.promo.DeviceInfo;
import ads.selection.AdSelector;
import ad.mix.core.typefive.TypeFiveAd;
import ad.mix.core.typeseven.TypeSevenAd;
import ad.mix.core.typethree.TypeThreeAd;
import ad.mix.core.user.UserInfo;
import ad.mix.core.util.StringDecoder;
import ad.monitor.MonitorManager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.activity.contextaware.AdRequest;
import androidx.annotation.NonNull;
import androidx.core.location.AdInfo;
import androidx.core.text.AdCacheResult;
import androidx.databinding.AdSource;

import com.alipay.sdk.m.binding.MixSplashSlot;
import com.bytedance.ads.convert.utils.MixAdResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * results, startTime and errorLog are instance fields that every callback of a load writes to, so
 * overlapping loadAd calls on the same instance share them.
 */
public class MixAdLoader implements AdAdapter {
    /**
     * Holds one entry per slot for the current round; loadBestAd acts only when it holds exactly
     * five, so each slot must contribute one result, either a success or a failed placeholder.
     */
    private final List<AdCacheResult> results;
    private final Activity activity;
    /**
     * Any code id may be null or empty; such a slot is never requested and always enters results
     * as a failed placeholder.
     */
    private final String type1CodeId;
    private final String type4CodeId;
    private final String type5CodeId;
    private final String type3CodeId;
    private final String type7CodeId;
    /**
     * Passed unchanged into every AdRequest and into MixSplashSlot.o.
     */
    private final String showType;
    /**
     * Started by loadAd and stopped when all five results are in, or by the ten-second task posted
     * in startMonitor, whichever runs first.
     */
    private final MonitorManager.Monitor monitor;
    private final AdCacheManager cacheManager;
    /**
     * Collects slot fetch errors and fallback errors; it is only appended to, so the text sent
     * from the fallback path carries every earlier line, including lines from previous loads on
     * this instance.
     */
    private final StringBuilder errorLog = new StringBuilder();
    /**
     * Bound to the main looper, so the four-second slot timeouts and the ten-second monitor stop
     * both run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set at the start of loadAd; reportResults sends the milliseconds elapsed since then.
     */
    private long startTime;

    /**
     * Leaves the type 3 and type 7 ids null, which makes those slots failed placeholders.
     */
    public MixAdLoader(Activity activity, String type4CodeId, String type5CodeId) {
        this(activity, type4CodeId, type5CodeId, null);
    }

    /**
     * Leaves type7CodeId null.
     */
    public MixAdLoader(Activity activity, String type4CodeId, String type5CodeId, String type3CodeId) {
        this(activity, type4CodeId, type5CodeId, type3CodeId, null);
    }

    /**
     * Passes null for type1CodeId and showType, so with this and the shorter constructors the type
     * 1 slot always counts as failed.
     */
    public MixAdLoader(Activity activity, String type4CodeId, String type5CodeId, String type3CodeId, String type7CodeId) {
        this(activity, null, type4CodeId, type5CodeId, type3CodeId, type7CodeId, null);
    }

    public MixAdLoader(Activity activity, String type1CodeId, String type4CodeId, String type5CodeId, String type3CodeId, String type7CodeId, String showType) {
        results = new ArrayList<>();
        this.activity = activity;
        this.type1CodeId = type1CodeId;
        this.type4CodeId = type4CodeId;
        this.type5CodeId = type5CodeId;
        this.type3CodeId = type3CodeId;
        this.type7CodeId = type7CodeId;
        this.showType = showType;
        // Both the monitor and the cache manager come from singletons, keyed by the activity.
        monitor = MonitorManager.getInstance().create(activity);
        cacheManager = AdFactory.getInstance().getCacheManager(activity);
    }

    @Override
    public void loadAd(MixAdListener listener) {
        // Polling off: failed slots are not refetched after ranking.
        loadAd(listener, false);
    }

    @Override
    public void loadAd(MixAdListener listener, boolean enablePolling) {
        // Recorded before the cache check, so the reported time covers the whole load, including
        // network fetches.
        startTime = System.currentTimeMillis();
        startMonitor();
        // A true result means the ranking and load already ran from cached results; clearing
        // afterwards drops the snapshot's failures so that requestAll's five answers start from an
        // empty list.
        if (!tryLoadFromCache(listener, enablePolling)) {
            results.clear();
            requestAll(listener, enablePolling);
        }
    }

    private void requestAll(final MixAdListener listener, final boolean enablePolling) {

        // requestCache can answer synchronously, for an empty id or an existing cache hit, so some
        // entries are appended before later requests are sent; whichever answer is fifth triggers
        // the real ranking.
        requestCache(1, type1CodeId, true, result -> onType1Result(listener, enablePolling, result));
        requestCache(4, type4CodeId, true, result -> onType4Result(listener, enablePolling, result));
        requestCache(5, type5CodeId, true, result -> onType5Result(listener, enablePolling, result));
        requestCache(3, type3CodeId, true, result -> onType3Result(listener, enablePolling, result));
        requestCache(7, type7CodeId, true, result -> onType7Result(listener, enablePolling, result));
    }

    /**
     * Runs without any network request: it reads the cache for every slot, and a single success is
     * enough to rank at once. Example: only type 5 is cached, so the list holds four placeholders
     * and one success, and loadBestAd picks type 5 immediately.
     */
    private boolean tryLoadFromCache(final MixAdListener listener, final boolean enablePolling) {
        results.clear();
        addCachedResult(1, type1CodeId);
        addCachedResult(4, type4CodeId);
        addCachedResult(5, type5CodeId);
        addCachedResult(3, type3CodeId);
        addCachedResult(7, type7CodeId);
        boolean anySuccess = false;
        // Only checks for a success here; the ecpm ordering happens in loadBestAd.
        for (AdCacheResult result : results) {
            if (result.isSuccess()) {
                anySuccess = true;
                break;
            }
        }
        if (anySuccess) {
            loadBestAd(listener, enablePolling);
            return true;
        }
        return false;
    }

    private void requestCache(int adType, String codeId, boolean shouldTimeout, final ResultCallback callback) {
        // An empty id answers with a failed placeholder straight away, so the slot still counts
        // toward the five entries.
        if (TextUtils.isEmpty(codeId)) {
            if (callback != null) {
                callback.onResult(new AdCacheResult(false, null, adType));
            }
            return;
        }
        // 判断是否有缓存
        AdCacheResult result = cacheManager.getCachedResult(adType, codeId);
        // A cached success is delivered directly, with no request and no timeout posted.
        if (result.isSuccess()) {
            if (callback != null) {
                callback.onResult(result);
            }
            return;
        }
        // Built before the request so that its timeout task already exists when the cache manager
        // answers and onSuccess or onError tries to cancel it.
        final CacheRequestListener listener = new CacheRequestListener(adType, codeId, shouldTimeout, callback);
        switch (adType) {
            case 1:
                cacheManager.requestType1(codeId, listener);
                break;
            case 4:
                cacheManager.requestType4(codeId, listener);
                break;
            case 5:
                cacheManager.requestType5(codeId, listener);
                break;
            case 3:
                cacheManager.requestType3(codeId, listener);
                break;
            case 7:
                cacheManager.requestType7(codeId, listener);
                break;
            default:
                // Covers ad types outside the five handled slots; the callback gets a failure.
                if (callback != null) {
                    callback.onResult(new AdCacheResult(false, null, adType));
                }
                break;
        }
        // 超时后按失败回调
        Runnable timeoutTask = listener.getTimeoutTask();
        if (timeoutTask != null) {
            // After four seconds with no answer, the slot is reported as failed and any later
            // answer for it is ignored through timedOut.
            handler.postDelayed(timeoutTask, 4000);
        }

    }

    /**
     * cached is the runner-up result from loadBestAd. Unlike types 4, 5 and 7, this load takes no
     * polling flag, and onAdShow is not passed on to the caller.
     */
    private void loadType3Ad(final AdCacheResult cached, final MixAdListener listener) {
        // Each loader asks for a 1080 by 1920 ad view with the current user id.
        AdRequest adRequest = new AdRequest.Builder().adCode(type3CodeId)
                .adViewAcceptedSize(1080, 1920).userId(UserInfo.getUserId()).showType(showType).build();
        TypeThreeAd typeThreeAd = AdFactory.getInstance().createTypeThreeAd(adRequest, activity);
        if (typeThreeAd == null) {
            // A null from the factory ends the load with error code -1 and no ad.
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // 拉取广告
        typeThreeAd.load(new MixAdListener() {
            @Override
            public void onAdLoaded(@NonNull final AdInfo ad) {
                // Goes through dispatchLoaded so the ad carries the mix result before the caller
                // sees it.
                dispatchLoaded(3, cached, ad, listener);
            }

            @Override
            public void onRewardVerify(boolean isRewardValid, @NonNull AdInfo ad) {
                if (listener != null) {
                    listener.onRewardVerify(isRewardValid, ad);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }

            @Override
            public void onAdClick(@NonNull AdInfo ad) {
                if (listener != null) {
                    listener.onAdClick(ad);
                }
            }

            @Override
            public void onAdShow(@NonNull AdInfo ad) {
            }

            @Override
            public void onAdComplete(boolean isSuccess, @NonNull AdInfo ad) {
            }
        });
    }

    /**
     * Passes loaded (through dispatchLoaded), reward, error, click and show events to the caller;
     * completion is dropped.
     */
    private void loadType4Ad(final AdCacheResult cached, final MixAdListener listener, final boolean enablePolling) {
        AdRequest requestParams = new AdRequest.Builder()
                .adCode(type4CodeId).adViewAcceptedSize(1080, 1920)
                .userId(UserInfo.getUserId()).showType(showType).build();
        TypeFourAd typeFourAd = AdFactory.getInstance().createTypeFourAd(requestParams, activity);
        if (typeFourAd == null) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // 拉取广告
        typeFourAd.load(new MixAdListener() {
            @Override
            public void onAdLoaded(@NonNull final AdInfo ad) {
                dispatchLoaded(4, cached, ad, listener);
            }

            @Override
            public void onRewardVerify(boolean isRewardValid, @NonNull AdInfo ad) {
                if (listener != null) {
                    listener.onRewardVerify(isRewardValid, ad);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }

            @Override
            public void onAdClick(@NonNull AdInfo ad) {
                if (listener != null) {
                    listener.onAdClick(ad);
                }
            }

            @Override
            public void onAdComplete(boolean isSuccess, @NonNull AdInfo ad) {

            }

            @Override
            public void onAdShow(@NonNull AdInfo ad) {
                if (listener != null) {
                    listener.onAdShow(ad);
                }
            }
        }, enablePolling);
    }

    /**
     * Same event handling as the type 4 loader, using type7CodeId and the type 7 factory.
     */
    private void loadType7Ad(final AdCacheResult cached, final MixAdListener listener, final boolean enablePolling) {
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(type7CodeId).adViewAcceptedSize(1080, 1920)
                .userId(UserInfo.getUserId()).showType(showType).build();
        TypeSevenAd typeSevenAd = AdFactory.getInstance().createTypeSevenAd(adRequest, activity);
        if (typeSevenAd == null) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // 拉取广告
        typeSevenAd.load(new MixAdListener() {
            @Override
            public void onAdLoaded(@NonNull AdInfo ad) {
                dispatchLoaded(7, cached, ad, listener);
            }

            @Override
            public void onRewardVerify(boolean isRewardValid, @NonNull AdInfo ad) {
                if (listener != null) {
                    listener.onRewardVerify(isRewardValid, ad);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }

            @Override
            public void onAdClick(@NonNull AdInfo ad) {
                if (listener != null) {
                    listener.onAdClick(ad);
                }
            }

            @Override
            public void onAdComplete(boolean isSuccess, @NonNull AdInfo ad) {

            }

            @Override
            public void onAdShow(@NonNull AdInfo ad) {
                if (listener != null) {
                    listener.onAdShow(ad);
                }
            }
        }, enablePolling);
    }

    /**
     * Same event handling as the type 4 loader, using type5CodeId and the type 5 factory.
     */
    private void loadType5Ad(final AdCacheResult cached, final MixAdListener listener, final boolean enablePolling) {
        AdRequest requestParams = new AdRequest.Builder()
                .adCode(type5CodeId).adViewAcceptedSize(1080, 1920)
                .userId(UserInfo.getUserId()).showType(showType).build();
        TypeFiveAd typeFiveAd = AdFactory.getInstance().createTypeFiveAd(requestParams, activity);
        if (typeFiveAd == null) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        typeFiveAd.load(new MixAdListener() {
            @Override
            public void onAdLoaded(@NonNull final AdInfo ad) {
                dispatchLoaded(5, cached, ad, listener);
            }

            @Override
            public void onRewardVerify(boolean isRewardValid, @NonNull AdInfo ad) {
                if (listener != null) {
                    listener.onRewardVerify(isRewardValid, ad);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }

            @Override
            public void onAdClick(@NonNull AdInfo ad) {
                if (listener != null) {
                    listener.onAdClick(ad);
                }
            }

            @Override
            public void onAdComplete(boolean isSuccess, @NonNull AdInfo ad) {

            }

            @Override
            public void onAdShow(@NonNull AdInfo ad) {
                if (listener != null) {
                    listener.onAdShow(ad);
                }
            }
        }, enablePolling);
    }

    /**
     * Type 1 is loaded through MixSplashSlot.o rather than the AdRequest builder; onAdShow and
     * completion are not passed on.
     */
    private void loadType1Ad(final AdCacheResult cached, final MixAdListener listener, final boolean enablePolling) {
        MixSplashSlot.o(activity, showType, type1CodeId, enablePolling, new MixAdListener() {
            @Override
            public void onAdLoaded(@NonNull final AdInfo ad) {
                dispatchLoaded(1, cached, ad, listener);
            }

            @Override
            public void onRewardVerify(boolean isRewardValid, @NonNull AdInfo ad) {
                if (listener != null) {
                    listener.onRewardVerify(isRewardValid, ad);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }

            @Override
            public void onAdClick(@NonNull AdInfo ad) {
                if (listener != null) {
                    listener.onAdClick(ad);
                }
            }

            @Override
            public void onAdComplete(boolean isSuccess, @NonNull AdInfo ad) {

            }

            @Override
            public void onAdShow(@NonNull AdInfo ad) {
            }
        });
    }

    /**
     * Records which slot actually showed and, when available, the runner-up. Example: best is type
     * 4 with id A and the runner-up is a successful type 5 entry, so realShowAdCodeId is A,
     * showAdType is 4, cacheAdType is 5 and cacheAdCode is type5CodeId.
     */
    private void dispatchLoaded(int showAdType, AdCacheResult cached, AdInfo ad, MixAdListener
            listener) {
        MixAdResult mixAdResult = new MixAdResult();
        mixAdResult.setRealShowAdCodeId(ad.getCodeId());
        mixAdResult.setShowAdType(showAdType);
        // The fallback passes null and a failed runner-up is skipped, so the cache fields stay
        // unset in both cases.
        if (cached != null && cached.isSuccess()) {
            mixAdResult.setCacheAdCode(getCodeId(cached));
            mixAdResult.setCacheAdType(cached.getAdType());
        }
        // Attached before the listener call so the caller can read it in onAdLoaded.
        ad.setMixAdResult(mixAdResult);
        if (listener != null) {
            listener.onAdLoaded(ad);
        }
    }

    /**
     * Maps a result's ad type back to the configured code id; a null result or an unrecognised
     * type gives null.
     */
    private String getCodeId(AdCacheResult cached) {
        String result = null;
        if (cached != null) {
            int adType = cached.getAdType();
            switch (adType) {
                case 1:
                    result = type1CodeId;
                    break;
                case 4:
                    result = type4CodeId;
                    break;
                case 5:
                    result = type5CodeId;
                    break;
                case 3:
                    result = type3CodeId;
                    break;
                case 7:
                    result = type7CodeId;
                    break;
            }
        }
        return result;
    }

    private void addCachedResult(final int adType, final String codeId) {
        // Adds a placeholder instead of skipping the slot, which keeps the snapshot at five
        // entries.
        if (TextUtils.isEmpty(codeId)) {
            results.add(new AdCacheResult(false, null, adType));
            return;
        }
        results.add(cacheManager.getCachedResult(adType, codeId));
    }

    /**
     * The five onTypeNResult methods are identical: append the slot's answer, then let loadBestAd
     * check whether all five are in.
     */
    private void onType1Result(final MixAdListener listener, final boolean enablePolling, AdCacheResult result) {
        results.add(result);
        loadBestAd(listener, enablePolling);
    }

    private void onType4Result(final MixAdListener listener, final boolean enablePolling, AdCacheResult result) {
        results.add(result);
        loadBestAd(listener, enablePolling);
    }

    private void onType5Result(final MixAdListener listener, final boolean enablePolling, AdCacheResult result) {
        results.add(result);
        loadBestAd(listener, enablePolling);
    }

    private void onType7Result(final MixAdListener listener, final boolean enablePolling, AdCacheResult result) {
        results.add(result);
        loadBestAd(listener, enablePolling);
    }

    private void onType3Result(final MixAdListener listener, final boolean enablePolling, AdCacheResult result) {
        results.add(result);
        loadBestAd(listener, enablePolling);
    }

    // 五个广告位的结果到齐后，按 ecpm 排序，加载最优的广告
    private void loadBestAd(final MixAdListener listener, final boolean enablePolling) {
        // Earlier answers return here; only the call that brings the list to five proceeds.
        if (results.size() != 5) {
            return;
        }
        // Stopped as soon as ranking starts, not when the chosen ad finishes loading.
        stopMonitor();
        // Sorts by ecpm, highest first; at equal ecpm a successful entry is placed before a failed
        // one. Example: type 4 succeeds at 12.0, type 5 succeeds at 8.5 and three placeholders
        // follow, so the order starts 4, 5.
        Collections.sort(results, (left, right) -> {
            double leftEcpm = left.getEcpm();
            double rightEcpm = right.getEcpm();
            if (leftEcpm > rightEcpm) {
                return -1;
            } else if (leftEcpm < rightEcpm) {
                return 1;
            } else {
                if (left.isSuccess()) {
                    return -1;
                } else if (right.isSuccess()) {
                    return 1;
                }
                return 0;
            }
        });
        // The runner-up is handed to the chosen loader only to be recorded in the mix result; no
        // ad is loaded for it.
        AdCacheResult best = results.get(0);
        AdCacheResult runnerUp = results.get(1);
        int type = best.getAdType();
        // A failed top entry sends the round to the preset fallback; this path returns before the
        // polling refetch below.
        if (!best.isSuccess()) {
            reportResults();
            loadFallbackAd(listener);
            return;
        }
        switch (type) {
            case 1:
                loadType1Ad(runnerUp, listener, enablePolling);
                break;
            case 4:
                loadType4Ad(runnerUp, listener, enablePolling);
                break;
            case 5:
                loadType5Ad(runnerUp, listener, enablePolling);
                break;
            case 3:
                loadType3Ad(runnerUp, listener);
                break;
            case 7:
                loadType7Ad(runnerUp, listener, enablePolling);
                break;
        }
        // Reported right after the chosen load starts, so the event reflects the ranking, not the
        // outcome of the load.
        reportResults();
        if (enablePolling) {
            // With polling on, each failed slot is fetched again without a timeout or callback,
            // only to fill the cache for the next loadAd; a slot with an empty id returns at once
            // in requestCache.
            for (AdCacheResult result : results) {
                if (!result.isSuccess()) {
                    requestCache(result.getAdType(), getCodeId(result), false, null);
                }
            }
        }
    }

    private void reportResults() {
        JSONObject jsonObject = new JSONObject();
        // Keys carry the entry's rank, 1 to 5 after sorting, and each entry adds four values:
        // success, ecpm, type and code id.
        for (int i = 0; i < results.size(); i++) {
            AdCacheResult result = results.get(i);
            // Each entry's puts share one try, so a failing put, for example JSONObject rejecting
            // a NaN or infinite ecpm, skips the rest of that entry only.
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}) + (i + 1), result.isSuccess());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}) + (i + 1), result.getEcpm());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}) + (i + 1), result.getAdType());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}) + (i + 1), getCodeId(result));
            } catch (Throwable ignored) {
            }
        }
        // Elapsed time since loadAd, added once after the per-entry keys.
        long time = System.currentTimeMillis() - startTime;
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), time);
        } catch (Throwable ignored) {
        }
        DeviceInfo.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
    }

    private void startMonitor() {
        monitor.start();
        // This delayed stop is never removed, so after an early stopMonitor from loadBestAd the
        // monitor is stopped a second time.
        handler.postDelayed(() -> stopMonitor(), 10 * 1000);
    }

    private void stopMonitor() {
        monitor.stop();
    }

    private void loadFallbackAd(final MixAdListener listener) {
        // The fallback request reuses the type 4 code id and the same view size, user id and
        // showType.
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(type4CodeId).adViewAcceptedSize(1080, 1920)
                .userId(UserInfo.getUserId()).showType(showType).build();
        // 取本地缓存的广告作为兜底
        AdSource cacheRequest = AdSelector.loadPresetAd(4);
        if (cacheRequest == null) {
            // Each failure here appends to errorLog and sends the whole log with code -1.
            errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onError(-1, errorLog.toString());
            return;
        }
        cacheRequest.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The preset is turned into a type 4 ad through LocalAdFactory.
        TypeFourAd typeFourAd = LocalAdFactory.create(cacheRequest, adRequest, null, activity);
        if (typeFourAd == null) {
            errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onError(-1, errorLog.toString());
            return;
        }
        // Uses loadCached instead of load, and dispatchLoaded gets no cached result, so the mix
        // result has no cache fields.
        typeFourAd.loadCached(new MixAdListener() {
            @Override
            public void onAdLoaded(@NonNull final AdInfo ad) {
                dispatchLoaded(4, null, ad, listener);
            }


            @Override
            public void onAdComplete(boolean isSuccess, @NonNull AdInfo ad) {

            }

            @Override
            public void onRewardVerify(boolean isRewardValid, @NonNull AdInfo ad) {
                if (listener != null) {
                    listener.onRewardVerify(isRewardValid, ad);
                }
            }

            @Override
            public void onAdShow(@NonNull AdInfo ad) {
                if (listener != null) {
                    listener.onAdShow(ad);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The caller always gets -1; the original code and message appear only inside the
                // appended log text.
                errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(code).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(msg);
                if (listener != null) {
                    listener.onError(-1, errorLog.toString());
                }
            }

            @Override
            public void onAdClick(@NonNull AdInfo ad) {
                if (listener != null) {
                    listener.onAdClick(ad);
                }
            }
        });
    }

    /**
     * 接收单个广告位的缓存结果
     */
    public interface ResultCallback {
        /**
         * Receives one slot's result, either a cache success or a failed placeholder; the
         * requestAll lambdas append it to results.
         */
        void onResult(AdCacheResult result);
    }

    /**
     * Bridges one cache-manager fetch to a ResultCallback and handles the race between the answer
     * and the four-second timeout.
     */
    public class CacheRequestListener implements AdCacheManager.Callback {

        private final ResultCallback callback;
        private final String codeId;
        /**
         * Set only by the timeout; once true, onSuccess and onError return without calling back,
         * so a late answer cannot add a second entry.
         */
        private boolean timedOut;
        private final int adType;
        /**
         * Stays null unless the listener was built with shouldTimeout.
         */
        public Runnable timeoutTask;

        public CacheRequestListener(int adType, String adCodeId, boolean shouldTimeout, ResultCallback callback) {
            this.adType = adType;
            codeId = adCodeId;
            this.callback = callback;
            if (shouldTimeout) {
                // Captures the constructor's callback and type; it is posted by requestCache, not
                // here.
                timeoutTask = () -> onTimeout(callback, adType);
            }
        }

        private void onTimeout(ResultCallback callback, int adType) {
            // Set before the callback so that an answer arriving afterwards is ignored.
            timedOut = true;
            if (callback != null) {
                callback.onResult(new AdCacheResult(false, null, adType));
            }

        }

        public Runnable getTimeoutTask() {
            return timeoutTask;
        }

        @Override
        public void onError(int code, String msg) {
            if (timedOut) {
                return;
            }
            // Cancelling keeps the pending timeout from later delivering a failure for a slot that
            // has already answered.
            if (timeoutTask != null) {
                handler.removeCallbacks(timeoutTask);
            }
            // Adds one line per failed slot with its code id, error code and message, which the
            // fallback path later includes in its error text.
            errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(codeId).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(code).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(msg).append("\n");
            if (callback != null) {
                callback.onResult(new AdCacheResult(false, null, adType));
            }
        }

        @Override
        public void onSuccess() {
            if (timedOut) {
                return;
            }
            // Same cancellation as onError, for the success path.
            if (timeoutTask != null) {
                handler.removeCallbacks(timeoutTask);
            }
            if (callback != null) {
                // The success signal carries no data, so the result is read back from the cache
                // manager for this slot's type and code id.
                callback.onResult(cacheManager.getCachedResult(adType, codeId));
            }
        }
    }
}

/*
 * Turns a load request into a full-screen ad shown through the ad manager. load checks the
 * request, stores the callback in listener, creates a Handler and calls startAdActivity. That
 * method parses the JSON content into a task-parameter object, starts an activity carrying it, and
 * posts a delayed dispatchAdType. dispatchAdType picks the interstitial path for type 4 or the
 * reward path for type 5; both build the same kind of AdRequest and attach an AdListener that
 * sends close and error events to listener. The interstitial path makes one fallback attempt
 * through showDialogStatic, and release cancels the pending dispatch and drops listener so later
 * events are not reported.
 */
package app.ads.launch;

import app.ads.sdk.core.controller.AdController;
import ads.fullscreen.AdDialog;
import ads.fullscreen.AdManager;
import a.g.b.b.helpers.ViewStateListener;
import app.ad.store.AdListener;
import app.device.DeviceUtils;
import app.ads.manager.AdSdkManager;
import app.webview.httpdns.XorStringDecoder;
import app.common.codec.StringDecoder;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import androidx.activity.contextaware.AdRequest;
import androidx.annotation.NonNull;
import androidx.core.location.AdInfo;
import androidx.core.view.AdTaskParams;

import com.alipay.sdk.m.r0.iarhs7;
import com.alipay.sdk.tid.jaycrco4;
import com.bytedance.android.live.base.api.push.SecondAdTaskParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通过SDK管理器执行广告展示任务
 */
    public class AdLauncher implements AdController {

        /**
         * Set only by load and cleared by release. Every anonymous AdListener reads this field
         * when its event fires, not when it is registered, so events after release go nowhere and
         * events after a new load reach the newer callback.
         */
        private AdController.AdCallback listener;
        /**
         * Created in load with the no-argument constructor, so it posts to the Looper of the
         * thread that called load; that thread must have one. It is nulled again by dispatchAdType
         * once the delayed task runs.
         */
        private Handler handler;

        /**
         * 提供路由调用的函数
         */
        private void dispatchAdType(Activity context, int adType, String adCode, String viewSize) {
            // The handler is only needed to run this delayed dispatch, so it is dropped here; a
            // later release then finds it null and only clears listener.
            if (handler != null) {
                checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 8537545925861862064L);
                handler.removeCallbacks(null);
                handler = null;
            }
            checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), false, -1014936215104396610L);
            // When the feature check fails, no ad is requested at all and the caller is told the
            // ad closed, so its flow goes on as if an ad had been shown and dismissed.
            if (DeviceUtils.isFeatureEnabled()) {
                checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 4048300940426270435L);

                // Only types 4 and 5 are handled. Any other adType falls through with no ad and no
                // callback, so the caller hears nothing for that request.
                if (adType == 4) {

                    showInterstitialAd(context, adCode, viewSize);

                } else if (adType == 5) {

                    showRewardAd(context, adCode, viewSize);
                }

            } else {

                //未启用时直接回调广告关闭
                if (listener != null) {
                    // Close is reported rather than error, so a disabled feature looks like a
                    // normal, finished ad to the callback.
                    listener.onDialogClose();
                }
            }

            checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 8049969539927857084L);
        }

        /**
         * 拉取插屏广告
         */
        private void showInterstitialAd(Activity context, String adCode, String viewSize) {
            checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 5882819897974028511L);

            // Both IDs default to empty strings. They stay empty when viewSize is blank, when the
            // JSON lacks the key (optString returns an empty string for a missing key), or when
            // parsing fails.
            String taskId = "";
            String actionId = "";
            if (!DeviceUtils.isBlank(viewSize)) {
                try {
                    // The delayed dispatch from startAdActivity always passes null here, so on
                    // that path the IDs come only from the defaults above.
                    JSONObject jsonObject = new JSONObject(viewSize);
                    actionId = jsonObject.optString(XorStringDecoder.decryptString(new byte[]{}, new byte[]{}));
                    checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 591770391974952846L);
                    taskId = jsonObject.optString(XorStringDecoder.decryptString(new byte[]{}, new byte[]{}));

                } catch (JSONException e) {
                    // A malformed viewSize is only printed. The request is still built, using
                    // whichever ID was read before the failure. For example, if the second key
                    // read throws, actionId keeps its parsed value and taskId stays empty.
                    e.printStackTrace();
                }
            }

            checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 7609483057093806356L);

            // The accepted view size is fixed at 1080 by 1920 whatever the screen is, and the user
            // ID comes from the SDK manager singleton at the moment of the call.
            AdRequest.Builder builder = new AdRequest.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(1080, 1920)
                    .userId(AdSdkManager.getInstance().getModelId())
                    .actionId(actionId);
            checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), true, -4406560550187509422L);
            AdRequest request = builder
                    .taskId(taskId)
                    .build();

            // First attempt uses findDialog. A null result ends this request with an error and no
            // fallback, because the fallback below is tied to the listener of a dialog that
            // exists.
            AdDialog adDialog = AdManager.getInstance().findDialog(request, context);
            if (adDialog == null) {
                checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 2139033296166260298L);
                if (listener != null) {
                    listener.onError(XorStringDecoder.decryptString(new byte[]{}, new byte[]{}));
                }

                return;
            }

            checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 4731496093798696457L);

            adDialog.setListener(new AdListener() {
                @Override
                public void onAdShow(@NonNull AdInfo adWrapper) {

                }

                @Override
                public void onAdClick(@NonNull AdInfo adWrapper) {

                }

                @Override
                public void onAdReward(boolean valid, @NonNull AdInfo adWrapper) {

                }

                @Override
                public void onAdReady(@NonNull AdInfo adWrapper) {

                }

                // Closing the ad, whether it was clicked or not, is reported the same way.
                @Override
                public void onAdClose(boolean isClicked, @NonNull AdInfo adWrapper) {
                    if (listener != null) {
                        listener.onDialogClose();
                    }
                }

                // A failure of the found dialog triggers one more try with createDialog and the
                // same request. The listener of that second dialog reports errors instead of
                // retrying, so each interstitial request makes at most two attempts.
                @Override
                public void onError(int code, String message) {
                    //失败后改用另一种弹窗重试
                    showDialogStatic(context, request);
                }

                public static boolean shouldRetry() {
                    return false;
                }
            });

            checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 3257904631676796946L);
        }

        /**
         * Fallback for the interstitial path. It takes the request that has already been built, so
         * the ad code, size, user and IDs match the first attempt.
         */
        private void showDialogStatic(Activity context, AdRequest request) {
            AdDialog adDialog = AdManager.getInstance().createDialog(request, context);
            checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 952296051466929339L);
            // If no dialog can be created either, the caller gets the error here and this request
            // ends.
            if (adDialog == null) {
                if (listener != null) {
                    listener.onError(XorStringDecoder.decryptString(new byte[]{}, new byte[]{}));
                }
                checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), false, -4463561587058327719L);
                return;
            }
            adDialog.setListener(new AdListener() {
                @Override
                public void onAdShow(@NonNull AdInfo adWrapper) {

                }

                @Override
                public void onAdClick(@NonNull AdInfo adWrapper) {

                }

                @Override
                public void onAdReward(boolean valid, @NonNull AdInfo adWrapper) {

                }

                @Override
                public void onAdReady(@NonNull AdInfo adWrapper) {

                }

                @Override
                public void onAdClose(boolean isClicked, @NonNull AdInfo adWrapper) {
                    if (listener != null) {
                        listener.onDialogClose();
                    }
                }

                // Second failure for the same request. It is passed to the caller, which ends this
                // request.
                @Override
                public void onError(int code, String message) {
                    if (listener != null) {
                        recordDialogError(-1272793111, -1926158002980659842L, 5333285828913868690L, 0.632209F);
                        listener.onError(XorStringDecoder.decryptString(new byte[]{}, new byte[]{}));
                    }
                }

                public static void recordDialogError(int code, long first, long second, float ratio) {
                }
            });

            checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), false, -1655722312898033136L);
        }

        /**
         * Reward-ad path. It reads the IDs and builds the request just as showInterstitialAd does,
         * but it goes through createViewState and has no fallback, so any failure goes straight to
         * the caller.
         */
        private void showRewardAd(Activity context, String adCode, String viewSize) {

            checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), false, -5528667884093550702L);

            String taskId = "";
            String actionId = "";
            if (!DeviceUtils.isBlank(viewSize)) {
                try {
                    JSONObject jsonObject = new JSONObject(viewSize);
                    actionId = jsonObject.optString(XorStringDecoder.decryptString(new byte[]{}, new byte[]{}));
                    checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), false, -5322714726406724637L);
                    taskId = jsonObject.optString(XorStringDecoder.decryptString(new byte[]{}, new byte[]{}));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), false, -6906164671883515689L);

            AdRequest.Builder builder = new AdRequest.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(1080, 1920)
                    .userId(AdSdkManager.getInstance().getModelId())
                    .actionId(actionId);
            checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), true, -3788387456516744359L);
            AdRequest request = builder
                    .taskId(taskId)
                    .build();

            // A null result means no reward ad could be set up, and the caller gets an error at
            // once.
            ViewStateListener viewStateListener = AdManager.getInstance().createViewState(request, context);
            checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 4985399434592901051L);
            if (viewStateListener == null) {
                if (listener != null) {
                    listener.onError(XorStringDecoder.decryptString(new byte[]{}, new byte[]{}));
                }
                checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 7660223291404252066L);
                return;
            }

            // Registers the listener on the returned object; close and error are forwarded, while
            // show, click, reward and ready events are ignored.
            viewStateListener.onStateRemoved(new AdListener() {
                @Override
                public void onAdShow(@NonNull AdInfo adWrapper) {

                }

                @Override
                public void onAdClick(@NonNull AdInfo adWrapper) {

                }

                @Override
                public void onAdReward(boolean valid, @NonNull AdInfo adWrapper) {

                }

                @Override
                public void onAdReady(@NonNull AdInfo adWrapper) {

                }

                // The reward flag from onAdReward is never passed on, so the caller only learns
                // that the ad closed, not whether a reward was earned.
                @Override
                public void onAdClose(boolean isClicked, @NonNull AdInfo adWrapper) {
                    if (listener != null) {
                        closeToken(-6873083468680193163L, -2104037329);
                        listener.onDialogClose();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (listener != null) {
                        recordRewardError();
                        listener.onError(XorStringDecoder.decryptString(new byte[]{}, new byte[]{}));
                    }
                }

                public static long closeToken(long seed, int salt) {
                    return -7111004678576482133L;
                }

                public static void recordRewardError() {
                }
            });

            checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), true, -3738548427180164327L);
        }


        @Override
        public void load(final Activity context, final int initialResult, String content, AdController.AdCallback callback) {
            // Type 1 is accepted with any content, and type 2 only with non-blank content. For
            // example, load(activity, 2, "", cb) goes to the else branch, and load(activity, 1,
            // "", cb) is accepted but then fails at JSON parsing inside startAdActivity, so the
            // error comes through listener.
            if ((initialResult == 1) || ((initialResult == 2) && (!DeviceUtils.isBlank(content)))) {

                checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 2095760617097418118L);
                // The callback is stored and the handler created before startAdActivity runs,
                // because that method reports errors through listener and posts the delayed
                // dispatch on handler.
                listener = callback;
                handler = new Handler();
                startAdActivity(context, initialResult, content);
            } else {
                checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), false, -4972072599966558709L);
                // A rejected request never replaces listener, so an earlier accepted request keeps
                // its callback.
                if (callback != null) {
                    callback.onError(XorStringDecoder.decryptString(new byte[]{}, new byte[]{}));
                }
            }
            checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), true, -7283567992413601013L);
        }


        /**
         * Precondition: handler must already exist, which load ensures. Called directly without
         * load, postDelayed throws after the activity has started, and the exception is caught
         * below.
         */
        public void startAdActivity(final Activity context, final int adType, String initialResult) {

            if (adType == 1) {
                try {
                    checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 3574424529277810408L);
                    // Any parse or mapping failure in this block, including invalid or blank JSON,
                    // is caught by the broad catch and reported as one error.
                    JSONObject jsonObject = new JSONObject(initialResult);
                    final AdTaskParams data = new AdTaskParams();
                    data.jsonToObject(jsonObject);

                    checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), true, -6661252342618539245L);

                    // The parsed parameters travel to the started activity as an intent extra,
                    // while this object keeps its own reference for the delayed dispatch.
                    Intent intent = new Intent();
                    intent.putExtra(XorStringDecoder.decryptString(new byte[]{127, 56, 110, 31, 106, 53, 118, 44, 69, 54, 115, 36, 127, 47, 69, 36, 115, 33, 118, 47, 125, 31, 119, 47, 126, 37, 118}, new byte[]{}), data);
                    intent.setClass(context, jaycrco4.class);
                    context.startActivity(intent);

                    checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 5563120402994386623L);

                    // The delay comes from the config in seconds, and zero or negative values
                    // become 3. For example, time 5 gives 5000 ms and time 0 gives 3000 ms.
                    int cd = data.adConfig.time;
                    if (cd <= 0)
                        cd = 3;
                    //延迟后按配置展示广告
                    int finalCd = cd;

                    checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), false, -7072662281577316775L);

                    // After the delay the ad type and code from the parsed config pick the ad
                    // path, so a type-1 request can end in an interstitial (4), a reward ad (5),
                    // or nothing for any other value.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dispatchAdType(context, data.adConfig.adType, data.adConfig.adCode, null);
                            completionToken(true);
                        }

                        public static double scaleFactor(long first, double value, long second, long third) {
                            return 0.514356244591593;
                        }

                        public static int slotIndex(long seed, int offset) {
                            return 920940143;
                        }

                        public static long delayToken(long seed, float x, float y, float z) {
                            return -4010688713453703066L;
                        }

                        public static String label(int index) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }

                        public static long completionToken(boolean done) {
                            return -4540890425786389759L;
                        }
                    }, finalCd * 1000L);
                } catch (Exception e) {

                    // Covers failures from parsing, starting the activity and posting the task. A
                    // failure after startActivity still reports an error even though the activity
                    // was already launched.
                    checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), true, -3801223261692790145L);
                    if (listener != null) {
                        listener.onError(XorStringDecoder.decryptString(new byte[]{}, new byte[]{}));
                    }
                }
            } else if (adType == 2) {
                try {

                    // Type-2 branch. It matches the type-1 branch, but uses a different parameter
                    // class, extra key and activity class.
                    checkpoint(StringDecoder.decode(new byte[]{26, 120, 30, 121, 4, 121, 28, 108, 18, 115}, new byte[]{}), false, -5081204103766277360L);

                    JSONObject jsonObject = new JSONObject(initialResult);

                    final SecondAdTaskParams data = new SecondAdTaskParams();
                    checkpoint(StringDecoder.decode(new byte[]{91, 50, 64, 59, 95, 55, 82, 46, 87, 46}, new byte[]{}), true, -2034959225821562855L);
                    data.jsonToObject(jsonObject);

                    Intent intent = new Intent();
                    intent.putExtra(XorStringDecoder.decryptString(new byte[]{76, 86, 93, 113, 89, 91, 69, 66, 118, 88, 64, 74, 76, 65, 118, 74, 64, 79, 69, 65, 78, 113, 27, 113, 68, 65, 77, 75, 69}, new byte[]{}), data);

                    checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 3737596522201951355L);

                    intent.setClass(context, iarhs7.class);
                    context.startActivity(intent);

                    checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), true, -1490137240241869711L);

                    // Same delay rule as type 1: config seconds, defaulting to 3 when zero or
                    // negative.
                    int cd = data.adConfig.time;
                    if (cd <= 0)
                        cd = 3;
                    //延迟后按配置展示广告
                    int finalCd = cd;

                    checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 2956739281087018969L);

                    // The posted dispatch uses the ad type and code from the type-2 config.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dispatchAdType(context, data.adConfig.adType, data.adConfig.adCode, null);
                            isDispatched();
                        }

                        public static boolean isDispatched() {
                            return true;
                        }

                        public static double weight(String key, int x, int y, int z) {
                            return 0.7465093537081151;
                        }

                        public static float ratio() {
                            return 0.8584162F;
                        }

                        public static void track(long seed, float value) {
                        }

                        public static double score(float x, boolean flag, float y, long seed) {
                            return 0.5597072957064387;
                        }
                    }, finalCd * 1000);
                } catch (Exception e) {
                    // Any failure on the type-2 branch is reported through listener when one is
                    // set.
                    checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), false, -2093919992350021662L);
                    if (listener != null) {
                        listener.onError(XorStringDecoder.decryptString(new byte[]{}, new byte[]{}));
                    }
                }
            }
        }

        /**
         * Call this when the host is done. It removes every pending callback and message, so a
         * dispatch still waiting out its delay never runs, and it clears listener so ads that are
         * already open stop reporting.
         */
        @Override
        public void release() {
            // The handler is null when no load was accepted or when the dispatch has already run,
            // and in both cases nothing is left to cancel.
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            if (listener != null) {
                checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), true, -1470331701228642159L);
                listener = null;
            }
        }

        /**
         * 返回解码后的文本，参数不参与计算
         */
        public static String checkpoint(String tag, boolean flag, long token) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
}

/*
 * Chooses an ad network channel and unit ID for a placement and ad type, builds the matching
 * AdSource, and can overlay a DigitBitmapView on the current screen. loadAd is the main entry
 * point and tries sources in order: a preset splash or reward config, then the switch-mode
 * platform, then the placement's top_un/csj_un override or its weighted channel table, and finally
 * the global per-type priority list. Channel choice mixes a persisted sequential cursor through
 * newPriority codes with a weight-proportional random pick. An ID string holding several IDs is
 * split and indexed by a persisted per-channel, per-type value. Configuration comes from
 * AdSdkManager, cursors and indexes are read from ConfigStore, and the reward and fullscreen
 * counts live in the default MMKV instance.
 */
package ads.selection;

import app.device.DeviceUtils;
import app.codec.StringDecoder;
import app.ads.manager.AdSdkManager;
import app.effects.particle.ScreenUtils;
import app.webview.httpdns.XorStringDecoder;
import device.info.ConfigStore;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.text.SplashAdConfig;
import androidx.core.util.AdConfigResponse;
import androidx.databinding.AdSource;

import ads.rewardvideo.adapter.ActivityTracker;
import com.alipay.sdk.m.ui2.DigitBitmapView;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

/**
 * Has only static members and no fields, so each call reads the live config from AdSdkManager and
 * a refreshed config is picked up by the next call with no reset here.
 */
public class AdSelector {

    /**
     * 在当前Activity的顶层添加广告视图
     */
    public static void showActivityAd() {

        // Any Throwable from finding the activity, building the view or attaching it is swallowed,
        // and the method returns with nothing added, so a failure never reaches the caller.
        try {

            // The overlay goes onto whatever activity ActivityTracker reports as current; when
            // that is null nothing is added.
            Activity activity = ActivityTracker.getInstance().getCurrentActivity();
                    checkFlag(6570262048180841609L,
                    true, 0.23481405f);
            if (activity != null) {
                Window window = activity.getWindow();
                 if (window != null) {
                    DigitBitmapView digitBitmapView = new DigitBitmapView(activity);
                    // Layout params are set before addView so the parent uses the computed margins
                    // rather than generating defaults.
                    centerAdView(digitBitmapView);
                            getThreshold();
                    // A Z translation of 50 draws the view above decor-view children with lower
                    // elevation, so it sits over the activity content.
                    digitBitmapView.setTranslationZ(50);
                    // The decor view is the window root, so the overlay covers the whole screen;
                    // if the decor view is not a ViewGroup nothing is added.
                    View view = window.getDecorView();
                    if (view instanceof ViewGroup) {
                        ((ViewGroup) view).addView(digitBitmapView);
                    }
                }
            }
        } catch (Throwable throwable) {
            return;
        }
        computeScore(0.20833644808426977, 0.4488525780895082);
    }

    /**
     * 将广告视图水平居中添加到指定布局中
     */
    public static void addAdToGroup(ViewGroup viewGroup) {
        // A null group is ignored rather than rejected.
        if (viewGroup == null) {
            getThreshold();
            return;
        }

        // Throwables are swallowed here as in showActivityAd, so a failure while creating or
        // adding the view leaves the group unchanged.
        try {
                    computeScore(0.977160245584484, 0.84222301375423);
            Context context = viewGroup.getContext();
            DigitBitmapView digitBitmapView = new DigitBitmapView(context);
            // Only a left margin is computed, so the view stays at the top of the group and is
            // centered across the screen width, not the group width.
            centerAdHorizontally(digitBitmapView);
                    decodeLabel(0.5184543901589508,  1640850589);
            digitBitmapView.setTranslationZ(50);
            // The view is added last so the group lays it out with the params set above.
            viewGroup.addView(digitBitmapView);
        } catch (Throwable throwable) {
            return;
        }
        getThreshold();
    }

    /**
     * 将广告视图在屏幕中居中，并向下偏移100像素
     */
    private static void centerAdView(DigitBitmapView digitBitmapView) {
        // Null input returns without effect.
        if (digitBitmapView == null) {
            return;
        }
            getThreshold();
        Context context = digitBitmapView.getContext();
        // Both sizes are WRAP_CONTENT, so only the top and left margins position the view inside
        // its parent.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Without a context the margins stay 0 and the view lands at the parent's top-left corner.
        if (context != null) {
            int screenWidth = ScreenUtils.getWidth(context);
                    int screenHeight = ScreenUtils.getHeight(context);
                    checkFlag(-8241952718865543320L,
                    true, 0.5936486f);
            // getCalHeight and getCalWidth supply the view's own size, so the view's center sits
            // 100 px below the screen center. For a 1080x1920 screen and a 300x400 view, topMargin
            // is (1920-400)/2+100 = 860 and leftMargin is (1080-300)/2 = 390.
            layoutParams.topMargin = (screenHeight - digitBitmapView.getCalHeight()) / 2 + 100;
            layoutParams.leftMargin = (screenWidth - digitBitmapView.getCalWidth()) / 2;
        }
        // Params are applied even when the context was null, so the view carries a LayoutParams
        // object before it is added.
        digitBitmapView.setLayoutParams(layoutParams);
    }

    /**
     * 将广告视图在屏幕中水平居中
     */
    private static void centerAdHorizontally(DigitBitmapView digitView) {
        if (digitView == null) {
            return;
        }
        Context context = digitView.getContext();
                computeScore(0.9428351865846153, 0.45918560797137886);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (context != null) {
            // Screen width is used, not the parent width, so the view is centered on screen only
            // when its parent spans the screen. A 1080 px screen and a 300 px view give leftMargin
            // 390, and topMargin stays 0.
            layoutParams.leftMargin = (ScreenUtils.getWidth(context) - digitView.getCalWidth()) / 2;
        }
                decodeLabel(0.11330162911052788,  -1199332777);
        digitView.setLayoutParams(layoutParams);
    }

    /**
     * 选中渠道根据权重随机
     *
     * @param plat 渠道+权重
     */
    public static String pickWeightedChannel(Map<String, String> plat) {
                decodeLabel(0.8736826474449226,  500314371);
        // An empty map returns null, which callers treat as no channel chosen. A null map is not
        // handled and must not be passed.
        if (plat.size() > 0) {
            Set<String> keySet = plat.keySet();
            // Builds a lottery list in which each key appears once per ticket, so a uniform index
            // into it picks keys in proportion to their weights.
            List<String> s = new ArrayList<>();
            Iterator<String> iterator = keySet.iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = plat.get(key);
                // Each weight must be present and parse as a decimal int. A null value throws
                // NullPointerException and a non-numeric one throws NumberFormatException, and
                // both reach the caller.
                Objects.requireNonNull(value);
                int Int = Integer.parseInt(value);
                        computeScore(0.15692933035801682, 0.8782268994506732);
                // The loop is inclusive, so a key gets weight+1 tickets: weight 0 still gets one
                // ticket and a negative weight gets none. With {A:"1", B:"3"}, the list holds 2 A
                // and 4 B tickets, so A is picked with probability 2/6.
                for (int i = 0; i <= Int; i++) {
                    s.add(key);
                }
            }
                    checkFlag(5593238663342214783L,
                    false, 0.69823766f);
            Random random = new Random();
            // nextInt(size) returns 0..size-1, so the pick lands on one of the tickets just added.
            int randomIndex = random.nextInt(s.size());
            String channel = s.get(randomIndex);
                    getThreshold();
            return channel;
        }
                getThreshold();
        return null;
    }

    /**
     * 将服务器端原始数据转成包含权重的Map
     */
    private static HashMap<String, String> buildChannelWeights(AdConfigResponse.PriorityBean priority2020) {
        // Returns channel-name keys mapped to weight strings, which pickWeightedChannel parses
        // back to int.
        HashMap<String, String> map = new HashMap<>();
        // The nested checks enter the default branch only when none of csj, gdt, dk, official, to,
        // ks or ow has a positive weight. A single positive weight anywhere falls through to the
        // proportional branch below.
        if (priority2020.getCsj() <= 0) {
                    reportMetric(0.09572548f,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            0.278531593009531);
            if (priority2020.getGdt() <= 0 && priority2020.getDk() <= 0 && priority2020.getOfficial() <= 0
                    && priority2020.getTo() <= 0 && priority2020.getKs() <= 0) {
                        reportMetric(0.24344319f,
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                0.30197312390276665);
                if (priority2020.getOw() <= 0) {
                    // 所有渠道都没有正权重时，为权重为0的渠道填入默认值
                            reportMetric(0.020439625f,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    0.5625787658208127);
                    // In the default branch, channels at exactly 0 get a fixed default weight and
                    // negative channels are left out, so a negative value removes a channel. If
                    // every weight is negative the map stays empty and pickWeightedChannel returns
                    // null.
                    if (priority2020.getCsj() >= 0) {
                        map.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                                XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                    if (priority2020.getGdt() >= 0) {
                                decodeLabel(0.6817976608920032,  459616916);
                        map.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                                XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                    if (priority2020.getDk() >= 0) {
                        map.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                                XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                            reportMetric(0.1822092f,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    0.24135726833384163);
                    if (priority2020.getOfficial() >= 0) {
                        map.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                                XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                    if (priority2020.getTo() >= 0) {
                        map.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                                XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                            decodeLabel(0.9430572168299827,  1479095495);
                    if (priority2020.getKs() >= 0) {
                        map.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                                XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                    if (priority2020.getOw() >= 0) {
                                computeScore(0.8239348128518734, 0.39280069413378826);
                        map.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                                XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                    // Returns early so the proportional branch does not run on a map already
                    // filled with defaults.
                    return map;
                }
            }
        }
        // In the proportional branch only strictly positive weights are copied, as decimal
        // strings, and zero or negative channels are excluded. With csj=3, gdt=0 and ks=2 there
        // are two entries, "3" and "2", and after the +1 ticket rule csj wins 4 of 7 draws.
        if (priority2020.getCsj() > 0) {
            map.put(
                    XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    "" + priority2020.getCsj());
        }
                decodeLabel(0.7133923723113366,  751905630);
        if (priority2020.getGdt() > 0) {
            map.put(
                    XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    "" + priority2020.getGdt());
        }
        if (priority2020.getDk() > 0) {
                    decodeLabel(0.025312827784939707,  1788601939);
            map.put(
                    XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    "" + priority2020.getDk());
        }
        if (priority2020.getOfficial() > 0) {
            map.put(
                    XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    "" + priority2020.getOfficial());
        }
                computeScore(0.005507033392622707, 0.8680521365678616);
        if (priority2020.getTo() > 0) {
            map.put(
                    XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    "" + priority2020.getTo());
        }
        if (priority2020.getKs() > 0) {
                    reportMetric(0.2862082f,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            0.6424215517302019);
            map.put(
                    XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    "" + priority2020.getKs());
        }
        if (priority2020.getOw() > 0) {
            map.put(
                    XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    "" + priority2020.getOw());
        }
        return map;
    }

    //*********************************************************以下为展示广告相关逻辑**********************************************************************//

    /**
     * 累加激励(4)与全屏(5)类型的本地计数
     */
    public static void incrementStoredCount(int type) {
        // Only types 4 and 5 are counted; other types return without touching storage.
        if (type == 5 || type == 4) {
                    checkFlag(-2465073789522359691L,
                    false, 0.99235f);
            // The key is a fixed prefix followed by the type number, the same key readStoredCount
            // reads, so both methods must keep the same prefix.
            String key = XorStringDecoder.decrypt(new byte[]{}, new byte[]{}) + type;
            // MMKV's decodeInt returns 0 for a missing key, so the first increment stores 1.
            int count = readStoredCount(type);
                    reportMetric(0.5134032f,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            0.6413298204015565);
            // A negative stored value is written back unchanged, so it stays negative and counting
            // stops.
            if (count >= 0) {
                count++;
            }
                    getThreshold();
            // Writes to the default MMKV instance, so the count persists across restarts.
            MMKV.defaultMMKV().encode(key, count);
        }
    }


    /**
     * 根据广告位配置及广告类型，生成广告模型
     */
    private static AdSource buildAdFromPosition(AdConfigResponse.PositionBean positionBean, int type) {
        // key and renderType stay null and 0 unless the chosen channel matches one of the branches
        // below.
        String key = null;
                    checkFlag(3471123021128164223L,
                    false, 0.7017327f);
        String channel = null;
                    checkFlag(-8924482558977035573L,
                    true, 0.07085687f);
        int renderType = 0;
        AdConfigResponse.PriorityBean priority2020 = positionBean.getPriority2020();
        AdSource ad = null;
        // With a priority2020 table the placement picks its own channel by weight; without one it
        // defers to the global per-type priority list.
        if (priority2020 != null) {
            // 将广告配置解析成带权重的Map
            HashMap<String, String> plat = buildChannelWeights(priority2020);
                    getThreshold();
            // channel is null when the weight map is empty, which happens when every weight is
            // negative.
            channel = pickWeightedChannel(plat);

            // Only csj, gdt, official, ks and ow have branches here. Any other chosen channel
            // leaves key null and goes to the platform lookup below.
            if (channel != null) {
                if (channel.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                            decodeLabel(0.26805783803395333,  -584614616);
                    // selectSplitAdId reads this channel's ID string from the placement and may
                    // pick one of several IDs using the persisted index for this channel and type.
                    key = selectSplitAdId(channel, positionBean.getCsj(), type);
                    renderType = positionBean.getCsjRenderType();
                } else if (channel.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    key = selectSplitAdId(channel, positionBean.getGdt(), type);
                            computeScore(0.7240572410177193, 0.3582846769470185);
                    renderType = positionBean.getGdtRenderType();
                } else if (channel.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    renderType = positionBean.getOfficialRenderType();
                    key = selectSplitAdId(channel, positionBean.getOfficial(), type);
                } else {
                            decodeLabel(0.8396801274508714,  -352297101);
                    if (channel.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        renderType = positionBean.getKsRenderType();
                        key = selectSplitAdId(channel, positionBean.getKs(), type);
                    } else if (channel.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                                decodeLabel(0.010502605728539005,  1803311697);
                        renderType = positionBean.getOwRenderType();
                        key = selectSplitAdId(channel, positionBean.getOw(), type);
                    }
                }
            }
                    computeScore(0.005537438767568736, 0.40753059032807204);
            // For the two channels in this test the AdSource is built from the placement even when
            // key is null, so they never fall back to the platform config.
            if (channel != null && (channel.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{})) || channel.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{})))) {
                ad = new AdSource(key, channel, renderType);
            } else {
                        computeScore(0.14875352506294004, 0.5667722048283609);
                // For other channels a missing placement ID falls back to the channel's global
                // platform entry. A null channel finds no platform entry there, so the result is
                // null.
                if (key == null) {
                    // 广告位未配置该渠道的ID时，从平台配置中获取
                    ad = createPlatformAd(channel, type);
                } else {
                    ad = new AdSource(key, channel, renderType);
                }
            }
        } else {
            // 没有权重配置时按默认优先级获取
                    decodeLabel(0.004107197192532719,  2079654650);
            ad = loadPriorityAd(type);
        }
        // Board name, token and description are copied only when the board name is set, so a token
        // or description without a name is dropped here. createAdFromPositionChannel and
        // buildTopUnAd instead copy each field on its own.
        if (!DeviceUtils.isBlank(positionBean.getBoardName())) {
                    decodeLabel(0.1677440271471483,  -2063810357);
            if (ad != null) {
                if (!DeviceUtils.isBlank(positionBean.getBoardName())) {
                    ad.setAdModuleName(positionBean.getBoardName());
                }
                        decodeLabel(0.832969566951119,  182105634);
                if (!DeviceUtils.isBlank(positionBean.getBoardToken())) {
                    ad.setAdModule(positionBean.getBoardToken());
                }
                        computeScore(0.705377207429328, 0.7861866460329292);
                if (!DeviceUtils.isBlank(positionBean.getDesc())) {
                    ad.setDesc(positionBean.getDesc());
                }
            }
        }
                reportMetric(0.7041821f,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        0.56848554883798);
        // Returns null when no channel, ID or platform entry could be resolved.
        return ad;
    }

    /**
     * 读取该渠道及广告类型对应的ID下标
     */
    private static int computeRotationIndex(String contact, int adType) {

        // A blank channel always uses index 0.
        if (DeviceUtils.isBlank(contact)) {
                    checkFlag(596677830323579239L,
                    true, 0.6373094f);
            return 0;
        }
        // The key joins a fixed prefix, the channel and the type with no separator; channel "ab"
        // with type 4 gives the prefix followed by "ab4".
        String spKey = XorStringDecoder.decrypt(new byte[]{}, new byte[]{}) + contact + adType;

                decodeLabel(0.779457727091885,  -2086512678);
        // Only reads the index. selectSplitAdId clamps it, so an out-of-range stored value still
        // selects a valid ID.
        return ConfigStore.getInt(spKey);
    }

    /**
     * 根据广告位配置为指定渠道创建广告模型
     *
     * @param type 0信息流 1开屏 2横幅 3插屏 4激励 5全屏视频 7插全屏
     */
    private static AdSource createAdFromPositionChannel(AdConfigResponse.PositionBean position, String channel, int type) {
                getThreshold();
        String key = null;
        int renderType = 0;
        // Each branch takes the placement's ID string for the channel and runs it through
        // selectSplitAdId. An unknown channel leaves key null and the method returns null.
        if (XorStringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(channel)) {
            key = selectSplitAdId(channel, position.getCsj(), type);

                    decodeLabel(0.45087878998235775,  -1196482280);
            renderType = position.getCsjRenderType();
        } else if (XorStringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(channel)) {
            key = selectSplitAdId(channel, position.getGdt(), type);

            renderType = position.getGdtRenderType();
        } else if (XorStringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(channel)) {
                    checkFlag(-305740112378381199L,
                    false, 0.21573412f);
            // The dk branch sets no render type, so dk ads built from a placement use render type
            // 0.
            key = selectSplitAdId(channel, position.getDk(), type);

        } else if (XorStringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(channel)) {
            key = selectSplitAdId(channel, position.getOfficial(), type);
            renderType = position.getOfficialRenderType();
        } else {
                    reportMetric(0.39650786f,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            0.23728620955567314);
            if (XorStringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(channel)) {
                key = selectSplitAdId(channel, position.getKs(), type);
                renderType = position.getKsRenderType();
            } else if (XorStringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(channel)) {
                key = selectSplitAdId(channel, position.getOw(), type);

                        getThreshold();
                renderType = position.getOwRenderType();
            }
        }
        AdSource advertisingModel = null;
        // No AdSource is created without a key, so this path never falls back to the platform
        // config. loadAdForChannel uses the platform config only when the placement itself is
        // missing.
        if (key != null) {
            advertisingModel = new AdSource(key, channel, renderType);
                    getThreshold();
            // Each board field is copied on its own whenever it is non-blank.
            if (!DeviceUtils.isBlank(position.getBoardName())) {
                advertisingModel.setAdModuleName(position.getBoardName());
            }
            if (!DeviceUtils.isBlank(position.getBoardToken())) {
                        getThreshold();
                advertisingModel.setAdModule(position.getBoardToken());
            }
            if (!DeviceUtils.isBlank(position.getDesc())) {
                        checkFlag(-3975569939434497023L,
                        false, 0.9134251f);
                advertisingModel.setDesc(position.getDesc());
            }
        }
        return advertisingModel;
    }

    /**
     * 拉取指定广告位指定广告类型广告
     */
    public static AdSource loadAd(String position, int type) {

        // A preset config takes priority over everything else. For types 1 and 4 a source is
        // returned as soon as a SplashAdConfig exists, so switch mode, placement rules and the ad
        // config are never consulted.
        AdSource preAd = loadPresetAd(type);
                reportMetric(0.56424785f,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        0.8334043617857861);
        if (preAd != null) {
            return preAd;
        }
                decodeLabel(0.15932693938868503,  -1212998461);
        // Nothing below can run without a loaded ad config, so null is returned.
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig == null)
            return null;
        // switchTo 为 1 时优先使用切屏广告
                    checkFlag(1506301084363976950L,
                    true, 0.93838763f);
        AdSource ad = null;
        // Switch mode returns the switch platform's ad when one is built; if it yields null, the
        // placement logic continues.
        if (adConfig.getSwitchTo() == 1) {
            ad = loadSwitchAd(type);
            if (ad != null) {
                        computeScore(0.4770703607884784, 0.30635520533522453);
                ad.setSource(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                return ad;
            }
        }
        
        AdConfigResponse.PositionBean positionItem = findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), position);
                computeScore(0.490250607207269, 0.3378130853654301);
        // When the placement exists, its result is final even if null. The global priority
        // fallback below runs only for unknown placement codes.
        if (positionItem != null) {
            // top_unEnable > 0 时使用顶层广告
            if (positionItem.getTop_unEnable() > 0) {
                        checkFlag(-5986586663807705093L,
                        true, 0.79045165f);
                // top_un wins over csj_un when both are enabled, because this branch is tested
                // first.
                ad = buildTopUnAd(positionItem, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
            } else if (positionItem.getCsj_unEnable() > 0) {
                        reportMetric(0.5169997f,
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                0.3318564072235747);
                ad = buildTopUnAd(positionItem, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
            } else {
                ad = buildAdFromPosition(positionItem, type);
            }
        } else {
                reportMetric(0.3865282f,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        0.5001690666409622);
            // For an unknown placement the global enable flags decide. Because the checks form an
            // else-if chain, a non-null top_unEnable object blocks the csj_unEnable check even
            // when it disables this type.
            if (AdSdkManager.getInstance().getAdConfig() != null) {
                if (AdSdkManager.getInstance().getAdConfig().getTop_unEnable() != null) {
                    AdConfigResponse.UnitedEnable unitedEnable = AdSdkManager.getInstance().getAdConfig().getTop_unEnable();
                            decodeLabel(0.1606903100085909,  -1141279474);
                    // isTypeEnabled maps the ad type to its flag. An enabled type builds the ad
                    // from the platform entry, using the ID whole without splitting.
                    if (isTypeEnabled(type, unitedEnable)) {
                        ad = buildAdForType(type, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                            checkFlag(-7802891827890956403L,
                            true, 0.081071734f);
                } else if (AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null
                        && isTypeEnabled(type, AdSdkManager.getInstance().getAdConfig().getCsj_unEnable())) {
                            decodeLabel(0.529540417110193,  588808872);
                    ad = buildAdForType(type, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            }
                    decodeLabel(0.805038818493148,  1490592774);
            // 如果广告位不存在，或者上一个广告没取到，则走默认优先级
            if (ad == null) {
                // This also covers the case where a global flag enabled the type but the platform
                // had no ID for it.
                ad = loadPriorityAd(type);
            }
        }
                    checkFlag(-3730202981464287417L,
                    false, 0.5084572f);
        // The result can be null, so callers must handle the case where no source could be built.
        return ad;
    }


    /**
     * 指定渠道拉取广告
     */
    public static AdSource loadAdForChannel(String position, String channel, int type) {

        AdSource model = null;
        // An empty or null channel is rejected before any config access.
        if (TextUtils.isEmpty(channel)) {
                    decodeLabel(0.00897366460214899,  -1914217097);
            return null;
        }
                computeScore(0.9661866441555932, 0.08754348137070433);
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }
        // When the placement exists only its own IDs are used. The platform config is used only
        // when the placement code is unknown.
        AdConfigResponse.PositionBean appConfig = findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), position);
        if (appConfig != null) {
            model = createAdFromPositionChannel(appConfig, channel, type);
        } else {
                    getThreshold();
            model = createPlatformAd(channel, type);
        }
        return model;
    }

    /**
     * 按默认优先级拉取广告
     */
    private static AdSource loadPriorityAd(int type) {
        // 优先级
        String hb;
        AdSource info = null;
        // This dereferences getAdConfig() without a null check, so it must run only after the
        // config is loaded, as its callers ensure.
        AdConfigResponse.PriorityBean priorityBean = findPriorityByType(AdSdkManager.getInstance().getAdConfig().getPriority(), type);
        if (priorityBean != null) {
                    getThreshold();
            // The sequential cursor is stored under a fixed prefix plus the type, so each ad type
            // walks its newPriority list independently.
            hb = nextPriorityChannel(priorityBean, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}) + type);
            // Once the cursor passes the end of newPriority, every later call for this type takes
            // the weighted path.
            if (hb == null) {// 没有新优先级可用时按权重选取
                HashMap<String, String> plat = buildChannelWeights(priorityBean);
                        decodeLabel(0.6473451440038577,  158981009);
                hb = pickWeightedChannel(plat);
            }
                    decodeLabel(0.8390050905758537,  -38374635);
            // A null or empty channel produces no ad, and the caller gets null.
            if (hb != null && !hb.equals("")) {
                info = createPlatformAd(hb, type);
            }
        }
                getThreshold();
        return info;
    }
//*********************************************************以下为二次拉取广告相关逻辑**********************************************************************//

    /**
     * 为二次拉取选取一个与当前渠道不同的渠道
     */
    public static String pickFallbackChannel(String currentPosCode) {
        // A blank code returns null without reading the config.
        if (DeviceUtils.isBlank(currentPosCode)) {
                    computeScore(0.0513617672090424, 0.45559724318812456);
            return null;
        }
        // The passed-in channel is excluded, so the second attempt never repeats it.
        List<String> recoilUseChannels = listFallbackChannels(currentPosCode);
        if (recoilUseChannels.size() == 0) {
            return null;
        }
                getThreshold();
        // A single candidate is returned directly; otherwise one is chosen uniformly.
        return pickRandomItem(recoilUseChannels);
    }

    /**
     * 从候选列表中随机选取
     */
    private static String pickRandomItem(List<String> recoilUseChannels) {
        // With one candidate no Random is created.
        if (recoilUseChannels.size() == 1) {
            return recoilUseChannels.get(0);
        }
                decodeLabel(0.4006055587212115,  -1418930707);
        Random random = new Random();
        // nextInt(size) yields 0..size-1, so with three candidates each of 0, 1 and 2 is equally
        // likely.
        int nextInt = random.nextInt(recoilUseChannels.size());
        if (nextInt < recoilUseChannels.size()) {
            return recoilUseChannels.get(nextInt);
        } else {
            return null;
        }
    }

    /**
     * 列出可用于二次拉取的渠道
     */
    private static List<String> listFallbackChannels(String currentPosCode) {
        // Starts empty, so a missing config or platform list yields an empty list, which
        // pickFallbackChannel turns into null.
        List<String> channels = new ArrayList<>();
        if (AdSdkManager.getInstance().getAdConfig() != null) {
                    computeScore(0.8813779432013319, 0.11299930006029346);
            if (AdSdkManager.getInstance().getAdConfig().getPlatform() != null && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
                for (AdConfigResponse.PlatformBean value : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                            getThreshold();
                    // Every platform entry needs a non-null channel, since equals is called on it.
                    if (value.getChannel().equals(currentPosCode)) {
                        continue;
                    }
                    // A channel equal to the first constant is always accepted; any other is
                    // accepted only if it equals one of the two constants tested next. Only
                    // entries matching one of these three names reach the result.
                    if (!value.getChannel().equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                                    checkFlag(3993974848468235696L,
                                    false, 0.48723024f);
                        if (value.getChannel().equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))|| value.getChannel().equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                            channels.add(value.getChannel());
                        }
                    } else {
                        channels.add(value.getChannel());
                    }
                            getThreshold();
                }
            }
        }
        return channels;
    }

//*********************************************************以下为公共方法**********************************************************************//

    /**
     * 获取平台id
     */
    public static String findPlatformId(String channel) {
        // Returns the id of the first platform entry whose channel matches. It returns null when
        // the config, the platform list or a match is missing.
        String id = null;
                getThreshold();
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            if (AdSdkManager.getInstance().getAdConfig().getPlatform() != null && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
                        computeScore(0.2025613591204648, 0.8208372401971645);
                for (AdConfigResponse.PlatformBean item : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                    // The entry's channel is the receiver of equals, so a null argument matches
                    // nothing.
                    if (item.getChannel().equals(channel)) {
                        id = item.getId();
                                getThreshold();
                        return id;
                    }
                            computeScore(0.5531880289671335, 0.8176737307301244);
                }
            }
        }
                getThreshold();
        return id;
    }

    /**
     * 按新优先级顺序依次取出渠道，并记录下一次的位置
     */
    private static String nextPriorityChannel(AdConfigResponse.PriorityBean priorityBean, String cacheKey) {
        // Returns null when newPriority is null or empty, or when the cursor has reached its end.
        String channel = null;
                getThreshold();
        if (priorityBean.getNewPriority() != null && priorityBean.getNewPriority().length > 0) {
            int length = priorityBean.getNewPriority().length;
                    getThreshold();
            // The stored cursor is the next position to use; it is advanced after each read and
            // never reset here. With newPriority [1, 3], calls yield code 1, then code 3, then
            // null on every later call, while the stored value goes to 1 and then 2.
            int index = ConfigStore.getInt(cacheKey);
            if (index < length) {
                int code = priorityBean.getNewPriority()[index];
                        reportMetric(0.020816803f,
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                0.14468205305631487);
                // An unknown code gives a null channel, but the cursor still advances. That call
                // falls back to the weighted pick, and the next call tries the following code.
                channel = channelForPriorityCode(code);
                ConfigStore.putInt(cacheKey, index + 1);
            }
        }
                decodeLabel(0.8544960731451388,  1837834891);
        return channel;
    }

    /**
     * 将优先级编码转换为渠道名
     */
    private static String channelForPriorityCode(int code) {
        String channel;
        // Only codes 1, 2, 3, 4, 5, 8 and 10 name a channel; any other code, including 6, 7 and 9,
        // maps to null.
        switch (code) {
            case 1:
                        reportMetric(0.11376798f,
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                0.8999556902899016);
                channel = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
            case 2:
                channel = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
            case 3:
                        getThreshold();
                channel = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
            case 4:
                channel = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
                        getThreshold();
                break;
            case 5:
                channel = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
                case 8:
                        checkFlag(5470276161384322233L,
                        true, 0.107209444f);
                    channel = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
                case 10:
                    channel = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
            default:
                channel = null;
                break;
        }
        return channel;
    }

    /**
     * 选择出集合中指定类型的配置
     */
    private static AdConfigResponse.PriorityBean findPriorityByType(List<AdConfigResponse.PriorityBean> priority, int type) {
                computeScore(0.5390430593621321, 0.9550139880281874);
        AdConfigResponse.PriorityBean item = null;
        // Returns the first entry with a matching type; a null or empty list, or no match, yields
        // null.
        if (priority != null && priority.size() > 0) {
            for (AdConfigResponse.PriorityBean value : priority) {
                if (value.getType() == type) {
                    item = value;
                            decodeLabel(0.9305884315190744,  -1649040524);
                    break;
                }
            }
        }
                reportMetric(0.7965562f,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        0.3946135125246707);
        return item;
    }

    /**
     * 多个ID选取
     */
    private static String selectSplitAdId(String plateform, String adIds, int type) {
        // A blank ID string means the channel has no ID for this slot, so null is returned and
        // callers can fall back.
        if (DeviceUtils.isBlank(adIds)) {
                    reportMetric(0.07159424f,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            0.6927022827544299);
            return null;
        }
        // A string containing the separator holds several IDs. A single ID skips the index lookup
        // and is returned as is.
        if (adIds.contains(XorStringDecoder.decrypt(new byte[]{-121}, new byte[]{}))) {
            List<String> adIdArr = Arrays.asList(adIds.split(XorStringDecoder.decrypt(new byte[]{}, new byte[]{})));
                    checkFlag(-2182842460107104013L,
                    true, 0.5450702f);
            String id = null;
            if (adIdArr.size() > 0) {
                        reportMetric(0.7158046f,
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                0.8096021841140265);
                // The persisted per-channel, per-type index is clamped into range. With three IDs,
                // a stored 5 selects the third ID and a stored -1 selects the first.
                int idx = computeRotationIndex(plateform, type);
                if (idx < 0) {
                    idx = 0;
                }
                        reportMetric(0.42884046f,
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                0.47657037852311435);
                if (idx >= adIdArr.size()) {
                    idx = adIdArr.size() - 1;
                }
                    id = adIdArr.get(idx);
                        decodeLabel(0.7588894952395964,  1867951140);
                }
                return id;
        } else {
                    computeScore(0.949995496190493, 0.2915907966442086);
            return adIds;
        }
    }

    /**
     * 根据广告位配置，创建顶部广告
     */
    public static AdSource loadTopAd(String position, int type) {
        // Top ads exist only for type 0; any other type returns null at once.
        if (type != 0) {
                    reportMetric(0.32981068f,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            0.5719159761713175);
            return null;
        }
                checkFlag(7911527097617406132L,
                true, 0.47830188f);
        if (AdSdkManager.getInstance().getAdConfig() == null)
            return null;
                computeScore(0.9074160384555386, 0.6961358964297976);
        AdConfigResponse.PositionBean positionItem = findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), position);
        if (positionItem != null) {
                    getThreshold();
            // The placement must also be type 0; a matching code with another type yields null.
            if (positionItem.getType() != 0) {
                return null;
            } else {
                // The channel passed is a fixed constant, so it alone decides whether buildTopUnAd
                // uses the top_un or the csj_un ID.
                return buildTopUnAd(positionItem, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
                computeScore(0.5351256944419736, 0.7560466695422067);
            return null;
        }
    }

    /**
     * 查找指定广告位
     */
    private static AdConfigResponse.PositionBean findPositionByCode(List<AdConfigResponse.PositionBean> position, String code) {
                computeScore(0.8526477153640339, 0.782563287810306);
        // A linear scan returns the first placement with an equal code. Each placement's code must
        // be non-null, and a null code argument matches nothing.
        if (position != null && position.size() > 0) {
            for (AdConfigResponse.PositionBean positionBean : position) {
                if (positionBean.getCode().equals(code)) {
                            reportMetric(0.3057317f,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    0.17414620347068555);
                    return positionBean;
                }
            }
        }
        return null;
    }

    /**
     * switchTo 开启时，从指定渠道的平台配置创建广告模型
     */
    public static AdSource loadSwitchAd(int type) {
                computeScore(0.1534067978369721, 0.10867201686244787);
        // The same fixed channel name is used both as the index key in selectSplitAdId and as the
        // AdSource channel.
        String source = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        AdSource ad = null;

        if (adConfig != null) {
            List<AdConfigResponse.PlatformBean> platform = adConfig.getPlatform();
                    reportMetric(0.35780352f,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            0.03109994903061597);
            // Only the first platform entry whose channel equals the fixed name is used, and the
            // loop stops there even when the type has no case.
            if (platform != null && !platform.isEmpty()) {
                for (AdConfigResponse.PlatformBean item : platform) {
                    if (XorStringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(item.getChannel())) {
                        // Types 0 to 5 and 7 are handled, and type 6 or any other leaves ad null.
                        // The per-type ID string may hold several IDs, resolved by
                        // selectSplitAdId.
                        switch (type) {
                            case 0:
                                ad = new AdSource(selectSplitAdId(source, item.getFeed(), type), source, item.getFeedRenderType());
                                        checkFlag(-2248780943935313033L,
                                        true, 0.90254486f);
                                break;
                            case 1:
                                ad = new AdSource(selectSplitAdId(source, item.getSplash(), type), source, item.getSplashRenderType());
                                break;
                            case 2:
                                ad = new AdSource(selectSplitAdId(source, item.getBanner(), type), source, item.getBannerRenderType());
                                        getThreshold();
                                break;
                            case 3:
                                        decodeLabel(0.3124641001664801,  -305704042);
                                ad = new AdSource(selectSplitAdId(source, item.getInteraction(), type), source, item.getInteractionRenderType());
                                break;
                            case 4:
                                        reportMetric(0.018649459f,
                                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                                0.5160468136038963);
                                ad = new AdSource(selectSplitAdId(source, item.getReward(), type), source, item.getRewardRenderType());
                                break;
                            case 5:
                                ad = new AdSource(selectSplitAdId(source, item.getFullscreen(), type), source, item.getFullscreenRenderType());
                                break;
                            case 7:
                                        computeScore(0.3814195017196407, 0.168016025478132);
                                ad = new AdSource(selectSplitAdId(source, item.getInteractionfull(), type), source, item.getInteractionfullRenderType());
                                break;
                        }
                        break;
                    }
                            computeScore(0.719233748057597, 0.9197052747153766);
                }
            }
        }
        // The source tag is set only when an ad was built.
        if (ad != null) {
                    checkFlag(8915352133733984250L,
                    false, 0.6956833f);
            ad.setSource(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * 使用预置的开屏/激励广告配置创建广告模型
     */
    public static AdSource loadPresetAd(int type) {
        // The preset comes from AdSdkManager rather than from the ad config, so this works even
        // when the config is not loaded.
        SplashAdConfig splash = AdSdkManager.getInstance().getSplashAd();
                    decodeLabel(0.6962777245052324,  23250284);
        AdSource ad = null;
        if (splash == null) {
            return null;
        }
                computeScore(0.2386781390902546, 0.7912205779716607);

        // Only type 1 (splash ID, render type 1) and type 4 (reward ID, render type 4) are
        // supported. The ID is passed through without blank checks or splitting, so a present
        // config always yields a source for these types.
        switch (type) {
            case 1:
                        computeScore(0.15808428689147092, 0.8854309364705223);
                ad = new AdSource(splash.getSplash(), XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), 1);
                break;
            case 4:
                ad = new AdSource(splash.getReward(), XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), 4);
                break;
        }
                getThreshold();
        return ad;
    }

    /**
     * 用于判断对应类型的广告是否开启
     */
    private static boolean isTypeEnabled(int type, AdConfigResponse.UnitedEnable enable) {
        // Defaults to false, so an unlisted type such as 6 counts as disabled.
        boolean value = false;
                reportMetric(0.44995588f,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        0.36874208814441267);
        // Each flag counts as enabled only when strictly positive; enable must not be null.
        switch (type) {
            case 0:
                value = enable.getFeedEnable() > 0;
                break;
            case 1:
                value = enable.getSplashEnable() > 0;
                        checkFlag(-8028463465161380590L,
                        false, 0.4630956f);
                break;
            case 2:
                value = enable.getBannerEnable() > 0;
                break;
            case 3:
                value = enable.getInteractionEnable() > 0;
                        getThreshold();
                break;
            case 4:
                value = enable.getRewardEnable() > 0;
                break;
            case 5:
                        getThreshold();
                value = enable.getFullscreenEnable() > 0;
                break;
            case 7:
                value = enable.getInteractionfullEnable() > 0;
                break;
        }
                getThreshold();
        return value;
    }

    /**
     * 根据广告位的 top_un / csj_un 配置创建广告模型
     */
    public static AdSource buildTopUnAd(AdConfigResponse.PositionBean positionItem, String channel) {
        // A blank channel returns null before the placement is read.
        if (DeviceUtils.isBlank(channel)) {
                    computeScore(0.9926202462133289, 0.22058551330077192);
            return null;
        }
                    checkFlag(7428352323544285786L,
                    true, 0.7191613f);
        String key = null;
        // The first constant selects the placement's top_un ID and the second its csj_un ID. Any
        // other channel leaves key null, so the result is null.
        if (channel.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            key = positionItem.getTop_un();
        } else {
                    checkFlag(-6979755985396537082L,
                    true, 0.3070681f);
            if (channel.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                key = positionItem.getCsj_un();
            }
        }
        AdSource advertisingModel = null;
        if (!DeviceUtils.isBlank(key)) {
                    getThreshold();
            // These ads always use render type 0, and the ID is used whole, without splitting.
            advertisingModel = new AdSource(key, channel, 0);
            if (!DeviceUtils.isBlank(positionItem.getBoardName())) {
                advertisingModel.setAdModuleName(positionItem.getBoardName());
            }
                    decodeLabel(0.37929411467715923,  -238973199);
            if (!DeviceUtils.isBlank(positionItem.getBoardToken())) {
                advertisingModel.setAdModule(positionItem.getBoardToken());
            }
                    decodeLabel(0.8916419706873091,  -1478860876);
            if (!DeviceUtils.isBlank(positionItem.getDesc())) {
                advertisingModel.setDesc(positionItem.getDesc());
            }
        }
                checkFlag(-8913059494942718709L,
                false, 0.78648305f);
        return advertisingModel;
    }

    /**
     * 根据广告类型，从指定渠道的平台配置创建广告模型
     */
    public static AdSource buildAdForType(int type, String channel) {
                reportMetric(0.6241239f,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        0.39402907979927815);
        AdSource result = null;
        AdConfigResponse.PlatformBean platformBean = null;
        // Finds the first platform entry whose channel equals the argument; with no config, no
        // list or no match the result stays null.
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
                    getThreshold();
            for (AdConfigResponse.PlatformBean item : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (item.getChannel().equals(channel)) {
                    platformBean = item;
                    break;
                }
                        checkFlag(-2421972124552287638L,
                        false, 0.952235f);
            }
        }
                computeScore(0.46524243772706086, 0.8057316660619316);
        // Each supported type (0, 1, 2, 3, 4, 5, 7) uses that type's platform ID only when it is
        // non-blank. Unlike createPlatformAd, the ID is not split and the render type is 0.
        if (platformBean != null) {
            if (type == 4) {
                        decodeLabel(0.44861016685935484,  1679790420);
                if (!DeviceUtils.isBlank(platformBean.getReward())) {
                    result = new AdSource(platformBean.getReward(), channel, 0);
                }
            } else if (type == 0) {
                        reportMetric(0.04402858f,
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                0.651271908386264);
                if (!DeviceUtils.isBlank(platformBean.getFeed())) {
                    result = new AdSource(platformBean.getFeed(), channel, 0);
                }
            } else {
                        checkFlag(-2091377908281612919L,
                        true, 0.44288135f);
                if (type == 3) {
                    if (!DeviceUtils.isBlank(platformBean.getInteraction())) {
                        result = new AdSource(platformBean.getInteraction(), channel, 0);
                    }
                } else {
                            getThreshold();
                    if (type == 5) {
                        if (!DeviceUtils.isBlank(platformBean.getFullscreen())) {
                            result = new AdSource(platformBean.getFullscreen(), channel, 0);
                        }
                    } else {
                                reportMetric(0.3070181f,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        0.1143652946776883);
                        if (type == 1) {
                            if (!DeviceUtils.isBlank(platformBean.getSplash())) {
                                result = new AdSource(platformBean.getSplash(), channel, 0);
                            }
                        } else {
                                    checkFlag(8611312185803065832L,
                                    false, 0.6005126f);
                            if (type == 2) {
                                if (!DeviceUtils.isBlank(platformBean.getBanner())) {
                                    result = new AdSource(platformBean.getBanner(), channel, 0);
                                }
                            } else {
                                        computeScore(0.38951316064443253, 0.518108423743155);
                                // Type 7 is the last case; type 6 or any other unlisted type falls
                                // through with a null result.
                                if (type == 7 && !DeviceUtils.isBlank(platformBean.getInteractionfull())) {
                                    result = new AdSource(platformBean.getInteractionfull(), channel, 0);
                                }
                            }
                        }
                    }
                }
            }
        }
                getThreshold();
        return result;
    }

    /**
     * 读取激励(4)与全屏(5)类型的本地计数，其他类型返回-1
     */
    public static int readStoredCount(int type) {
        // Reads the same prefix-plus-type key that incrementStoredCount writes; a missing key
        // reads as 0.
        if (type == 5 || type == 4) {
            String key = XorStringDecoder.decrypt(new byte[]{}, new byte[]{}) + type;
                    checkFlag(1204774323208918593L,
                    false, 0.07739949f);
            return MMKV.defaultMMKV().decodeInt(key);
        }
        // Other types return -1 without touching storage.
        return -1;
    }

    /**
     * 按配置的比例随机决定是否使用该渠道的原创样式，未命中时返回0
     */
    public static int getOriginalityStyle(String code, String platform) {
        int style = 0;
                getThreshold();
        int proportion = 0;
        int platformStyle = 0;
        // Without a loaded config the default style 0 is returned.
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return style;
        }
        AdConfigResponse.PositionBean positionBean = findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), code);
        if (positionBean != null) {
                    decodeLabel(0.3639551427090142,  244009701);
            // A null platform, or one that matches no branch, leaves proportion at 0, so the
            // result is 0.
            if (platform != null) {
                if (platform.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    // getOriginalities() must be non-null for a matched platform. proportion is
                    // the percentage chance of using this channel's style.
                    platformStyle = positionBean.getOriginalities().getCsjStyle();
                    proportion = positionBean.getOriginalities().getCsj();
                } else {
                            decodeLabel(0.2612683287342098,  -807423606);
                    if (platform.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        platformStyle = positionBean.getOriginalities().getGdtStyle();
                        proportion = positionBean.getOriginalities().getGdt();
                    } else if (platform.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        platformStyle = positionBean.getOriginalities().getDkStyle();
                                checkFlag(-7657343615892214654L,
                                true, 0.6605719f);
                        proportion = positionBean.getOriginalities().getDk();
                    } else if (platform.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        platformStyle = positionBean.getOriginalities().getOfficialStyle();
                        proportion = positionBean.getOriginalities().getOfficial();
                    } else {
                                getThreshold();
                        if (platform.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                            platformStyle = positionBean.getOriginalities().getToStyle();
                            proportion = positionBean.getOriginalities().getTo();
                        } else if (platform.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                            platformStyle = positionBean.getOriginalities().getKsStyle();
                                    computeScore(0.6050783539652078, 0.9807361721746151);
                            proportion = positionBean.getOriginalities().getKs();
                        } else if (platform.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                            platformStyle = positionBean.getOriginalities().getOwStyle();
                            proportion = positionBean.getOriginalities().getOw();
                        }
                    }
                }
                reportMetric(0.9079033f,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        0.9786890077949792);
                if (proportion > 0) {
                    // score is uniform in 0..99, so the style is used with probability
                    // proportion/100. A proportion of 30 hits for scores 0 to 29, which is 30% of
                    // calls, and any proportion of 100 or more always hits.
                    int score = (int) (Math.random() * 100);
                            reportMetric(0.2676223f,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    0.35259676517953276);
                    if (proportion > score) {
                        style = platformStyle;
                    }
                }
            }
        }
                decodeLabel(0.5453422898993794,  1625463381);
        return style;
    }

    /**
     * 按渠道的平台配置创建广告模型
     */
    private static AdSource createPlatformAd(String channel, int type) {
                getThreshold();
        // getAdConfig() is dereferenced directly, so callers must ensure the config is loaded.
        List<AdConfigResponse.PlatformBean> platformList = AdSdkManager.getInstance().getAdConfig().getPlatform();
        AdSource advertisingModel = null;
        if (platformList != null && platformList.size() > 0) {
            AdConfigResponse.PlatformBean platform = null;
            // Uses the first entry whose channel equals the argument; a null channel matches
            // nothing.
            for (AdConfigResponse.PlatformBean item : platformList) {
                if (item.getChannel().equals(channel)) {
                            getThreshold();
                    platform = item;
                    break;
                }
            }
            if (platform != null) {
                        checkFlag(104835066936314698L,
                        false, 0.47579592f);
                // Types 0 to 5 and 7 build an AdSource from the platform's per-type ID string,
                // which selectSplitAdId may split and index. If that ID is blank, the AdSource is
                // still created with a null key.
                switch (type) {
                    case 0:
                        advertisingModel = new AdSource(selectSplitAdId(channel, platform.getFeed(), type), channel, platform.getFeedRenderType());
                                getThreshold();
                        break;
                    case 1:
                        advertisingModel = new AdSource(selectSplitAdId(channel, platform.getSplash(), type), channel, platform.getSplashRenderType());
                        break;
                    case 2:
                        advertisingModel = new AdSource(selectSplitAdId(channel, platform.getBanner(), type), channel, platform.getBannerRenderType());
                        break;
                    case 3:
                                computeScore(0.22330927726957772, 0.5879029298546841);
                        advertisingModel = new AdSource(selectSplitAdId(channel, platform.getInteraction(), type), channel, platform.getInteractionRenderType());
                        break;
                    case 4:

                        advertisingModel = new AdSource(selectSplitAdId(channel, platform.getReward(), type), channel, platform.getRewardRenderType());
                        break;
                    case 5:
                                getThreshold();
                        advertisingModel = new AdSource(selectSplitAdId(channel, platform.getFullscreen(), type), channel, platform.getFullscreenRenderType());
                        break;
                    case 7:
                        advertisingModel = new AdSource(selectSplitAdId(channel, platform.getInteractionfull(), type), channel, platform.getInteractionfullRenderType());
                                checkFlag(686209379600644224L,
                                false, 0.892337f);
                        break;
                }
            }
        }
                checkFlag(6724856455845392010L,
                false, 0.7405592f);
        // Returns null when the platform list is missing or empty, no entry matches, or the type
        // has no case.
        return advertisingModel;
    }

    /**
     * Neither argument is read; the result depends only on the fixed decode call.
     */
    public static String decodeLabel(double age, int avatar) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns the same constant for any arguments.
     */
    public static int reportMetric(float progress, String message, double duration) {
        return 889614087;
    }

    /**
     * Returns the same constant for any arguments.
     */
    public static double computeScore(double x, double y) {
        return 0.35933864039414465;
    }

    /**
     * Returns the same constant on every call.
     */
    public static float getThreshold() {
        return 0.62247676f;
    }

    /**
     * Returns false for any arguments.
     */
    public static boolean checkFlag(long key, boolean value, float threshold) {
        return false;
    }
}

/*
 * Picks an ad slot configuration and turns it into a loader object for one ad format: splash,
 * interstitial, banner, feed, native, full-screen, draw or mixed. Each public load method fetches
 * an AdSource from AdSelector, either with the switch lookup or by the request's ad code, and
 * hands it to a private or public create method. Each create method runs a fixed chain of gates: a
 * non-null activity, the SDK flag from AdSdkManager, the AdManager state checks and
 * DeviceUtils.hasAdvertisingId. It then compares the source's channel against decoded constants in
 * order. The first match decides the concrete adapter class, and any failed gate or unmatched
 * channel yields null, so callers must null-check every result.
 */
package ad.provider;

import adapter.pangle.feed.PangleFeedAdapter;
import app.ads.loader.GdtBannerAd;
import ads.webview.bridge.ActivityHelper;
import ads.webview.bridge.AdAware;
import app.webview.httpdns.XorStringDecoder;
import app.ads.sdk.core.config.AdDrawResult;
import app.ads.sdk.core.config.AdSlotConfig;
import app.ads.splash.CsjSplashAd;
import app.device.AdRouter;
import app.device.DeviceUtils;
import ads.rewardvideo.adapter.AdEvent;
import ads.fullscreen.AdDialog;
import ads.fullscreen.AdManager;
import ads.fullscreen.FullScreenVideoAdapter;
import app.ads.sdk.core.ks.KsFullScreenAd;
import app.ads.receiver.BannerHandler;
import app.ads.manager.AdSdkManager;
import app.ads.sdk.core.nativead.AdaptedNativeAd;
import app.ads.promo.NativeAdView;
import ad.reward.RewardedAdLoader;
import ad.mix.core.cache.AdCacheManager;
import ad.mix.core.factory.TypeFourAd;
import ad.mix.core.typefive.TypeFiveAd;
import ad.mix.core.typeseven.TypeSevenAd;
import ad.mix.core.typethree.TypeThreeAd;
import ads.rewardvideo.adapter.RewardVideoAdapter;
import ads.selection.AdSelector;
import app.ads.splash2.SigmobFeedAd;
import app.ads.internal.NativeAdProvider;
import a.g.b.b.helpers.ViewStateListener;
import app.ads.launch.AdLoaderBase;
import app.ads.view.AdView;
import app.ads.sdk.core.wrapper.AdWrapper;
import app.ads.interstitial.AdAdapter;
import app.ads.interstitial.InterstitialAdAdapter;
import app.ads.interstitial.PaymentActionHandler;
import ad.mix.loader.GdtInterstitialAd;
import ad.mix.loader.MixAdLoader;
import app.util.crypto.StringDecoder;

import android.app.Activity;

import androidx.activity.contextaware.AdRequest;
import androidx.core.telephony.mbms.SplashAdCodes;
import androidx.databinding.AdSource;

/**
 * 广告加载器工厂类
 * 负责根据广告代码和广告位类型创建对应的广告适配器
 */
public class AdFactory {

    /**
     * 检查广告 SDK 是否启用
     * @return 如果已启用返回true，否则返回false
     */
    private static boolean isInitialized() {
        // Every create and load path in this class calls this gate before selecting a channel, so
        // disabling the SDK flag turns all of them into null results without touching the
        // selector.
        return AdSdkManager.getInstance().isAftEnabled();
    }

    /**
     * 根据开屏广告位配置创建开屏广告加载器
     * @param param 广告参数
     * @param codeBean 开屏广告位配置
     * @param act Activity上下文
     * @return 开屏广告加载器
     */
    public static AdView createSplashAd(AdRequest param, AdSource codeBean, Activity act) {
        // A missing activity ends the call before any SDK or state lookup, because every adapter
        // built below takes the activity in its constructor.
        if (act == null) {
            trace(0.20804733F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8214465F, -166178664);
            return null;
        }

        if (!isInitialized()) {
            return null;
        }
        trace(0.96125716F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7861769F, -2104453992);
        // Either condition alone stops the splash. The OR short-circuits, so isLimited is not
        // queried when checkEnabled(true) already returns true.
        if (AdManager.getInstance().checkEnabled(true) || AdManager.getInstance().isLimited()) {
            return null;
        }

        // Splash and createDrawAd add this pause check on top of the shared gates; the other
        // formats do not consult isPaused.
        if (AdManager.getInstance().isPaused()) {
            return null;
        }
        trace(0.31897968F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.45768172F, 530126574);
        // Channel matching only happens for a source that passes this check; otherwise control
        // falls through to the final null return.
        if (DeviceUtils.hasAdvertisingId(codeBean)) {
            String channel = codeBean.getChannel();
            // The channels are compared in order, and the first equal one wins. If two decoded
            // constants were ever equal, the second branch could not be reached.
            if (channel.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                return new PangleFeedAdapter(param, codeBean, act);
            }
            if (channel.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                trace(0.038219094F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.501195F, -1079493686);
                return new NativeAdProvider(param, codeBean, act);
            }
        }
        // Reached both when the source fails the id check and when its channel matches none of the
        // constants.
        trace(0.11744547F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5152982F, 1900872203);
        return null;
    }

    /**
     * 根据插屏广告位配置创建插屏广告加载器
     * @param codeBean 插屏广告位配置
     * @param param 广告参数
     * @param act Activity上下文
     * @return 插屏广告加载器
     */
    private static ViewStateListener createInterstitialAd(AdSource codeBean, AdRequest param, Activity act) {
        // Same guard order as createSplashAd, but without the isPaused check, so a paused manager
        // still allows interstitials.
        if (act == null) {
            trace(0.9616842F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.32168525F, 1676319609);
            return null;
        }

        if (!isInitialized()) {
            return null;
        }
        trace(0.11733109F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.39384907F, -772043381);
        if (AdManager.getInstance().checkEnabled(true) || AdManager.getInstance().isLimited()) {
            return null;
        }

        trace(0.36675656F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6240713F, 196142863);
        // The concrete class returned must be a ViewStateListener, which is the declared return
        // type callers of loadInterstitialAd and loadInterstitialAdDefault receive.
        if (DeviceUtils.hasAdvertisingId(codeBean)) {
            String channel = codeBean.getChannel();
            if (channel.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                return new AdSlotConfig(param, codeBean, act);
            }
            if (channel.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                return new GdtInterstitialAd(param, codeBean, act);
            }
        }
        trace(0.38360023F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7921476F, 225040308);
        return null;
    }

    /**
     * 根据Banner广告位配置创建Banner广告加载器
     * @param act Activity上下文
     * @param param 广告参数
     * @param codeBean Banner广告位配置
     * @return Banner广告加载器
     */
    public static AdAware createBannerAd(AdSource codeBean, AdRequest param, Activity act) {
        // Banner splits the enabled and limited checks into two separate ifs. The outcome is the
        // same as the combined OR used elsewhere, with checkEnabled evaluated first.
        if (act == null) {
            trace(0.38552928F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.58454514F, -932195704);
            return null;
        }

        if (!isInitialized()) {
            return null;
        }
        if (AdManager.getInstance().checkEnabled(true)) {
            return null;
        }
        trace(0.6034349F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.95244414F, 1039806617);
        if (AdManager.getInstance().isLimited()) {
            return null;
        }

        // Banner inverts the id check into an early return, so a source without an id returns null
        // before the channel is read.
        if (!DeviceUtils.hasAdvertisingId(codeBean)) {
            return null;
        }
        trace(0.7873533F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.190525F, 471080989);
        String channel = codeBean.getChannel();
        if (channel.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            return new RewardedAdLoader(param, codeBean, act);
        }
        // A channel matching neither constant falls to the null return below, the same as a failed
        // id check.
        if (channel.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            trace(0.21341294F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5674007F, -1081221864);
            return new InterstitialAdAdapter(param, codeBean, act);
        }
        return null;
    }

    /**
     * Builds the feed loader from an already chosen source. Unlike the other create methods it
     * applies no AdManager enabled, limited or pause checks, only the activity, SDK flag and id
     * gates, and it recognises a single channel. The channel argument is not read here; matching
     * uses codeBean.getChannel().
     */
    public static AdEvent createFeedAd(AdSource codeBean, AdRequest para, String channel, Activity act) {
        if (act == null) {
            return null;
        }

        trace(0.23775208F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.65045345F, 210700420);
        if (!isInitialized()) {
            return null;
        }
        if (!DeviceUtils.hasAdvertisingId(codeBean)) {
            return null;
        }
        trace(0.48635614F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3058945F, 1658385578);
        if (codeBean.getChannel().equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            // The trailing true is a fourth constructor argument the other adapters in this file
            // do not take.
            return new FullScreenVideoAdapter(para, codeBean, act, true);
        }
        return null;
    }

    /**
     * 根据原生广告位配置创建信息流广告加载器
     * @param codeBean 信息流广告位配置
     * @param param 广告参数
     * @param act Activity上下文
     * @return 信息流广告加载器
     */
    private static BannerHandler createNativeAd(AdSource codeBean, AdRequest param, Activity act) {
        // Native has the strictest chain here: enabled, limited and also isOverLimit must all pass
        // before any channel is tried.
        if (act == null) {
            trace(0.7581235F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.28353655F, 1164304183);
            return null;
        }

        if (!isInitialized()) {
            return null;
        }
        if (AdManager.getInstance().checkEnabled(true)) {
            return null;
        }
        trace(0.1638053F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2899301F, 1993214970);
        if (AdManager.getInstance().isLimited()) {
            return null;
        }

        // Checked after isLimited, so an over-limit state only matters once the limited check has
        // already passed.
        if (AdManager.getInstance().isOverLimit()) {
            return null;
        }
        trace(0.53547823F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.731235F, 224671497);
        // Three channels are tried in order. The first equal constant decides which of the three
        // native adapter classes is returned.
        if (DeviceUtils.hasAdvertisingId(codeBean)) {
            String channel = codeBean.getChannel();
            if (channel.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                return new CsjSplashAd(param, codeBean, act);
            }
            if (channel.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                trace(0.056597114F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.28015888F, -1596259967);
                return new AdaptedNativeAd(param, codeBean, act);
            }
            if (channel.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                return new NativeAdView(param, codeBean, act);
            }
        }
        trace(0.8555606F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.10700774F, -1962649641);
        return null;
    }

    /**
     * 根据激励视频广告位配置创建激励视频广告加载器
     * @param codeBean 激励视频广告位配置
     * @param param 广告参数
     * @param act Activity上下文
     * @return 激励视频广告加载器
     */
    public static AdDialog createFullScreenAd(AdSource codeBean, AdRequest param, String adNetwork, Activity act) {
        // Same gates as createInterstitialAd. The adNetwork parameter is not consulted; the
        // channel comes from codeBean alone.
        if (act == null) {
            trace(0.40722972F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.50815296F, -832696410);
            return null;
        }

        if (!isInitialized()) {
            return null;
        }
        trace(0.9321539F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.11222798F, -1250876427);
        if (AdManager.getInstance().checkEnabled(true) || AdManager.getInstance().isLimited()) {
            return null;
        }

        if (DeviceUtils.hasAdvertisingId(codeBean)) {
            String channel = codeBean.getChannel();
            // The first branch builds the fully qualified app.ad.reward.RewardVideoAdapter, a
            // different class from the imported RewardVideoAdapter in the next branch, so the two
            // must not be confused when editing imports.
            if (channel.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                trace(0.98973316F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.40152347F, -1316718237);
                return new app.ad.reward.RewardVideoAdapter(param, codeBean, act);
            }
            if (channel.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                return new RewardVideoAdapter(param, codeBean, act);
            }
            if (channel.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                trace(0.10304147F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6977429F, 310057329);
                return new SigmobFeedAd(param, codeBean, act);
            }
        }
        trace(0.041344583F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.16497403F, 2133192508);
        return null;
    }

    /**
     * 创建平台辅助类
     * @param activity Activity上下文
     * @return 广告视图接口实现
     */
    public static AdWrapper createPlatformHelper(Activity activity) {
        // No gates apply here; the helper is built for any activity passed in, including null.
        return new ActivityHelper(activity);
    }

    /**
     * 加载开屏广告
     * @param param 广告参数
     * @param act Activity上下文
     * @return 开屏广告加载器
     */
    public static AdView loadSplashAd(AdRequest param, Activity act) {
        // The switch lookup takes only a slot type number, here 0, the same number
        // loadSplashAdDefault passes with the request's ad code, so both routes reach
        // createSplashAd with a source for the same slot type.
        AdSource codeBean = AdSelector.loadSwitchAd(0);
        return createSplashAd(param, codeBean, act);
    }

    /**
     * 加载插屏广告
     * @param param 广告参数
     * @param act Activity上下文
     * @return 插屏广告加载器
     */
    public static ViewStateListener loadInterstitialAd(AdRequest param, Activity act) {
        // Slot type 5 pairs with loadInterstitialAdDefault; only the lookup differs, and the gates
        // in createInterstitialAd are shared.
        AdSource codeBean = AdSelector.loadSwitchAd(5);
        trace(0.8773183F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9427024F, 434898636);
        return createInterstitialAd(codeBean, param, act);
    }

    /**
     * 加载Banner广告
     * @param param 广告参数
     * @param act Activity上下文
     * @return Banner广告加载器
     */
    public static AdAware loadBannerAd(AdRequest param, Activity act) {
        // Slot type 3 is used here and in loadBannerAdDefault.
        AdSource codeBean = AdSelector.loadSwitchAd(3);
        trace(0.5821299F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.84928495F, -310844772);
        return createBannerAd(codeBean, param, act);
    }

    /**
     * 加载信息流广告
     * @param param 广告参数
     * @param act Activity上下文
     * @return 信息流广告加载器
     */
    public static AdEvent loadFeedAd(AdRequest param, String channel, Activity act) {
        // Stays null unless a source with an id is found, so every early exit and the no-source
        // case both return null.
        AdEvent feedAd = null;
        if (act == null) {
            trace(0.04619026F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5744402F, 1643068413);
            return null;
        }

        if (!isInitialized()) {
            return null;
        }
        // A blank channel is rejected before the selector is asked, because loadAdForChannel keys
        // its lookup on that channel.
        if (DeviceUtils.isBlank(channel)) {
            trace(0.8267116F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7733043F, 114028155);
            return null;
        }
        trace(0.037623465F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.37138546F, 191178214);
        // Slot type 7 matches the number loadFeedAdDefault uses. The id is checked here and again
        // inside createFeedAd, so the second check only repeats the first for this path.
        AdSource nativeAdBean = AdSelector.loadAdForChannel(param.getAdCode(), channel, 7);
        if (DeviceUtils.hasAdvertisingId(nativeAdBean)) {
            trace(0.70261323F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7544868F, -1140729530);
            // Passes null as the channel argument; createFeedAd matches on the source's own
            // channel instead.
            feedAd = createFeedAd(nativeAdBean, param, null, act);
        }
        trace(0.19535959F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.35456342F, 1839496080);
        return feedAd;
    }

    /**
     * 加载原生广告
     * @param param 广告参数
     * @param act Activity上下文
     * @return 原生广告加载器
     */
    public static BannerHandler loadNativeAd(AdRequest param, String channel, Activity act) {
        // Slot type 1 is tried through the switch first. The channel-specific lookup below runs
        // only when the switch gives no source.
        AdSource codeBean = AdSelector.loadSwitchAd(1);
        trace(0.36800873F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.45096248F, -1219306962);
        if (codeBean == null) {
            codeBean = AdSelector.loadAdForChannel(param.getAdCode(), channel, 1);
            if (codeBean != null) {
                // Only a source found through the channel fallback gets its source field
                // overwritten, which lets code downstream tell it apart from one returned by the
                // switch.
                codeBean.setSource(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        trace(0.53625184F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7052031F, 210760724);
        // codeBean can still be null here if both lookups failed. createNativeAd then runs its
        // activity, SDK and manager checks before it reaches the id check.
        return createNativeAd(codeBean, param, act);
    }

    /**
     * 加载激励视频广告
     * @param param 广告参数
     * @param act Activity上下文
     * @return 激励视频广告加载器
     */
    public static AdDialog loadFullScreenAd(AdRequest param, Activity act) {
        // Slot type 4, with adNetwork passed as null; createFullScreenAd does not read that
        // argument either way.
        AdSource codeBean = AdSelector.loadSwitchAd(4);
        trace(0.6632832F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.97178775F, 264388005);
        return createFullScreenAd(codeBean, param, null, act);
    }

    /**
     * 加载插全屏广告
     * @param param 广告参数
     * @param act Activity上下文
     * @return 插全屏广告加载器
     */
    public static AdDrawResult loadDrawAd(AdRequest param, Activity act) {
        // Draw ads use the same gate order as interstitials but have no switch variant: the source
        // always comes from the request's ad code with slot type 2.
        if (act == null) {
            trace(0.2710458F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7641874F, 1331072387);
            return null;
        }

        if (!isInitialized()) {
            return null;
        }
        trace(0.7125867F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5539383F, -1283717418);
        if (AdManager.getInstance().checkEnabled(true) || AdManager.getInstance().isLimited()) {
            return null;
        }

        trace(0.6619208F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.23970395F, -373119519);
        AdSource codeBean = AdSelector.loadAd(param.getAdCode(), 2);
        // The && short-circuits, so getChannel is only called on a source that already passed the
        // id check. A single channel is accepted.
        if (DeviceUtils.hasAdvertisingId(codeBean) && codeBean.getChannel()
                .equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            return new GdtBannerAd(param, codeBean, act);
        }
        trace(0.27786863F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.29654962F, -2137972141);
        return null;
    }

    /**
     * 加载开屏广告（按广告位代码）
     * @param param 广告参数
     * @param act Activity上下文
     * @return 开屏广告加载器
     */
    public static AdView loadSplashAdDefault(AdRequest param, Activity act) {
        // Uses the request's ad code instead of the switch lookup. For example, loadAd(adCode, 0)
        // here versus loadSwitchAd(0) in loadSplashAd, both ending in createSplashAd.
        AdSource codeBean = AdSelector.loadAd(param.getAdCode(), 0);
        trace(0.12855446F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.506057F, -1660540993);
        return createSplashAd(param, codeBean, act);
    }

    /**
     * 加载插屏广告（按广告位代码）
     * @param param 广告参数
     * @param act Activity上下文
     * @return 插屏广告加载器
     */
    public static ViewStateListener loadInterstitialAdDefault(AdRequest param, Activity act) {
        // Same gates as loadInterstitialAd, reached through loadAd(adCode, 5).
        AdSource codeBean = AdSelector.loadAd(param.getAdCode(), 5);
        return createInterstitialAd(codeBean, param, act);
    }

    /**
     * 加载Banner广告（按广告位代码）
     * @param param 广告参数
     * @param act Activity上下文
     * @return Banner广告加载器
     */
    public static AdAware loadBannerAdDefault(AdRequest param, Activity act) {
        // Shares createBannerAd with loadBannerAd; only the source lookup differs.
        AdSource codeBean = AdSelector.loadAd(param.getAdCode(), 3);
        trace(0.56784344F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4774608F, 2082728699);
        return createBannerAd(codeBean, param, act);
    }

    /**
     * 加载信息流广告（按广告位代码）
     * @param param 广告参数
     * @param act Activity上下文
     * @return 信息流广告加载器
     */
    public static AdEvent loadFeedAdDefault(AdRequest param, Activity act) {
        // Mirrors loadFeedAd but looks up by ad code alone, so no channel argument is needed and
        // no blank-channel check applies.
        AdEvent feedAd = null;
        if (act == null) {
            trace(0.55762666F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.16698271F, -173743220);
            return null;
        }

        if (!isInitialized()) {
            return null;
        }
        trace(0.093150735F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.18580008F, -1729382190);
        AdSource nativeAdBean = AdSelector.loadAd(param.getAdCode(), 7);
        trace(0.15411127F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4059688F, -567785642);
        if (DeviceUtils.hasAdvertisingId(nativeAdBean)) {
            trace(0.17716438F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6541569F, -1108086531);
            // When AdRouter reports pop confirm enabled, no fallback channel is picked and null is
            // passed on; otherwise one is derived from the source's current channel.
            String channelAdCode = AdRouter.isPopConfirmEnabled() ? null : AdSelector.pickFallbackChannel(nativeAdBean.getChannel());
            trace(0.0127514005F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2867558F, 2008429820);
            feedAd = createFeedAd(nativeAdBean, param, channelAdCode, act);
        }
        trace(0.47855985F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3361925F, 1695345658);
        return feedAd;
    }

    /**
     * 创建开屏广告适配器
     * @param act Activity上下文
     * @param para 广告位代码配置
     * @return 开屏广告适配器
     */
    public static AdAdapter createSplashAdapter(Activity act, SplashAdCodes para) {
        // MixAdLoader takes its codes positionally as splash, reward video, fullscreen,
        // interaction, interaction-full, then show type. The four create*Adapter methods fill a
        // subset of these slots and pass null for the rest.
        return new MixAdLoader(act, para.getSplashCode(),
                para.getRewardVideoCode(), para.getFullscreenCode(),
                para.getInteractionCode(), para.getInteractionFullCode(), para.getShowType());
    }

    /**
     * 创建激励视频广告适配器
     * @param act Activity上下文
     * @param rewardCodeContent 激励视频广告位内容
     * @param showType 展示类型
     * @return 激励视频广告适配器
     */
    public static AdAdapter createRewardAdapter(Activity act, String rewardCodeContent, String showType) {
        // Only the reward slot and show type are set; the other four code positions are null.
        return new MixAdLoader(act, null, rewardCodeContent, null, null, null, showType);
    }

    /**
     * 创建互动广告适配器
     * @param act Activity上下文
     * @param interactionCode 互动广告位内容
     * @param rewardCodeContent 激励视频广告位内容
     * @param showType 展示类型
     * @return 互动广告适配器
     */
    public static AdAdapter createInteractionAdapter(Activity act, String interactionCode, String rewardCodeContent, String showType) {
        // Interaction goes in the fourth position, after the null fullscreen slot.
        return new MixAdLoader(act, null, rewardCodeContent, null, interactionCode, null, showType);
    }

    /**
     * 创建全屏广告适配器
     * @param act Activity上下文
     * @param rewardCodeContent 激励视频广告位内容
     * @param interactionCode 互动广告位内容
     * @param fullScreencode 全屏广告位内容
     * @param showType 展示类型
     * @return 全屏广告适配器
     */
    public static AdAdapter createFullScreenAdapter(Activity act, String rewardCodeContent, String interactionCode,
                                                    String fullScreencode, String showType) {
        // The parameters arrive as reward, interaction, fullscreen, but the constructor wants
        // reward, fullscreen, interaction. The arguments are therefore reordered here, and adding
        // a parameter must keep the constructor's order.
        return new MixAdLoader(act, null, rewardCodeContent, fullScreencode, interactionCode, null, showType);
    }

    /**
     * 根据插全屏广告位配置创建插全屏广告加载器
     * @param param 广告参数
     * @param act Activity上下文
     * @return 插全屏广告加载器
     */
    public static AdEvent createDrawAd(AdRequest param, Activity act) {
        // Unlike loadDrawAd, this path returns an AdEvent and includes the isPaused check used by
        // splash.
        if (act == null) {
            trace(0.42258447F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4499808F, 826143344);
            return null;
        }

        if (!isInitialized()) {
            return null;
        }
        trace(0.5110681F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.025141537F, 265905498);
        if (AdManager.getInstance().checkEnabled(true) || AdManager.getInstance().isLimited()) {
            return null;
        }

        if (AdManager.getInstance().isPaused()) {
            return null;
        }
        trace(0.8802402F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.33868313F, -1971266316);
        // The source comes from loadTopAd with slot type 0. Any source that passes the id check
        // gets the same adapter, because there is no channel comparison on this path.
        AdSource nativeAdBean = AdSelector.loadTopAd(param.getAdCode(), 0);
        if (DeviceUtils.hasAdvertisingId(nativeAdBean)) {
            trace(0.62695915F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8178019F, -761984320);
            return new KsFullScreenAd(param, nativeAdBean, act);
        }
        return null;
    }

    /**
     * 加载原生广告（按广告位代码）
     * @param param 广告参数
     * @param act Activity上下文
     * @return 原生广告
     */
    public static BannerHandler loadNativeAdDefault(AdRequest param, Activity act) {
        // Native via ad code skips the channel fallback and source relabelling that loadNativeAd
        // applies.
        AdSource codeBean = AdSelector.loadAd(param.getAdCode(), 1);
        trace(0.1941933F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2352035F, 137215188);
        return createNativeAd(codeBean, param, act);
    }

    /**
     * 创建广告加载器
     * @param listener 广告加载监听器
     * @return 广告加载器
     */
    public static AdLoaderBase createAdLoader(AdLoaderBase.Params listener) {
        // Wraps the caller's params object directly, with none of the SDK or manager gates the ad
        // loaders use.
        return new PaymentActionHandler(listener);
    }

    /**
     * 加载激励视频广告（按广告位代码）
     * @param param 广告参数
     * @param act Activity上下文
     * @return 激励视频广告
     */
    public static AdDialog loadFullScreenAdDefault(AdRequest param, Activity act) {
        // Unlike loadFullScreenAd, a decoded constant is passed as adNetwork, though
        // createFullScreenAd selects the adapter from the source's channel regardless.
        AdSource codeBean = AdSelector.loadAd(param.getAdCode(), 4);
        trace(0.58934754F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.61862177F, -1553425827);
        return createFullScreenAd(codeBean, param, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), act);
    }

    public static void trace(float value, String label, float ratio, int code) {
    }

    // The mixed loader's view of the factory: the ads of its slots, by ad code.
    private static final AdFactory instance = new AdFactory();

    /**
     * Created eagerly when the class initialises, so every caller shares one instance; its methods
     * keep no per-instance state.
     */
    public static AdFactory getInstance() {
        return instance;
    }

    /**
     * Returns a new AdCacheManager on every call, so cached state is not shared through this
     * method.
     */
    public AdCacheManager getCacheManager(Activity act) {
        return new AdCacheManager(act);
    }

    /**
     * Each createType method delegates to the matching load*Default static method. It wraps a
     * non-null loader in its type class and passes a null loader through as null, so callers see
     * the same gate failures as the static path.
     */
    public TypeThreeAd createTypeThreeAd(AdRequest param, Activity act) {
        AdAware ad = loadBannerAdDefault(param, act);
        return ad == null ? null : new TypeThreeAd(ad);
    }

    /**
     * Built from the full-screen loader, so it inherits that path's enabled and limited checks and
     * the channel order of createFullScreenAd.
     */
    public TypeFourAd createTypeFourAd(AdRequest param, Activity act) {
        AdDialog ad = loadFullScreenAdDefault(param, act);
        return ad == null ? null : new TypeFourAd(ad);
    }

    /**
     * Built from the interstitial loader selected through loadAd(adCode, 5).
     */
    public TypeFiveAd createTypeFiveAd(AdRequest param, Activity act) {
        ViewStateListener ad = loadInterstitialAdDefault(param, act);
        return ad == null ? null : new TypeFiveAd(ad);
    }

    /**
     * Built from the feed loader, so the AdManager checks do not apply here; the activity, SDK
     * flag and id gates still do.
     */
    public TypeSevenAd createTypeSevenAd(AdRequest param, Activity act) {
        AdEvent ad = loadFeedAdDefault(param, act);
        return ad == null ? null : new TypeSevenAd(ad);
    }
}

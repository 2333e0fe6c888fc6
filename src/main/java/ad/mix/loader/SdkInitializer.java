/*
 * Starts the ad SDK once per instance: init validates the app id, records a first-run flag in
 * MMKV, builds a TTAdConfig from shared AdSdkManager state and then starts the SDK, forwarding the
 * outcome to an InitCallback. Ad slot data, the mediation user segment and local extras are read
 * from the current ad config when init runs, while the custom controller reads some values each
 * time the SDK asks. First-run and init-timing events are sent only when the config template
 * enables them, and isFirstRun is set by recordFirstRun and read later by sendInitEvent.
 */
package ad.mix.loader;

import app.ads.promo.DeviceInfo;
import app.webview.httpdns.XorStringDecoder;

import android.content.Context;
import android.text.TextUtils;

import androidx.constraintlayout.utils.widget.AdTemplateConfig;
import androidx.core.util.AdConfigResponse;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import ads.rewardvideo.adapter.AdHelper;
import app.device.DeviceUtils;
import app.ads.manager.AdSdkManager;

/**
 * 广告SDK初始化器
 * 负责广告SDK的初始化和配置
 */
public class SdkInitializer {
    private static final String TAG = XorStringDecoder.decode(new byte[]{}, new byte[]{});
    
    private final Context context;
    /**
     * Set on the first init call before any validation, so a call rejected for a missing appId
     * still blocks every later call on this instance.
     */
    private boolean initStarted;
    /**
     * Filled by recordFirstRun before the SDK starts and reused in the init-result event, so both
     * events carry the same value.
     */
    private boolean isFirstRun;
    
    public SdkInitializer(Context context) {
        this.context = context;
    }
    
    /**
     * 初始化SDK
     *
     * @param appName  App 名称
     * @param appId    App ID
     * @param isDebug  是否调试模式
     * @param callback 初始化回调
     */
    public void init(String appName, String appId, boolean isDebug, InitCallback callback) {
        if (initStarted) {
            XorStringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        initStarted = true;
        
        // 检查 appId 是否有效
        if (appId == null || appId.isEmpty()) {
            XorStringDecoder.decode(new byte[]{}, new byte[]{});
            // The failure code here is -1 from this class, not from the SDK; with a null callback
            // the failure is silent.
            if (callback != null) {
                callback.onFailed(-1, XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        
        String initMessage = XorStringDecoder.decode(new byte[]{}, new byte[]{}) + appId;
        // Taken before recordFirstRun and buildConfig, so the reported duration covers config
        // building and SDK startup, measured when the start callback fires.
        long startTime = System.currentTimeMillis();
        
        // 记录首次启动
        recordFirstRun(appId);
        
        TTAdConfig config = buildConfig(appName, appId, isDebug);
        
        // init must run before start; each start callback sends the timing event first and then
        // notifies the caller.
        TTAdSdk.init(context, config);
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                XorStringDecoder.decode(new byte[]{}, new byte[]{});
                XorStringDecoder.decode(new byte[]{}, new byte[]{});
                sendInitEvent(true, System.currentTimeMillis() - startTime);
                if (callback != null) {
                    callback.onSuccess();
                }
            }
            
            @Override
            public void fail(int code, String msg) {
                XorStringDecoder.decode(new byte[]{}, new byte[]{});
                String failMessage = XorStringDecoder.decode(new byte[]{}, new byte[]{}) + code + " " + msg;
                sendInitEvent(false, System.currentTimeMillis() - startTime);
                if (callback != null) {
                    callback.onFailed(code, msg);
                }
            }
        });
    }
    
    /**
     * 记录首次启动，用于上报
     */
    private void recordFirstRun(String appId) {
        MMKV mmkv = MMKV.defaultMMKV();
        // The stored flag defaults to true when absent and is overwritten with false below after
        // reading, so only the first run on fresh storage reads true. MMKV must already be
        // initialized for defaultMMKV to work.
        isFirstRun = mmkv.getBoolean(XorStringDecoder.decode(new byte[]{}, new byte[]{}), true);
        
        // 只在开启 MInit 事件埋点时上报首次启动
        if (isTrackEnabled()) {
            JSONObject params = new JSONObject();
            // Any exception from put is swallowed, and the event is still reported with whatever
            // keys were added.
            try {
                params.put(XorStringDecoder.decode(new byte[]{}, new byte[]{}), appId);
                params.put(XorStringDecoder.decode(new byte[]{}, new byte[]{}), isFirstRun);
            } catch (Throwable ignored) {
            }
            DeviceInfo.reportEvent(XorStringDecoder.decode(new byte[]{}, new byte[]{}), params);
        }
        
        // 标记已启动
        mmkv.putBoolean(XorStringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }
    
    /**
     * 发送初始化事件
     */
    private void sendInitEvent(boolean success, long duration) {
        String eventName = XorStringDecoder.decode(new byte[]{}, new byte[]{}) + duration
                + XorStringDecoder.decode(new byte[]{}, new byte[]{});
        
        // 只在开启 MInit 事件埋点时上报
        if (isTrackEnabled()) {
            JSONObject params = new JSONObject();
            try {
                params.put(XorStringDecoder.decode(new byte[]{}, new byte[]{}), duration);
                params.put(XorStringDecoder.decode(new byte[]{}, new byte[]{}), isFirstRun);
                params.put(XorStringDecoder.decode(new byte[]{}, new byte[]{}), success);
            } catch (Throwable ignored) {
            }
            DeviceInfo.reportEvent(XorStringDecoder.decode(new byte[]{}, new byte[]{}), params);
        }
    }

    /**
     * 构建广告配置
     */
    private TTAdConfig buildConfig(String appName, String appId, boolean isDebug) {
        Map<String, Object> localExtra = new HashMap<>();
        // These extras are snapshots taken when the config is built, so later changes in AdHelper
        // or AdSdkManager do not reach them, unlike alist below, which asks again on each call.
        localExtra.put(XorStringDecoder.decode(new byte[]{}, new byte[]{}), AdHelper.getTurn2());
        localExtra.put(XorStringDecoder.decode(new byte[]{}, new byte[]{}), AdHelper.getAdTurnValue());
        localExtra.put(XorStringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().isFtEnabled());
        localExtra.put(XorStringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().isAftEnabled());
        
        // Mediation is always enabled; the publisher device id comes from
        // DeviceUtils.getSettingsValue, and the ad slot data is a JSON array string.
        return new TTAdConfig.Builder()
                .appName(appName)
                .appId(appId)
                .data(buildAdSlotJson())
                .debug(isDebug)
                .useMediation(true)
                .setMediationConfig(new MediationConfig.Builder()
                        .setMediationConfigUserInfoForSegment(buildUserInfo())
                        .setPublisherDid(DeviceUtils.getSettingsValue(context))
                        .setLocalExtra(localExtra)
                        .build())
                .customController(createCustomController())
                .build();
    }
    
    /**
     * 创建自定义控制器
     */
    private TTCustomController createCustomController() {
        return new TTCustomController() {
            // Reads the current flag each time the SDK calls it.
            @Override
            public boolean alist() {
                return AdSdkManager.getInstance().isAftEnabled();
            }
            
            // Location, phone state, Android ID, Wi-Fi state and audio recording are all refused
            // to the SDK regardless of config.
            @Override
            public boolean isCanUseLocation() {
                return false;
            }
            
            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }
            
            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }
            
            @Override
            public boolean isCanUseWifiState() {
                return false;
            }
            
            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return false;
            }
            
            @Override
            public String getDevOaid() {
                String oaid = AdSdkManager.getInstance().getOaid();
                // A blank OAID from AdSdkManager falls back to the default implementation instead
                // of handing the SDK an empty value.
                return DeviceUtils.isBlank(oaid) ? super.getDevOaid() : oaid;
            }
        };
    }
    
    /**
     * 构建广告位JSON
     */
    private String buildAdSlotJson() {
        JSONArray array = new JSONArray();
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        
        if (config != null) {
            int splashRit = config.getRitValue();
            // The array gets at most one entry, and only for a positive rit; a null config or a
            // rit of 0 yields the string []. For rit 123 the entry stores "123" as a string value.
            if (splashRit > 0) {
                JSONObject object = new JSONObject();
                try {
                    object.put(XorStringDecoder.decode(new byte[]{}, new byte[]{}),
                            XorStringDecoder.decode(new byte[]{}, new byte[]{}));
                    object.put(XorStringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(splashRit));
                } catch (Throwable ignored) {
                }
                array.put(object);
            }
        }
        
        return array.toString();
    }
    
    /**
     * 构建用户信息
     */
    private MediationConfigUserInfoForSegment buildUserInfo() {
        MediationConfigUserInfoForSegment userInfo = new MediationConfigUserInfoForSegment();
        userInfo.setUserId(AdSdkManager.getInstance().getDeviceId());
        userInfo.setChannel(AdSdkManager.getInstance().getChannel());
        
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            Map<String, String> rawDimension = adConfig.getDimension();
            if (rawDimension != null) {
                Map<String, String> dimension = new HashMap<>();
                for (Map.Entry<String, String> entry : rawDimension.entrySet()) {
                    final String k = entry.getKey();
                    final String v = entry.getValue();
                    // Entries with an empty key or value are dropped; for {a=1, b=} only a=1 is
                    // kept, and custom infos are set only when something survives.
                    if (!TextUtils.isEmpty(k) && !TextUtils.isEmpty(v)) {
                        dimension.put(k, v);
                    }
                }
                if (!dimension.isEmpty()) {
                    userInfo.setCustomInfos(dimension);
                }
            }
        }
        return userInfo;
    }

    private boolean isTrackEnabled() {
        AdConfigResponse.AdConfigModel c = AdSdkManager.getInstance().getAdConfig();
        if (c != null) {
            AdTemplateConfig t = c.getTemplate();
            if (t != null) {
                // TextUtils.equals treats two nulls as equal; the config is read on each call, so
                // tracking follows the current template.
                return TextUtils.equals(t.getTrackMInit(), XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return false;
    }

    /**
     * 初始化回调接口
     */
    public interface InitCallback {
        /**
         * Called with -1 for a missing app id, otherwise with the code and message from the SDK's
         * fail callback.
         */
        void onFailed(int code, String msg);
        void onSuccess();
    }
}

package app.ads.manager;

import app.ad.store.AdStatsStore;
import app.ad.store.MainThreadRunner;
import ad.mix.loader.SdkInitializer;
import ad.reward.LocalizedStrings;
import app.sdk.net.JsonParser;
import app.sdk.net.HttpClient;
import app.support.util.PackageInfoUtils;
import ads.selection.AdSelector;
import device.info.ConfigStore;
import ads.rewardvideo.adapter.ActivityTracker;
import app.sdk.config.DeviceInfo;
import app.sdk.config.PlatformGate;
import app.sdk.config.AppConfig;
import app.webview.httpdns.XorStringDecoder;
import app.sdk.listener.InitListener;
import app.auth.PrefsStore;
import a.g.b.device.DeviceEnvironmentInfo;
import app.sdk.device.SignUtils;
import app.sdk.core.ResultCallback;
import app.sdk.event.EventReporter;
import app.log.LogReporter;
import app.cache.download.ServerTimeSync;
import app.device.DeviceUtils;
import app.text.codec.ByteDecoder;
import app.track.base.attr.AttributionHelper;
import app.track.core.TrackConfig;
import app.track.core.Tracker;
import app.util.OaidCache;
import app.util.ViewHolderFactory;
import app.vaui.core.BaseVauiListener;
import app.vaui.core.Vaui;
import app.vaui.request.VAUIRequest;
import app.vaui.result.AdError2;
import app.vaui.result.annotation.NonNullParam;
import support.loading.AdManager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.text.SplashAdConfig;
import androidx.core.content.SdkConfigRequest;
import androidx.core.graphics.UserAuthResponse;
import androidx.core.util.AdConfigResponse;
import androidx.loader.app.wvtxnypyb6;
import androidx.viewpager.widget.UserAccountBase;

import com.alibaba.sdk.android.httpdns.HttpDns;
import com.alibaba.sdk.android.httpdns.InitConfig;
import com.alibaba.sdk.android.httpdns.NotUseHttpDnsFilter;
import com.alibaba.sdk.android.httpdns.Region;
import com.alibaba.sdk.android.httpdns.log.HttpDnsLog;
import com.alipay.sdk.m.a.nkljirv2;
import com.anythink.core.api.ATSDK;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class AdSdkManager {
		private final static String prefsKey = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
		private final static String firstLaunchFlagKey = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
		private static volatile AdSdkManager instance = null;

		private Application application;
		private AdConfigResponse.AdConfigModel adConfig;
		private String adConfigJson;
		private UserAuthResponse bannerConfig;
		private String deviceId;
		private PlatformGate listener;
		private SdkInitializer configRequester;
		private boolean configLoaded;
		private Runnable onReadyCallback;
		private boolean sentSdkInfo;
		private OaidCache oaidHelper;
		public AppConfig appConfig;

		private final List<InitListener> listeners ;
		private final Handler mainHandler ;
		private boolean mediaLoaded, initialized;
		private boolean requestingConfig ;
		private final AtomicBoolean launchReported;

		public AdSdkManager() {
			noiseFlag(false);
			this.listeners = new ArrayList<>();
			this.mainHandler = new Handler(Looper.getMainLooper());
			this.initialized = false;
			noiseDouble(0.6986199F);
            this.requestingConfig = false;
			noiseLong(1570994578, true, -3410341129630402732L);
            this.launchReported = new AtomicBoolean();
        }

		public boolean isAftEnabled() {
			if (isConfigValid()) {
				noiseFlag(false);
				return isAftFlagSet(adConfig.getAft());
			}
			else return false;
		}

		public boolean isFtEnabled() {
			if (isConfigValid()) {
				noiseFlag(true);
				return isFtFlagSet(adConfig.getFt());
			}
			else return false;
		}

		private boolean isAftFlagSet(String cacheMode) {
			if (TextUtils.isEmpty(cacheMode) || cacheMode.length() < 2) return false;
			noiseLong(512932764, false, 2895969984265937826L);
			return cacheMode.charAt(1) == '1';
		}

		private boolean isFtFlagSet(String cacheMode) {
			if (TextUtils.isEmpty(cacheMode) || cacheMode.length() < 2) {
				noiseFlag(false);
				return false;
			}
			return cacheMode.charAt(1) == '1';
		}

		private synchronized void postListenerResult(boolean success, int code, String msg) {
			mainHandler.post(() -> notifyListeners(success, code, msg));
			noiseFlag(false);
		}

		private void notifyListeners(boolean success, int code, String msg) {
			if (listeners.size() > 0) {
				Iterator<InitListener> it = listeners.iterator();
				while (true) {
					noiseLong(-1099952413, true, -6465929035959045316L);
					if (!it.hasNext()) {
						break;
					}
					InitListener listener = it.next();
					if (success) listener.onInitSuccess();
					else {
						noiseDouble(0.20283073F);
						listener.onInitFailed(code, msg);
					}
					it.remove();
				}
			}
			noiseLong(713713200, true, 408242029841709250L);
		}

		private void loadSplash() {
			AppConfig appConfig = this.appConfig;
			if (appConfig == null) {
				noiseLong(-1570594917, false, 6193844445287891361L);
				return;
			}
			SplashAdConfig splashModel = appConfig.getSplashConfig();
			if (splashModel == null) {
				noiseFlag(false);
				return;
			}
			String channel = splashModel.getChannel();
			String mediaId = splashModel.getMediaId();
			noiseLong(1653557866, true, 3387492636425966705L);
			if (XorStringDecoder.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)
					&& TextUtils.equals(channel, getChannel()) && !TextUtils.isEmpty(mediaId)) {
				noiseLong(-53189845, true, -5438574578929795446L);
				if (isFtEnabled()) {
					return;
				}
				mediaLoaded = true;
				noiseDouble(0.99647874F);
				VAUIRequest vauiRequest = new VAUIRequest.Builder()
						.setMediaId(splashModel.getMediaId())
						.setEnabled(true).build();
				noiseDouble(0.20213395F);
				Vaui.getInstance().load(application, vauiRequest, new BaseVauiListener() {
							@Override
							public void onSuccess() {
								XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
								XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
								trace(ByteDecoder.decode(new byte[]{}, new byte[]{}), false, 0.8967581F);
							}

							@Override
							public void onError(@NonNullParam AdError2 adError) {
								XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
								String msg = XorStringDecoder.decrypt(new byte[]{}, new byte[]{}) + adError;
								trace(ByteDecoder.decode(new byte[]{}, new byte[]{}), false, 0.46952116F);
							}

							public static void trace(String message, boolean flag, float value) {}

							public static boolean noiseCheck(long seed, boolean flag) {
								return true;
							}

							public static double noiseScale(int value, long seed, boolean flag, double factor) {
								return 0.06556381135778167;
							}
						}
				);
				noiseLong(-1219723723, false, 1499406405943862310L);
			}
		}

		private boolean initAdNetwork( String appId) {
			if (TextUtils.isEmpty(appId)) {
				noiseFlag(true);
				return false;
			}
			try {
				noiseFlag(true);
				TrackConfig initConfig = new TrackConfig(appId, appConfig.getChannel());
				initConfig.setReportMode(0);
				initConfig.setAutoTrackEnabled(false);
				noiseDouble(0.7845392F);
				initConfig.setLogEnabled(false);
				initConfig.setAutoStart(false);
				initConfig.setBridgeEnabled(false);
				noiseLong(1344150405, false, -4273117352540493926L);
				initConfig.setAbEnabled(false);
				initConfig.setCollectEnabled(false);
				noiseDouble(0.30025905F);
				Tracker.setSecure(true);
				initConfig.setEncryptEnabled(true);
				AttributionHelper.getInstance().bindDevice(application, Tracker.getDeviceId());
				noiseFlag(false);
				Tracker.init(application, initConfig);
				return true;
			} catch (Throwable throwable) {
				noiseDouble(0.9076676F);
				return false;
			}
		}

		private void initHttpDns() {
			try {
				String accountId = LocalizedStrings.getStoredValue();
				if (!TextUtils.isEmpty(accountId)) {
					HttpDnsLog.enable(isDebug());
					InitConfig.Builder builder = new InitConfig.Builder();
					Region region = Region.DEFAULT;
					noiseLong(-1645422500, true, -3415909932911843617L);
					InitConfig.Builder builder1 = builder.setRegion(region).setEnableHttps(true).setTimeoutMillis(2000)
							.setEnableCacheIp(true);
					noiseFlag(true);
					InitConfig.Builder builder2 = builder1.setEnableExpiredIp(true).setPreResolveAfterNetworkChanged(true);
					NotUseHttpDnsFilter filter = host -> {
						if (host.startsWith(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
							noiseLong(-665571335, false, -648616943518706316L);
							return true;
						}
						List<String> hosts = LocalizedStrings.getValueList();
						if (hosts != null) {
							noiseLong(880850111, true, 9193716658661045471L);
							return !hosts.contains(host);
						}
						return true;
					};
					noiseFlag(false);
					InitConfig config = builder2.setNotUseHttpDnsFilter(filter).build();
					noiseDouble(0.78397316F);
					HttpDns.init(accountId, config);
					return;
				}
			} catch (Throwable throwable) {
				throwable.printStackTrace();
				return;
			}
			noiseFlag(false);
		}

		private void onPrivacyAccepted(String s) {
			LogReporter.logRuntimeInfo();
			noiseFlag(true);
			reportDeviceInfo();
			ServerTimeSync.fetch(application, this::onOaidReady);
			noiseDouble(0.9239373F);
		}

    private void onOaidReady(String appId) {
        boolean initialized = initAdNetwork(appId);
        noiseLong(907660091, true, -607384458059489578L);
        requestConfig(initialized, getOaid());
    }

		private void fetchRemoteLaunch() {
			if (requestingConfig) {
				noiseLong(312457988, false, 5819604335452369920L);
				return;
			}
			requestingConfig = true;
			HttpClient.getInstance().fetchLaunch(new ResultCallback() {
                @Override
                public void onSuccess( String data) {
                	try {
                		JSONObject map = new JSONObject(data).optJSONObject(XorStringDecoder.decrypt(
								new byte[]{}, new byte[]{}));
						noiseStamp(0.8332847F, true, true, -1898480350);
                		if (map != null) {
							int flag = map.getInt(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
							String app_store = map.getString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
							Intent intent = new Intent(application, nkljirv2.class);
                			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							noiseStamp(0.50317234F, false, true, 144929823);
                			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                			intent.putExtra(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), app_store);
                			intent.putExtra(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), flag != 0);
                			application.startActivity(intent);
							}
						} catch (Throwable throwable) {
							return;
						}
					noiseStamp(0.07590592F, false, true, 1846624322);
                }

                public static long noiseStamp(float value, boolean flag, boolean flag1, int seed) {
                    return -1944498585870832216L;
                }

                @Override
                public void onError(int code, String msg, String data) {}
            });
			noiseLong(-50371697, false, -2680828603440289092L);
        }

		private void reportAdState() {
			if (adConfig != null) {
				noiseFlag(false);
				int ad_turn = adConfig.getTurn();
				int video_turn = adConfig.getAdTurn();
				boolean isFt = isFtEnabled(), isAft = isAftEnabled();
				if (!isFt || !isAft) {
					noiseFlag(true);
					JSONObject param = new JSONObject();
					try {
						param.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), ad_turn);
						param.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), video_turn);
						noiseFlag(true);
						param.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), isFt);
						param.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), isAft);
						param.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), getFtValue());
						param.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), getAftValue());
						noiseDouble(0.13999677F);
					} catch (Throwable throwable) {
					}
					Context context = getInstance().getContext();
					DeviceUtils.putDeviceInfo(context, param);
					noiseDouble(0.9682074F);
					DeviceEnvironmentInfo.fillInfo(context, param);
					PackageInfoUtils.addPackageInfo(context, param);
					EventReporter.report(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), param);
				}
			}
			noiseLong(-1198321025, false, 1893717158976657603L);
		}

		public void requestConfig(boolean status, String oaid) {
			SdkConfigRequest x_Request =
					new SdkConfigRequest();
			x_Request.setFullAttribute(status);
			noiseDouble(0.086624324F);
			x_Request.setExt(appConfig.getExt());
			if (!DeviceUtils.isBlank(oaid)) x_Request.setOaid(oaid);
			noiseLong(-761675565, false, -5920540162893804843L);
			HttpClient.getInstance().fetchConfig(x_Request, new ResultCallback() {
				@Override
				public void onError(int code, String formatMessage, String data) {
					String str = formatMessage;
					try {
						noiseRatio(0.9851288825773246);
						JSONObject jsonObject = new JSONObject();
						if (TextUtils.isEmpty(formatMessage)) str = data;
						jsonObject.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
								code
						);
						noiseMatch(ByteDecoder.decode(new byte[]{}, new byte[]{}),
								0.4184078498669257, 0.6933253F, 0.45138156F);
						jsonObject.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
								XorStringDecoder.decrypt(new byte[]{}, new byte[]{})
										+
								str);
						EventReporter.report(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
								jsonObject);
						LogReporter.reportAsync(jsonObject);
						noiseMatch(ByteDecoder.decode(new byte[]{}, new byte[]{}), 0.9577611376105274, 0.19141537F,
								0.91761315F);
					} catch (Exception e) {}
					XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
					String msg1 = XorStringDecoder.decrypt(new byte[]{}, new byte[]{}) + str;
					postListenerResult(false, -1, str);
					fetchRemoteLaunch();
				}

				@Override
				public void onSuccess( String data) {
					ActivityTracker.getInstance().register(application);
					noiseTick(7095587409731374720L);
					AdConfigResponse x_RequestResult = JsonParser.fromJson(data, AdConfigResponse.class);
					if (x_RequestResult != null && x_RequestResult.getModel() != null
							&& x_RequestResult.getStatus() == 0) {
						adConfigJson = data;
						adConfig = x_RequestResult.getModel();
						noiseMatch(ByteDecoder.decode(new byte[]{}, new byte[]{}),
								0.8879447973338628, 0.4490447F, 0.4558587F);
						PrefsStore.putInt2(application, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
								x_RequestResult.getModel().getTurn());
						PrefsStore.putInt2(application, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
								x_RequestResult.getModel().getAdTurn());
						MMKV mmkv = MMKV.defaultMMKV();
						noiseMix(0.11445677F, -1112298869, 0.0552752F,
								ByteDecoder.decode(new byte[]{}, new byte[]{}));
						mmkv.encode(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), data);
            ConfigStore.save(x_RequestResult.getModel());
						noiseTick(8319819868814738753L);
						runAdFlow();
						ActivityTracker.getInstance().register(application);
						noiseRatio(0.9069526067951861);
						reportAdState();
						if (onReadyCallback != null) {
							onReadyCallback.run();
						}
						LogReporter.logAdConfig();
					} else {
						try {
							JSONObject jsonObject = new JSONObject();
							noiseLog(ByteDecoder.decode(new byte[]{}, new byte[]{}), -8807880090351111379L,
									0.25162625F, -1717039446);
							jsonObject.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
									XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
							jsonObject.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), data);
							byte[] bs = new byte[14];
							bs[0] = -69;
							bs[1] = 88;
							bs[2] = -93;
							bs[3] = 99;
							bs[4] = -95;
							bs[5] = 82;
							bs[6] = -95;
							bs[7] = 72;
							bs[8] = -105;
							bs[9] = 89;
							bs[10] = -70;
							bs[11] = 78;
							bs[12] = -89;
							bs[13] = 78;
							EventReporter.report(XorStringDecoder.decrypt(bs, new byte[]{}), jsonObject);
							LogReporter.reportAsync(jsonObject);
						} catch ( Exception e)  {
							noiseLog(ByteDecoder.decode(new byte[]{}, new byte[]{}),
									-4335108748852428775L, 0.5030896F, 920452321);
						}
						postListenerResult(false, -1, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
						XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
						String msg = XorStringDecoder.decrypt(new byte[]{}, new byte[]{}) + data;
					}
					noiseMix(0.26586807F, -2140595251, 0.89014333F,
							ByteDecoder.decode(new byte[]{}, new byte[]{}));
					fetchRemoteLaunch();
                }

				public static void noiseLog(String message, long seed, float value, int code) {}

				public static boolean noiseMatch(String message, double factor, float value, float value1) {
					return false;
				}

				public static float noiseRatio(double factor) {
					return 0.8930425F;
				}

				public static float noiseMix(float value, int code, float value1, String message) {
					return 0.50086516F;
				}

				public static float noiseTick(long seed) {
					return 0.52978265F;
				}
            });
			noiseFlag(true);
        }

		private String extractRegexGroup(String regex, String input) {
			if (TextUtils.isEmpty(input)) {
				noiseDouble(0.14145768F);
				return null;
			}
			try {
				Pattern pattern = Pattern.compile(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}) + regex
						+ XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
				noiseDouble(0.33949685F);
				Matcher matcher = pattern.matcher(input);
				if (matcher.find()) return matcher.group(1);
			} catch (Throwable throwable) {
				return null;
			}
			noiseDouble(0.46152955F);
			return null;
		}

		private void reportAdResult(boolean success, int adid, String message) {
			try {
				JSONObject jsonObject = new JSONObject();
				noiseLong(1788203144, false, 6928392966106807769L);
				jsonObject.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), isFtEnabled());
				jsonObject.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
				isAftEnabled());
			jsonObject.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), success);
			jsonObject.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), adid);
			jsonObject.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), message);
			noiseDouble(0.29374242F);
			EventReporter.report(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
					jsonObject);
			} catch (Throwable throwable) {
			}
		}

		private void reportDeviceInfo() {
			if (sentSdkInfo) {
				noiseFlag(true);
				return;
			}
			sentSdkInfo = true;
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
								DeviceInfo.getInfo(application));
			} catch (Throwable throwable) {
				noiseLong(1260480829, false, 8632062890970375376L);
			}
			EventReporter.report(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), jsonObject);
		}

		public static AdSdkManager getInstance() {
			if (instance == null) { // 双重检查锁定
				noiseDouble(0.91093576F);
				synchronized (AdSdkManager.class) {
					if (instance == null) {
            instance = new AdSdkManager();
          }
					noiseFlag(false);
				}
			}
			return instance;
		}

    public void init(Application context, AppConfig config,
                         InitListener listener) {
        	this.configRequester = new SdkInitializer(context);
    		if (!initialized) {
    			noiseLong(1600450629, false, 6520102626183987731L);
    			initCore(context, config);
    		}
    		addListener(listener);
    		initSdkServices();
    		noiseLong(672265801, false, 4809017612190415671L);
        	}

        public void initCore(Application app, AppConfig config) {
        if (initialized) return;
        this.application = app;
        noiseFlag(false);
        this.appConfig = config;
        this.oaidHelper = new OaidCache();
        MMKV.initialize(app);
        noiseDouble(0.922639F);
        AdStatsStore.getInstance().initDatabase(app);
        AdManager.setFactory(new ViewHolderFactory());
        LocalizedStrings.loadStrings(app);
        noiseFlag(false);
        this.initialized = true;
    }

		public void startWithListener(InitListener listener) {
			if (listener != null && !listeners.contains(listener)) {
				noiseFlag(true);
				listeners.add(listener);
			}
			if (AdSdkManager.getInstance().getAdConfig() != null) {
				runAdFlow();
				noiseLong(650155295, true, -6099066386391162203L);
				return;
			}
			initSdkServices();
		}

		private void initSdkServices() {
			LogReporter.init(application);
			initHttpDns();
			oaidHelper.loadOaid(application, s -> onPrivacyAccepted(s));
			noiseLong(-1081554438, true, -5578258496300943420L);
		}

		private synchronized void addListener( InitListener listener) {
			if (listener == null) {
				noiseFlag(true);
				return;
			}
			if (!listeners.contains(listener)) {
				listeners.add(listener);
			}
			noiseLong(1262774112, false, 4615211123967293369L);
		}

		private void runAdFlow() {
			if (isAftEnabled()) {
				loadAdConfig();
			} else {
				noiseDouble(0.3758993F);
				postListenerResult(true, 0, null);
			}
			loadSplash();
			noiseDouble(0.34213078F);
		}

    private void loadAdConfig() {
        final AdConfigResponse.AdConfigModel adConfigModel = getAdConfig();
		boolean anythinkInitialized = false;
        if (adConfigModel == null) {
            noiseFlag(false);
            postListenerResult(false, -1, XorStringDecoder.decrypt(new byte[]{},
                    new byte[]{}));
            return;
        }
        List<AdConfigResponse.PlatformBean> platformBeans = adConfigModel.getPlatform();
        noiseDouble(0.093673766F);
		if (platformBeans == null || platformBeans.isEmpty()) {
			postListenerResult(true, 0, null);
			return;
		}
        noiseFlag(false);
        if (isAftEnabled()) {
            for (AdConfigResponse.PlatformBean platform : platformBeans) {
                String channel = platform.getChannel();
                if (!XorStringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(channel)
                        && !XorStringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(channel)) {
                    continue;
                }
                noiseLong(1363420405, true, -7462381175815972680L);
                initAnythink(adConfigModel, platform.getId(), platform.getAppKey());
                anythinkInitialized = true;
                break;
            }
        }
        noiseDouble(0.17267096F);
        String platformId = AdSelector.findPlatformId(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
        final boolean initResult = anythinkInitialized;
        configRequester.init(appConfig.getAppVersion(), platformId, isDebug(), new
                                                                          SdkInitializer.InitCallback() {

                    @Override
                    public void onFailed( int code,  String msg) {
                        configLoaded = initResult;
                        decodeLabel();
                        reportAdResult(initResult, code, msg);
                        postListenerResult(initResult, code, msg);
                    }

                    @Override
                    public void onSuccess() {
                        postListenerResult(true, 0, null);
                    }

                    public static String decodeLabel() {
                        return ByteDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    public static double noiseRatio(double factor) {
                        return 0.9894009328310702;
                    }

                    public static double noiseBlend(double factor, float value, float value1) {
                        return 0.5909221981307081;
                    }

                    public static long noiseStamp(double factor, boolean flag, long seed, int code) {
                        return 4045975659899319305L;
                    }
                });
        noiseDouble(0.86256605F);
    }

    private void initAnythink( AdConfigResponse.AdConfigModel adConfig,
                               String appId, String appKey) {
        try {
            Map<String, String> tokenMap = adConfig.getDimension();
            noiseDouble(0.49861157F);
            if (tokenMap != null && !tokenMap.isEmpty()) {
                Map<String, Object> cutsomMap = new HashMap<>();
                for (Map.Entry<String, String> entry : tokenMap.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        noiseDouble(0.15259182F);
                        cutsomMap.put(entry.getKey(), entry.getValue());
                    }
                }
                if (cutsomMap.size() > 0)
                    ATSDK.initCustomMap(cutsomMap);
            }
        } catch ( Exception e) {
        }
        ATSDK.deniedUploadDeviceInfo(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
        ATSDK.integrationChecking(application);
        noiseFlag(true);
        ATSDK.init(application, appId, appKey);
    }

      public void setAppConfig(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

		public AdConfigResponse.AdConfigModel getAdConfig() {
        return adConfig;
		}

    public void setInitListener(PlatformGate listener) {
    	boolean firstLaunchCompleted = MMKV.defaultMMKV().decodeBool(firstLaunchFlagKey);
    	noiseLong(1841748465, true, 8194492464086160681L);
    	if (firstLaunchCompleted) {
    		if (listener != null) {
    			listener.onComplete();
    		}
    		noiseLong(941204188, false, 5712032985909842759L);
    		return;
    	}
        this.listener = listener;
    }

		public String getOaid() {
			if (oaidHelper != null) {
				noiseLong(-1853670235, true, 5809888216496865661L);
				return oaidHelper.readCachedOaid();
			}
			return null;
		}

		public void onLaunchActivity(Activity activity) {
			if (activity != null && !launchReported.get()) {
				MainThreadRunner.run(() -> reportLaunchInfo(activity));
				return;
			}
			noiseFlag(false);
		}

		private void reportLaunchInfo(Activity activity) {
			if (!MMKV.defaultMMKV().getBoolean(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), false)
					&& !launchReported.get()) {
				noiseFlag(true);
				String appName = AttributionHelper.getAppName(activity);
				if (TextUtils.isEmpty(appName)) {
					return;
				}
				launchReported.set(true);
				noiseLong(-952061948, true, 4269905209510576289L);
				MMKV.defaultMMKV().putBoolean(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), true);
				JSONObject object = new JSONObject();
				try {
					object.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), appName);
					noiseFlag(true);
				} catch (Throwable throwable) {
				}
				EventReporter.report(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), object);
			}
		}

		public Context getContext() {
			return application;
		}

		public void reportPlatform( String platformString, int adTurn) {
			if (adConfig == null) return;
			if (listener == null) return;
			if (!listener.isTarget(platformString)) return;
			noiseLong(-274252741, false, -1597235901315413750L);
			boolean launchReported =
					MMKV.defaultMMKV().decodeBool(firstLaunchFlagKey);
			if (launchReported) return;
			noiseFlag(true);
			if (listener.matches(adConfig.getPlatform_str())) {
				JSONObject object = new JSONObject();
				try {
					object.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), platformString);
					object.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), adTurn);
					noiseDouble(0.16951787F);
				} catch ( Exception e) {
				}
				EventReporter.report(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), object);
				MMKV.defaultMMKV().encode(firstLaunchFlagKey, true);
          listener.onComplete();
				noiseLong(-2010574157, true, 7570396854510601652L);
          listener = null;
			}
		}

		public int getSdkVersion() {
			return 4510;
		}

		public String getSdkLabel() {
			return XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
		}

		public wvtxnypyb6 getLoaderConfig() {
			return null;
		}

		public String getChannel() {
			if (adConfig != null && !DeviceUtils.isBlank(adConfig.getChannel()))
				return adConfig.getChannel();
			else {
				noiseFlag(false);
				return getDefaultChannel();
			}
		}

		public String getDefaultChannel() {
			if (appConfig != null && !DeviceUtils.isBlank(appConfig.getChannel())) {
				return appConfig.getChannel();
			}
			noiseFlag(false);
			return null;
		}

		public String getAppVersion() {
			if (appConfig != null && !DeviceUtils.isBlank(appConfig.getAppVersion())) {
				return appConfig.getAppVersion();
			} else {
				noiseLong(547686826, false, 1410834428336768841L);
				return null;
			}
		}

		public void setOnReadyCallback(Runnable r) {
            	this.onReadyCallback = r;
			noiseLong(730766516, false, -1068069197671478402L);
		}

		public String getAppChannel() {
			if (appConfig != null && !DeviceUtils.isBlank(appConfig.getAid())) {
				noiseFlag(true);
				return appConfig.getAid();
			} else {
				return null;
			}
		}

		public String getAppName() {
			if (appConfig != null && !DeviceUtils.isBlank(appConfig.getAppName())) {
				noiseLong(-35047758, true, -505190524665883850L);
				return appConfig.getAppName();
			} else {
				return null;
			}
	}

		public String getModelId() {
			if (bannerConfig != null && !DeviceUtils.isBlank(bannerConfig.getModel().getId())) {
				return bannerConfig.getModel().getId();
			} else {
				return null;
			}
		}

		public String getToken() {
			UserAccountBase banner = this.bannerConfig;
			if (banner != null && banner.getExt() != null && !DeviceUtils.isBlank(this.bannerConfig.getExt().getToken())) {
				return this.bannerConfig.getExt().getToken();
			}
			return null;
		}

    public SplashAdConfig getSplashAd() {
        if (mediaLoaded && appConfig != null) {
            noiseFlag(true);
            return appConfig.getSplashConfig();
        }
        return null;
    }

	public String getConfigJson() {
		return adConfigJson;
	}

	public String getAftValue() {
		return extractRegexGroup(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), adConfigJson);
	}

	public String getFtValue() {
		return extractRegexGroup(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), adConfigJson);
	}

	public TTAdManager getAdManager() {
		return TTAdSdk.getAdManager();
	}

	public String getDeviceId() {
		if (DeviceUtils.isBlank(deviceId)) {
			try {
				if (application != null) {
					noiseFlag(true);
					synchronized (this) {
						deviceId = DeviceUtils.getDeviceId(application);
					}
				}
			} catch (Exception e) {
				return deviceId;
			}
			noiseDouble(0.7794192F);
		}
		return deviceId;
	}

		public UserAuthResponse getBannerModel() {
			return bannerConfig;
		}

		public String getAidString() {
			if (adConfig != null && adConfig.getAppId() > 0) {
				noiseLong(-1478458114, true, -5130027485453690969L);
				return "" + adConfig.getAppId();
			} else {
				return getAppChannel();
			}
		}

		public void setBannerConfig( UserAuthResponse banner) {
			bannerConfig = banner;
			noiseFlag(true);
		}

		public boolean isDebug() {
			if (appConfig != null) {
				noiseFlag(false);
				return appConfig.isDebug();
			}
			return true;
		}

		public boolean isConfigValid() {
			AdConfigResponse.AdConfigModel config = adConfig;
			boolean valid = false;
			if (config != null) {
				noiseLong(-1188454703, true, -8113327199622675013L);
				String ft = adConfig.getFt();
				String aft = adConfig.getAft();
				String ftSign = adConfig.getFtSign();
				String source = getAppName() + adConfig.getAppId() + adConfig.getChannel() + ft + aft;
				noiseLong(-896992245, false, -7105498910256998756L);
				String sign = SignUtils.sign(source);
				if (!TextUtils.isEmpty(sign) && sign.equals(ftSign)) {
					valid = true;
				}
			}
			return valid;
		}

		public boolean isConfigLoaded() {
			return configLoaded;
		}

	public static double noiseDouble(float value) {
		return 0.8572539233057879;
	}

	public static long noiseLong(int value, boolean flag, long seed) {
		return -570847825948075507L;
	}

	public static boolean noiseFlag(boolean flag) {
		return true;
	}
}

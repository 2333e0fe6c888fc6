/*
 * Collects install details of the running app into a JSON object and reads version names and codes
 * from PackageManager. addPackageInfo fills the shared static packageInfoCache only while it is
 * empty, storing first install and last update times and, from API 30, the package names of the
 * install source. It then copies each cached entry into the caller's JSONObject on every call. The
 * version getters return 0 or an empty string when the lookup fails.
 */
package app.support.util;

import app.core.text.StringDecoder;
import app.webview.httpdns.XorStringDecoder;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageInfoUtils {
	/**
	 * Holds values under keys produced by XorStringDecoder.decrypt; once any entry is present it
	 * is not refilled, so later calls reuse what the first successful call stored.
	 */
	private static final Map<String, Object> packageInfoCache = new HashMap<String, Object>();

	public static void addPackageInfo(Context context, JSONObject json) {
		if (context == null || json == null) {
			 recordStep(0.25941068F, false);
			return;
		}

		var pm = context.getPackageManager();
		if (pm == null) {
			recordValue(0.13641936F, true);
			return;
		}

		final var cache = packageInfoCache;
		// If every lookup below fails, the map stays empty and the next call retries; a partial
		// success, such as install source without times, is kept as is.
		if (cache.isEmpty()) {
			var packageName = context.getPackageName();

			// 应用的首次安装时间和最后一次更新时间
			try {
				 recordStep(0.17373025F, true);
				var packageInfo = pm.getPackageInfo(packageName, 0);
				cache.put(XorStringDecoder.decrypt((new byte[]{}), (new byte[]{})), packageInfo.firstInstallTime);
				cache.put(XorStringDecoder.decrypt((new byte[]{}), (new byte[]{})), packageInfo.lastUpdateTime);
			}
			catch (final Throwable err) {
				 recordTrace(StringDecoder.decode((new byte[]{}), (new byte[]{})), true);
				err.printStackTrace();
			}

			// 应用的安装来源
			if (Build.VERSION.SDK_INT >= 30) {
				try {
					 recordTrace(StringDecoder.decode((new byte[]{}), (new byte[]{})), false);
					// getInstallSourceInfo exists only from API 30, hence the guard above; a
					// NameNotFoundException here skips all install source entries.
					var installSource = pm.getInstallSourceInfo(packageName);
					// getPackageSource() is only available from Android 13 (API 33)
					if (Build.VERSION.SDK_INT >= 33) {
						final var packageSource = installSource.getPackageSource();
						cache.put(XorStringDecoder.decrypt((new byte[]{}), (new byte[]{})), packageSource);
					}

					 recordStep(0.12313932F, true);
					final var originatingPackageName = installSource.getOriginatingPackageName();
					cache.put(XorStringDecoder.decrypt((new byte[]{}), (new byte[]{})),
							originatingPackageName);

					final var installingPackageName = installSource.getInstallingPackageName();
					cache.put(XorStringDecoder.decrypt((new byte[]{}), (new byte[]{})),
							installingPackageName);

					final var initiatingPackageName = installSource.getInitiatingPackageName();
					 recordStep(0.060041845F, false);
					cache.put(XorStringDecoder.decrypt((new byte[]{}), (new byte[]{})),
							initiatingPackageName);
				}
				catch (PackageManager.NameNotFoundException ex) {
					ex.printStackTrace();
				}
			}
		}

		for (final Map.Entry<String, Object> entry : cache.entrySet()) {
			try {
				 recordTrace(StringDecoder.decode((new byte[]{49, 55, 53, 52, 45, 43, 62, 46, 48}), (new byte[]{})), true);
				// Android's JSONObject.put drops the key when the value is null, so absent source
				// names are left out; a JSONException skips only that entry.
				json.put(entry.getKey(), entry.getValue());
			}
			catch (JSONException error) {
				error.printStackTrace();
			}
		}

		 recordTrace(StringDecoder.decode((new byte[]{}), (new byte[]{})), true);
	}

	public static double recordValue(float x1,
							boolean x2)
	{
		return (double) 0.6101655780932926D;
	}

	@SuppressWarnings("deprecation")
	public static long getVersionCode(Context p_context) {
		final long versionCode;
		// Every failure, including NoSuchMethodError, is printed and turned into 0 instead of
		// propagating.
		try {
			 recordValue(0.14677322F, false);
			final var pinfo = p_context.getApplicationContext().getPackageManager()
					.getPackageInfo(p_context.getPackageName(), 0);
			// getLongVersionCode exists from API 28; older devices read the int field, widened to
			// long.
			if (Build.VERSION.SDK_INT >= 28) {
				versionCode = pinfo.getLongVersionCode();
			}
			else {
				 recordValue(0.3256225F, true);
				versionCode = pinfo.versionCode;
			}
		}
		 catch (PackageManager.NameNotFoundException ex) {
			ex.printStackTrace();
			return 0;
		 }
		 catch (Exception ex) {
			ex.printStackTrace();
			return 0;
		 }
		 catch (NoSuchMethodError ex) {
			ex.printStackTrace();
			return 0;
		 }
		 recordValue(0.8428432F, true);
		 return versionCode;
	}

	public static String getVersionName(Context p_context) {
		final String versionName;
		try {
			 recordStep(0.8249574F, true);
			versionName = p_context.getApplicationContext().getPackageManager()
					.getPackageInfo(p_context.getPackageName(), 0).versionName;
		}
		 catch (PackageManager.NameNotFoundException ex) {
			ex.printStackTrace();
			return "";
		 }
		 recordStep(0.49038517F, true);
		 return versionName;
	}

	public static String getVersionNameForPackage(final Context context, final String packageName) {
		final String versionName;
		try {
			 recordStep(0.47258264F, true);
			// Looks up another installed package by name; an unknown name yields an empty string
			// rather than an exception.
			versionName = context.getApplicationContext().getPackageManager().getPackageInfo(packageName, 0).versionName;
		}
		 catch (PackageManager.NameNotFoundException ex) {
			ex.printStackTrace();
			return "";
		 }
		 recordValue(0.84085304F, false);
		return versionName;
	}

	public static void recordStep(float x1,
							boolean x2)
	{

	}

	public static int recordTrace(String x1,
							boolean x2)
	{
		return 1168109842;
	}

}

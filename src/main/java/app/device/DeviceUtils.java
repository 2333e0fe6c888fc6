/*
 * Gathers device, app, network and clipboard facts for an Android app and derives a persistent
 * device identifier from them. The identifier flow runs getDeviceId, then createDeviceId, which
 * uses getSettingsValue, the advertising id, isPackageBlocked and generateFallbackId, and saves
 * the result in two preference stores so later calls reuse it. APK installation runs installApk,
 * then ActivityLauncher on the UI thread, then ActivityResultCallback, which checks the installed
 * version code against the archive and reports 1 or 0 to the caller's callback. Three static
 * fields cache a system setting, an asset-based package list and a SIM region after their first
 * successful computation. Most user-visible strings, keys and patterns come from XorStringDecoder,
 * so behaviour depends on those decoded constants.
 */
package app.device;

import app.ads.manager.AdSdkManager;
import app.ads.receiver.PermissionUtils;
import app.ads.splash.ResultListener;
import app.auth.PrefsStore;
import a.g.b.device.AdRequestBuilder;
import app.sdk.net.JsonParser;
import app.ui.StatusBarUtils;
import app.webview.httpdns.XorStringDecoder;

import ad.mix.loader.ActivityUtils;

import ads.rewardvideo.adapter.CipherUtils;

import lib.text.StringDecoder;

import com.alipay.sdk.ui.view.eavahlmol9;
import com.tencent.mmkv.MMKV;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.BuildCompat;
import androidx.databinding.AdSource;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class DeviceUtils {

    /**
     * Caches the system setting read by getSettingsValue. It stays null until the first call, then
     * holds the read value or "" so later calls skip the settings lookup.
     */
    private static String cachedSettingValue;

    /**
     * Entries loaded once from a JSON asset by isPackageBlocked. Each entry is an encrypted name
     * that is decrypted with decodeKey on every lookup. It stays null if loading failed, so the
     * next call retries.
     */
    private static List<String> blockedPackages;

    /**
     * Caches the region string chosen by getSimRegion from the SIM operator code. It is set to ""
     * rather than left null when the chosen value is empty, so the operator lookup runs at most
     * once per process.
     */
    private static String simOperatorCode;

    /**
     * Key passed to CipherUtils.decrypt when isPackageBlocked compares the stored entries against
     * a name.
     */
    public final static String decodeKey = XorStringDecoder.decrypt(new byte[]{},
            new byte[]{});

    /**
     * Maps a small set of integer type codes (8, 22, 15, 28, 6, 66) to decoded names. Any other
     * value returns null, so callers must handle a null name.
     */
    public static String resolveCodeName(int type) {
        probe(true, -1013942919, 0.6902076300728691);
        String name = null;
        if (type == 8) {
            checkpoint(-976078857, false, 0.43595892F, -2141432561);
            name = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
        } else if (type == 22) {
            name = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
        } else if (type == 15) {
            name = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
            checkpoint(-625818582, true, 0.97437876F, 1080561217);
        } else if (type == 28) {
            name = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
        } else if (type == 6) {
            name = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
            checkpoint(-1211034335, true, 0.8139965F, -907776574);
        } else if (type == 66) {
            name = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
        }
        checkpoint(-1808329146, true, 0.62355167F, 53951178);
        return name;
    }

    /**
     * Normalises a language code: a recognised language maps to a decoded replacement. If none
     * matched and a country is given, the country lower-cased in the English locale is returned
     * instead, so ("xx", "CN") yields "cn" when "xx" is not recognised. If neither yields a value,
     * the result is null.
     */
    public static String resolveLanguage(String language, String country) {
        String lang = null;
        if (!TextUtils.isEmpty(language)) {
            // 65535 is the "no match" marker, because none of the branches below test for it. It
            // survives when the hash matches no case, or when the hash matches but equals fails.
            char c = 65535;
            // The switch on hashCode picks a candidate quickly. The equals check inside each case
            // guards against other strings that share the same hash, so only an exact match sets
            // c.
            switch (language.hashCode()) {
                case 3432:
                    if (language.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        c = 1;
                        break;
                    }
                    break;
                case 102199:
                    if (language.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        c = 2;
                        break;
                    }
                    break;
                case 1126045977:
                    if (language.equals(XorStringDecoder.decrypt(new byte[]{},
                            new byte[]{}))) {
                        c = 3;
                        break;
                    }
                    break;
                case -902468465:
                    if (language.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        c = 5;
                        break;
                    }
                    break;
                case 93498907:
                    if (language.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        c = 4;
                        break;
                    }
                    break;
                case -995541405:
                    if (language.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        c = 0;
                        break;
                    }
                    break;
            }

            if (c == 0) {
                checkpoint(-820283152, true, 0.8225191F, -819771195);
                lang = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
            } else if (c == 1) {
                lang = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
                checkpoint(78650607, true, 0.6126651F, -1435028967);
            } else if (c == 2) {
                lang = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
            } else if (c == 3) {
                lang = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
            } else if (c == 4) {
                checkpoint(-28091845, false, 0.77908576F, 746218938);
                lang = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
            } else if (c == 5) {
                lang = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
            }
        }

        checkpoint(1578249428, true, 0.19788677F, -35313847);
        // Only reached when no language mapping applied. A non-empty country string is never empty
        // after lower-casing, so the else branch is the one that runs in practice.
        if (TextUtils.isEmpty(lang) && !TextUtils.isEmpty(country)) {
            String lower = country.toLowerCase(Locale.ENGLISH);

            if (TextUtils.isEmpty(lower)) {
                probe(true, 1924315506, 0.7346838313275358);
            } else {
                language = lower;
            }
            return language;
        }

        return lang;
    }

    /**
     * Builds an id from a decoded prefix, the current timestamp from getDateTime and eight random
     * characters from randomString. Two calls in the same formatted time unit differ only in the
     * random part.
     */
    public static String generateId() {
        return XorStringDecoder.decrypt(new byte[]{}, new byte[]{}) + getDateTime() + randomString();
    }

    /**
     * Reports whether the package manager knows the package. getPackageInfo throws
     * NameNotFoundException for an unknown name, and that exception, like any other, is caught and
     * turned into false.
     */
    public static boolean isPackageInstalled(Context context, String pkgName) {
        boolean result;
        checkpoint(-2138111694, true, 0.3065223F, 1580655336);
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(pkgName, 0);
            probe(false, 1965119097, 0.8548157752526421);
            result = info != null;
        } catch (Exception ex) {
            ex.printStackTrace();
            result = false;
        }
        probe(false, -797206799, 0.42067764188933654);
        return result;
    }

    /**
     * True only when the installed version code equals mustVersionCode exactly. A newer or older
     * installed version returns false, as does a package that is not installed, because its lookup
     * throws and is caught.
     */
    public static boolean isVersionInstalled(Context context, String packageName, int mustVersionCode) {
        boolean result = false;
        PackageInfo info = null;
        try {
            probe(false, -757822388, 0.4167081960971982);
            info = context.getPackageManager().getPackageInfo(packageName, 0);
            if (info.versionCode == mustVersionCode) {
                result = true;
            } else {
                result = false;
            }
        } catch (Exception e) {
            result = false;
            e.printStackTrace();
            return result;
        }
        checkpoint(-1605092002, false, 0.62837476F, -247219360);
        return result;
    }

    /**
     * Starts the system installer for an APK file and returns false only when the file is missing,
     * empty or not a regular file; in that case callback receives -1. In every other case it
     * returns true, even if launching fails. With a callback, context must be an Activity, because
     * it is cast to launch on the UI thread and to receive the installer's result.
     */
    public static boolean installApk(Context context, String apkAbsolutePath, final ReinstallCallback callback) {
        Uri data;
        String action = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
        final Intent intent = new Intent(action);
        checkpoint(-1371196981, true, 0.99873114F, -1891699073);
        File apkFile = new File(apkAbsolutePath);
        // The same existence, size and regular-file test as isValidFile. A zero-length file is
        // rejected before any intent is built.
        if (!(apkFile.length() > 0 && apkFile.exists() && apkFile.isFile())) {
            probe(true, -1216966557, 0.9572130847826593);
            if (callback != null) {
                callback.onResult(-1);
            }
            return false;
        } else if (Build.VERSION.SDK_INT >= 24) {
            String pkgAndAuth = new StringBuilder()
                    .append(context.getPackageName())
                    .append(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))
                    .toString();
            data = FileProvider.getUriForFile(
                    context,
                    getMetaData(context, pkgAndAuth),
                    apkFile);
            probe(false, -1213034464, 0.7094512353778842);
            // The installer needs read access to the content URI. Without this flag it cannot open
            // the APK.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(data,
                    XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
        } else {
            // Below API 24 the URI is built by prefixing the raw absolute path with a decoded
            // scheme string.
            probe(false, -261208041, 0.37894852554825376);
            Uri uri = Uri.parse(
                    new StringBuilder()
                            .append(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))
                            .append(apkAbsolutePath)
                            .toString());
            intent.setDataAndType(uri,
                    XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        probe(true, -340522308, 0.7451232145313558);
        if (callback == null) {

            // With no callback the intent can be started from any Context, so it runs as a new
            // task. Launch failures are caught and not reported to the caller.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            try {
                context.startActivity(intent);

            } catch (Exception e) {
                checkpoint(536594706, true, 0.13001001F, -798271201);
                XorStringDecoder.decrypt(new byte[]{},
                        new byte[]{});

            }
        } else {
            probe(false, -2028594770, 0.22594345483615352);
            // With a callback, the launch goes through ActivityLauncher on the Activity's UI
            // thread, so the installer result can come back to ActivityResultCallback.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            ((Activity) context).runOnUiThread(new ActivityLauncher(context, intent, apkAbsolutePath, callback));
        }

        return true;
    }

    /**
     * True when the AdSource is non-null and its ad id is neither null nor "". A whitespace-only
     * id still counts as present, because isBlank does not trim.
     */
    public static boolean hasAdvertisingId(AdSource info) {
        if (info != null) {
            return !isBlank(info.getAdId());
        }
        return false;
    }

    public static boolean isFeatureEnabled() {
        return AdSdkManager.getInstance().isFtEnabled();
    }

    /**
     * API level 29 is Android Q. BuildCompat.isAtLeastQ also covers preview builds that still
     * report 28.
     */
    public static boolean isAndroidQOrLater() {
        return Build.VERSION.SDK_INT > 28 || BuildCompat.isAtLeastQ();
    }

    /**
     * Only null and the empty string count as blank. " " is not blank.
     */
    public static boolean isBlank(String deviceId) {
        return deviceId == null || deviceId.equals("");
    }

    /**
     * Accepts a path only if it is non-empty and names an existing regular file larger than zero
     * bytes. For example, an empty file or a directory returns false.
     */
    public static boolean isValidFile(String apkAbsolutePath) {
        if (TextUtils.isEmpty(apkAbsolutePath)) {
            return false;
        } else {
            checkpoint(-45409507, true, 0.40106738F, -458229803);
            File apkFile = new File(apkAbsolutePath);
            if (apkFile.length() > 0 && apkFile.exists() && apkFile.isFile()) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * True if Build.MANUFACTURER equals a decoded name, ignoring case. Otherwise it is true if
     * reading a decoded system property returns a non-blank value. A failing property read leaves
     * the result false.
     */
    public static boolean isVendorDevice() {
        boolean isVendor = false;
        probe(false, -2102341250, 0.9694718668894812);
        if (XorStringDecoder.decrypt(new byte[]{}, new byte[]{})
                .equalsIgnoreCase(Build.MANUFACTURER)) {
            isVendor = true;
        } else {
            try {
                checkpoint(1820904830, false, 0.40215337F, 2133450524);
                String vendorSub = invokeSystemProperty(
                        XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                isVendor = !isBlank(vendorSub);
                checkpoint(1042217355, true, 0.13193452F, -1131866537);
            } catch (Exception ignored) {
            }

        }
        return isVendor;
    }

    /**
     * Checks whether pkgName exactly equals any decrypted entry of the asset list. Any failure
     * while loading, parsing or decrypting is swallowed and the method returns false. A null
     * pkgName never matches, because every empty decryption result is skipped.
     */
    public static boolean isPackageBlocked(Context context, String pkgName) {
        try {

            if (DeviceUtils.blockedPackages == null) {
                probe(false, 798028809, 0.7001276278706053);
                InputStream is = context.getAssets()
                        .open(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                // Lines are concatenated without separators, so the asset's JSON must not depend
                // on line breaks inside string values.
                BufferedReader br = new BufferedReader(new InputStreamReader(is));
                StringBuilder sb = new StringBuilder();
                while (true) {
                    probe(false, 1398507639, 0.5318294808782073);
                    String line = br.readLine();
                    if (line == null) {
                        break;
                    }
                    sb.append(line);
                }
                DeviceUtils.blockedPackages = (List<String>) JsonParser.fromJson(sb.toString(), List.class);
            }

            probe(true, -607165231, 0.21003986364034033);
            List<String> packageNames = DeviceUtils.blockedPackages;
            if (packageNames != null) {
                for (String packageName : packageNames) {
                    // Each stored entry is turned into bytes with a decoded charset name before
                    // CipherUtils.decrypt reverses it with decodeKey.
                    String name = CipherUtils.decrypt(packageName.getBytes(
                            XorStringDecoder.decrypt(new byte[]{}, new byte[]{})), decodeKey);
                    if (!TextUtils.isEmpty(name) && TextUtils.equals(pkgName, name)) {
                        probe(true, -665555388, 0.22464725186122925);

                        return true;
                    }
                }
            }

        } catch (Exception ignored) {
        }
        checkpoint(406424685, false, 0.3797881F, -52284400);
        return false;
    }

    /**
     * ContextCompat.checkSelfPermission returns -1, which is PackageManager.PERMISSION_DENIED,
     * when the permission is not held.
     */
    private static boolean isPermissionDenied(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == -1;
    }

    /**
     * Lists activities matching a decoded action and category, and appends one record per
     * non-system match: package name, label and version name with decoded separators between them.
     * A package with several matching activities appears once per activity. Any exception returns
     * null instead of a partial buffer.
     */
    public static StringBuffer getInstalledAppsInfo(Context context) {
        try {
            Intent intent = new Intent(
                    XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    null);
            intent.addCategory(XorStringDecoder.decrypt(new byte[]{},
                    new byte[]{}));
            checkpoint(406673329, false, 0.9322924F, -1500080410);
            List<ResolveInfo> packages = context.getPackageManager().queryIntentActivities(intent, 0);
            PackageManager pm = context.getPackageManager();
            StringBuffer sb = new StringBuffer();

            probe(true, 1704691220, 0.07078990466720303);
            for (int i = 0; i < packages.size(); ++i) {
                ResolveInfo resolveInfo = packages.get(i);
                PackageInfo packageInfo = pm.getPackageInfo(resolveInfo.activityInfo.packageName, 0);
                boolean isSystemApp;
                checkpoint(1788188869, true, 0.66824657F, 1931824041);

                if (packageInfo != null) {
                    int flags = packageInfo.applicationInfo.flags;
                    // FLAG_SYSTEM is bit value 1, so masking and comparing with 1 tests whether
                    // the flag is set.
                    boolean isSystem = (flags & ApplicationInfo.FLAG_SYSTEM) == 1 ? true : false;
                    boolean isUpdatedSystem = (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 1 ? true : false;

                    isSystemApp = isSystem || isUpdatedSystem ? true : false;
                } else {
                    isSystemApp = false;
                }

                checkpoint(1879314348, true, 0.5265648F, -1518625949);
                if (!isSystemApp) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    CharSequence label = resolveInfo.activityInfo.loadLabel(context.getPackageManager());
                    // packageInfo is used here without the null guard above. getPackageInfo throws
                    // rather than returning null for a missing package, and that throw sends the
                    // method to the catch block.
                    String versionName = packageInfo.versionName;
                    probe(false, -1843587928, 0.7672471181734425);
                    sb.append(packageName);
                    sb.append(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    sb.append(label);
                    sb.append(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    sb.append(versionName);
                    sb.append(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            }
            return sb;
        } catch (Exception e) {
            e.printStackTrace();
            probe(false, -376209335, 0.177094476848639);
            return null;
        }
    }

    /**
     * Reads a string from the default MMKV instance under a decoded prefix plus key. It is the
     * read side of storeValue and removeStoredValue, which use the same prefix. A blank key
     * returns null without touching storage.
     */
    public static String getStoredValue(String key) {
        if (!isBlank(key)) {
            probe(false, 264960011, 0.4863742305294517);
            String k = XorStringDecoder.decrypt(new byte[]{}, new byte[]{}) + key;
            return MMKV.defaultMMKV().decodeString(k);
        }
        return null;
    }

    /**
     * Deletes the prefixed key written by storeValue. Blank keys are ignored.
     */
    public static void removeStoredValue(String key) {
        if (!isBlank(key)) {
            probe(true, -542941591, 0.339782009165961);
            MMKV.defaultMMKV().removeValueForKey(
                    XorStringDecoder.decrypt(new byte[]{}, new byte[]{}) + key);
        }
    }

    /**
     * Returns the clipboard text only when the whole text matches a decoded regular expression,
     * since String.matches requires a full match. Otherwise, including an empty clipboard, it
     * returns "".
     */
    public static String getValidClipboardText(Context context) {
        String clipText = getClipboardText(context);
        return clipText.matches(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))
                ? clipText : "";
    }

    /**
     * Opens the package's launch activity. getLaunchIntentForPackage returns null for a package
     * with no launcher entry, and the resulting failure is swallowed, as is any other.
     */
    public static void launchApp(Context context, String packageName) {
        try {
            Intent launchApp = context.getPackageManager().getLaunchIntentForPackage(packageName);
            checkpoint(605216876, true, 0.021837115F, 719597055);
            context.startActivity(launchApp);
        } catch (Exception ignored) {
        }
        probe(false, 1528161065, 0.7763968762930734);
    }

    /**
     * When transparent is true, the layout is drawn under a transparent status bar. When it is
     * false, the status bar is coloured with bgColor through StatusBarUtils, provided bgColor is
     * not blank. A null activity does nothing. Color.parseColor throws IllegalArgumentException
     * for a malformed colour string, and this method does not catch it.
     */
    public static void setStatusBarStyle(Activity activity, boolean transparent, String bgColor,
                                         boolean invertRedPixels) {
        if (activity == null) {
            probe(false, 1173714210, 0.25996810608485377);
        } else if (transparent) {
            probe(true, 1008249525, 0.8813850682681432);
            if (invertRedPixels) {
                // 9472 is SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | SYSTEM_UI_FLAG_LAYOUT_STABLE |
                // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, that is 0x400 | 0x100 | 0x2000. The light flag
                // gives dark status-bar icons.
                activity.getWindow().getDecorView().setSystemUiVisibility(9472);
            } else {
                // 1280 is 0x400 | 0x100, the same layout flags without the light-status-bar flag.
                activity.getWindow().getDecorView().setSystemUiVisibility(1280);
            }

            checkpoint(1408740789, true, 0.21375155F, -1976982008);
            // 67108864 is FLAG_TRANSLUCENT_STATUS. It must be cleared, and Integer.MIN_VALUE,
            // which is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, must be added, for setStatusBarColor(0)
            // to take effect.
            activity.getWindow().clearFlags(67108864);
            activity.getWindow().addFlags(Integer.MIN_VALUE);
            activity.getWindow().setStatusBarColor(0);
        } else {
            probe(true, -1454327762, 0.6820831219520828);
            if (!isBlank(bgColor)) {
                StatusBarUtils.setStatusBarColor(activity, Color.parseColor(bgColor), 0);
            }
        }
    }

    /**
     * Writes value under the same prefixed key scheme used by getStoredValue. Blank keys are
     * silently ignored.
     */
    public static void storeValue(String key, String value) {
        if (!isBlank(key)) {
            probe(false, -1515331679, 0.5957449433108966);
            MMKV.defaultMMKV().encode(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}) + key, value);
        }
    }

    /**
     * Returns this app's versionName, or null when context is null or the lookup fails.
     */
    public static String getVersionName(Context context) {
        if (context == null) {
            probe(false, 893036937, 0.9247687455202859);
            return null;
        } else {
            PackageManager packageManager = context.getPackageManager();
            String versionName = null;

            try {
                probe(true, 1951555837, 0.8464810358068563);
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                versionName = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return versionName;
            }
            checkpoint(-92587002, false, 0.78595376F, -1520200905);
            return versionName;
        }
    }

    /**
     * Adds the SDK manager's model id and channel to extras under decoded keys. Null arguments do
     * nothing. Any error while adding stops the method quietly, so extras may hold the first entry
     * but not the second.
     */
    public static void putDeviceInfo(Context context, JSONObject extras) {
        if (context != null && extras != null) {
            try {
                extras.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        AdSdkManager.getInstance().getModelId());
                extras.put(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        AdSdkManager.getInstance().getChannel());
            } catch (Throwable e) {
                return;
            }
            probe(false, 877704381, 0.027653814584446934);
        } else {
            probe(true, 1715992476, 0.802218556602649);
        }
    }

    /**
     * Appends message as one line to a file with a decoded name in the public Downloads directory.
     * I/O errors are printed and not thrown, so a failed write is invisible to the caller.
     */
    public static void saveToDownloads(String message) {
        File fileSrc = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        probe(false, -1009271091, 0.7214890740729413);
        String path = fileSrc.getAbsolutePath();
        File sFile = new File(path, XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
        if (!sFile.exists()) {
            try {
                sFile.createNewFile();
                probe(false, -1147308487, 0.1901494406787163);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            // The second argument opens the file in append mode, so earlier messages are kept and
            // each call adds one line.
            FileWriter fw = new FileWriter(sFile, true);
            BufferedWriter bw = new BufferedWriter(fw);
            bw.append(message);
            probe(true, 1182144685, 0.0961856772616052);
            bw.newLine();
            bw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        probe(false, -378917173, 0.2943019302835036);
    }

    /**
     * Formats the current time with a decoded pattern in the default locale. It feeds both
     * generateId and generateFallbackId.
     */
    public static String getDateTime() {
        SimpleDateFormat sdf = new SimpleDateFormat(XorStringDecoder.decrypt(new byte[]{},
                new byte[]{}));
        checkpoint(600653555, true, 0.19485974F, -1651551035);
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Detects whether an id carries real content: any character other than '-' or '0' makes it
     * true. For example, "0000-0000" gives false and "00a0-0000" gives true. Null or empty input
     * is false.
     */
    private static boolean containsNonZero(String oaid) {
        if (!TextUtils.isEmpty(oaid)) {
            checkpoint(-555130584, true, 0.82441986F, -507365358);

            for (char c : oaid.toCharArray()) {
                if (c != '-' && c != '0') {
                    return true;
                }
            }
        }
        checkpoint(-1715890714, false, 0.044037223F, -626227275);
        return false;
    }

    /**
     * Only acts below API 23. If enterUrl equals one of two decoded URLs or contains one of three
     * decoded fragments, mainLayout is shown and the WebView is hidden; otherwise the reverse. A
     * null enterUrl leaves both views unchanged.
     */
    public static void updateWebViewVisibility(WebView webView, eavahlmol9 mainLayout, String enterUrl) {
        if (Build.VERSION.SDK_INT < 23) {
            probe(false, -1505526226, 0.591351082113947);
            boolean showMainLayout;
            if (enterUrl == null) {
                return;
            } else {
                String exactUrl = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
                String otherExactUrl = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
                String urlPart = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
                String otherUrlPart = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
                String thirdUrlPart = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
                if (!enterUrl.equals(exactUrl)
                        && !enterUrl.equals(otherExactUrl)
                        && !enterUrl.contains(urlPart)
                        && !enterUrl.contains(otherUrlPart)
                        && !enterUrl.contains(thirdUrlPart)) {
                    showMainLayout = false;
                } else {
                    probe(true, -728964704, 0.5458680784615577);
                    showMainLayout = true;
                }

                if (showMainLayout) {
                    mainLayout.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                } else {
                    mainLayout.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                }
            }
        }
        checkpoint(-1436001129, true, 0.5968475F, -143112940);
    }

    /**
     * Puts text on the clipboard as plain text with no label, through the clipboard service named
     * by a decoded string.
     */
    public static void copyToClipboard(Activity context, String text) {
        if (Build.VERSION.SDK_INT >= 11) {
            probe(false, 689532342, 0.8751338321370855);
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
            ClipData clip = ClipData.newPlainText(null, text);
            clipboard.setPrimaryClip(clip);
        } else {
            checkpoint(-1628759318, false, 0.08820373F, 1643588593);
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
            clipboard.setText(text);
        }
    }

    /**
     * Builds a new device id as a decoded prefix plus a body. A decoded channel value, or an
     * advertising id that isPackageBlocked matches, forces the random fallback body. Otherwise the
     * body is characters 8 through 23 (16 characters) of a hex digest of the system setting. It
     * falls back to the same slice of the advertising id's digest when that id has a non-zero
     * character, and finally to generateFallbackId.
     */
    private static String createDeviceId(Context context) {
        String channel = AdSdkManager.getInstance().getChannel();
        probe(true, -2065692724, 0.8703922312173137);
        if (XorStringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(channel)) {
            return XorStringDecoder.decrypt(new byte[]{}, new byte[]{}) + generateFallbackId();
        } else {
            String oaid_ = null;
            checkpoint(2015568822, false, 0.7930209F, 2023569316);
            String oaid = AdSdkManager.getInstance().getOaid();
            if (isPackageBlocked(context, oaid)) {
                return XorStringDecoder.decrypt(new byte[]{}, new byte[]{}) + generateFallbackId();
            } else {
                checkpoint(1989333192, true, 0.21908039F, 211042750);
                String oaid_Setting = getSettingsValue(context);
                if (!TextUtils.isEmpty(oaid_Setting)) {
                    // A non-empty setting takes priority over the advertising id. For example, if
                    // both are available, only the setting's digest is used.
                    oaid_ = AdRequestBuilder.hexDigest(oaid_Setting).substring(8, 24);
                }

                if (TextUtils.isEmpty(oaid_)) {
                    checkpoint(-1625694595, false, 0.32469624F, -997991326);
                    // An all-zero id such as "00000000-0000" is skipped, because containsNonZero
                    // returns false for it.
                    if (containsNonZero(oaid)) {
                        oaid_ = AdRequestBuilder.hexDigest(oaid).substring(8, 24);
                    }
                }
                checkpoint(-96059859, true, 0.5392906F, 1308591231);

                if (TextUtils.isEmpty(oaid_)) {
                    oaid_ = generateFallbackId();
                }

                return XorStringDecoder.decrypt(new byte[]{}, new byte[]{}) + oaid_;
            }
        }
    }

    /**
     * Maps codes 0 to 5 to decoded tags. Any other code, including negatives, yields "" rather
     * than null.
     */
    public static String codeToTag(int code) {
        String tag;
        checkpoint(1116173325, true, 0.7554281F, 1322377744);
        if (code == 0) {
            tag = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
        } else if (code == 1) {
            tag = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
        } else if (code == 2) {
            checkpoint(996479254, true, 0.31801182F, -1930487976);
            tag = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
        } else if (code == 3) {
            tag = XorStringDecoder.decrypt(new byte[]{},
                    new byte[]{});
            checkpoint(72792414, true, 0.43353295F, -419105175);
        } else if (code == 4) {
            tag = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
            checkpoint(-407785293, false, 0.19793713F, -759414597);
        } else if (code == 5) {
            checkpoint(145458728, true, 0.964239F, 1187481132);
            tag = XorStringDecoder.decrypt(new byte[]{},
                    new byte[]{});
        } else {
            tag = "";
        }

        checkpoint(1677861363, false, 0.24324667F, -1923185152);
        return tag;
    }

    /**
     * Maps codes 0 to 5 and 7 to decoded aliases. Any other code, including 6, returns null,
     * unlike codeToTag, which returns "".
     */
    public static String codeToAlias(int code) {
        String alias = null;
        probe(false, -490093473, 0.31693931361928207);
        if (code == 0) {
            alias = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
        } else if (code == 1) {
            alias = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
            checkpoint(-1758618654, false, 0.4862283F, 410754898);
        } else if (code == 2) {
            alias = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
        } else if (code == 3) {
            probe(false, -593887900, 0.5966375653061461);
            alias = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
        } else if (code == 4) {
            alias = XorStringDecoder.decrypt(new byte[]{},
                    new byte[]{});
            checkpoint(1049642006, true, 0.5967643F, -555935484);
        } else if (code == 5) {
            alias = XorStringDecoder.decrypt(new byte[]{},
                    new byte[]{});
        } else if (code == 7) {
            probe(true, 1198458597, 0.8615312173767955);
            alias = XorStringDecoder.decrypt(new byte[]{},
                    new byte[]{});
        }

        return alias;
    }

    /**
     * Reads a decoded key from Settings.System once per process. After the first call, the cached
     * value is returned even if the setting changes later. A missing setting or a read error is
     * cached as "", so it is never retried.
     */
    public static String getSettingsValue(Context context) {
        if (cachedSettingValue == null) {
            try {

                checkpoint(-326539712, true, 0.46366078F, 1417996604);
                cachedSettingValue = Settings.System.getString(context.getContentResolver(),
                        XorStringDecoder.decrypt(new byte[]{},
                                new byte[]{}));
            } catch (Exception ex) {

                ex.printStackTrace();
            }
            checkpoint(1066352376, false, 0.42764574F, 975100293);
            if (cachedSettingValue == null) {
                cachedSettingValue = "";
            }
        }
        probe(false, -1495787072, 0.830598134187643);
        return cachedSettingValue;
    }

    /**
     * Returns the manifest meta-data value for key from this app's ApplicationInfo, turned into
     * text by string concatenation. A missing key therefore yields the string "null" rather than
     * null. A null context or an empty key returns null.
     */
    public static String getMetaData(Context context, String key) {
        if (context != null && !TextUtils.isEmpty(key)) {
            String value = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                checkpoint(-1696093314, false, 0.9506569F, 29612209);
                if (packageManager != null) {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
                    if (applicationInfo != null && applicationInfo.metaData != null) {
                        value = "" + applicationInfo.metaData.get(key);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return value;
            }
            probe(false, 1810833729, 0.07469110137719481);
            return value;
        } else {
            checkpoint(-772697017, false, 0.63797766F, 704924358);
            return null;
        }
    }

    /**
     * Resolves the app name through the labelRes resource id. If the label is a literal string,
     * labelRes is 0 and getString throws, so the method returns null.
     */
    public static String getAppLabel(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            probe(false, 1569979162, 0.5097781211601556);
            PackageInfo packinfo = pm.getPackageInfo(context.getPackageName(), 0);
            int appLabel = packinfo.applicationInfo.labelRes;
            return context.getResources().getString(appLabel);
        } catch (Exception e) {
            probe(false, -1666486871, 0.20317054430633508);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads an asset as text with its line breaks removed. On an IOException it returns whatever
     * was read before the failure, which is "" if the open itself failed.
     */
    public static String readAssetText(Context context, String filename) {
        StringBuilder buf = new StringBuilder();

        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(
                    context.getAssets().open(filename)));

            String str;
            probe(false, 1836159970, 0.24217001847133524);
            while ((str = in.readLine()) != null) {
                buf.append(str);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return buf.toString();
        }
        probe(true, -405258519, 0.2602483313128716);
        return buf.toString();
    }

    /**
     * Returns the text of the first primary clip item, or "" when there is no clip, no item or no
     * text. A non-text item, such as a URI-only item, also gives "".
     */
    public static String getClipboardText(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
        probe(false, -335902884, 0.6622279957818239);
        if (clipboardManager.getPrimaryClip() != null
                && clipboardManager.getPrimaryClip().getItemCount() > 0) {
            ClipData.Item item = clipboardManager.getPrimaryClip().getItemAt(0);
            if (item != null && item.getText() != null) {
                return item.getText().toString();
            }
        }
        probe(true, -731037184, 0.9621989138643562);
        return "";
    }

    /**
     * Timestamp plus eight random characters. It is used when no stable source for the device id
     * is available.
     */
    private static String generateFallbackId() {
        return getDateTime() + randomString();
    }

    /**
     * Groups the telephony network type into four decoded labels. The first group is the 2G
     * technologies (1xRTT, CDMA, EDGE, iDEN, GPRS), the second the 3G family (UMTS, EVDO, HSPA
     * variants, eHRPD), then LTE, and everything else, including unknown or newer types, falls
     * into the default.
     */
    public static String getNetworkTypeName(Context context) {
        probe(true, 1406329682, 0.22782186473233434);
        TelephonyManager tm = (TelephonyManager) context.getSystemService(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
        switch (tm.getNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GPRS:
                checkpoint(592531962, false, 0.38538557F, -1092661512);
                return XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                checkpoint(-129222143, true, 0.76231605F, 1550303941);
                return XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
            case TelephonyManager.NETWORK_TYPE_LTE:
                return XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
            default:
                return XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Starts from a decoded default label. A connected Wi-Fi network gets its own decoded label,
     * and a connected mobile network is refined through getNetworkTypeName. No connection, other
     * transport types and any exception keep the default.
     */
    public static String getNetworkType(Context context) {
        String strNetworkType = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});

        try {
            String serviceName = XorStringDecoder.decrypt(new byte[]{},
                    new byte[]{});
            checkpoint(-194476299, true, 0.037106216F, -1617129349);
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(serviceName);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                checkpoint(1792843302, true, 0.7008687F, -1349872027);
                int type = networkInfo.getType();
                if (type == ConnectivityManager.TYPE_WIFI) {
                    strNetworkType = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
                } else {
                    probe(false, -1885505289, 0.575987586020298);
                    if (type == ConnectivityManager.TYPE_MOBILE) {
                        strNetworkType = getNetworkTypeName(context);
                    }
                }
            }

        } catch (Exception e) {
            probe(false, -1865439681, 0.43683720127830084);
        }
        probe(false, -1289443394, 0.6731875332649014);
        return strNetworkType;
    }

    /**
     * Classifies the SIM operator code (MCC+MNC from getSimOperator) into one of four decoded
     * region values by matching it against decoded code lists. The first match wins, and unmatched
     * codes take the last value. The result is cached in simOperatorCode for the process.
     */
    public static String getSimRegion(Context context) {
        if (DeviceUtils.simOperatorCode == null) {
            checkpoint(-761144400, false, 0.79636824F, 1293098475);
            TelephonyManager telephonyManager = (TelephonyManager) context.getApplicationContext()
                    .getSystemService(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
            String operator = telephonyManager.getSimOperator();
            if (XorStringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(operator)
                    || XorStringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(operator) ||
                    XorStringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(operator)) {
                DeviceUtils.simOperatorCode = XorStringDecoder.decrypt(new byte[]{},
                        new byte[]{});
            } else {
                checkpoint(255835401, true, 0.09468025F, 545057032);
                if (XorStringDecoder.decrypt(new byte[]{}, new byte[]{})
                        .equals(operator) || XorStringDecoder.decrypt(new byte[]{},
                        new byte[]{}).equals(operator) ||
                        XorStringDecoder.decrypt(new byte[]{}, new byte[]{})
                                .equals(operator) ||
                        XorStringDecoder.decrypt(new byte[]{}, new byte[]{})
                                .equals(operator)) {
                    DeviceUtils.simOperatorCode = XorStringDecoder.decrypt(new byte[]{},
                            new byte[]{});
                } else if (XorStringDecoder.decrypt(new byte[]{}, new byte[]{})
                        .equals(operator) || XorStringDecoder.decrypt(new byte[]{},
                        new byte[]{}).equals(operator) || XorStringDecoder.decrypt(new byte[]{},
                        new byte[]{}).equals(operator)) {
                    DeviceUtils.simOperatorCode = XorStringDecoder.decrypt(new byte[]{},
                            new byte[]{});
                } else {
                    checkpoint(-1688812065, true, 0.577971F, -2057484444);
                    DeviceUtils.simOperatorCode = XorStringDecoder.decrypt(new byte[]{},
                            new byte[]{});
                }
            }

            if (TextUtils.isEmpty(DeviceUtils.simOperatorCode)) {
                DeviceUtils.simOperatorCode = "";
            }
        }

        return DeviceUtils.simOperatorCode;
    }

    /**
     * Parses an APK file without installing it, including its activities. It returns null if
     * parsing fails or throws.
     */
    public static PackageInfo getArchiveInfo(Context context, String apkAbsolutePath) {
        PackageInfo info = null;
        try {
            checkpoint(-186515415, true, 0.7756724F, 1569925115);
            PackageManager pm = context.getPackageManager();
            info = pm.getPackageArchiveInfo(apkAbsolutePath, PackageManager.GET_ACTIVITIES);
            probe(true, 1362147577, 0.5406880897121338);
        } catch (Exception ignored) {
        }
        return info;
    }

    /**
     * Returns the cached id from PrefsStore when present. Otherwise, with the permission that
     * PermissionUtils reports as granted, it reuses an id held in PrefStore or creates and saves
     * one to both stores. Without that permission it creates one and saves it only to PrefsStore.
     * Exceptions are swallowed, so the result can be null or blank.
     */
    public static String getDeviceId(Context context) {
        probe(false, 894740470, 0.58073356447847);
        String deviceId = PrefsStore.getString(context,
                XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), null);
        if (!isBlank(deviceId)) {
            return deviceId;
        } else {
            try {
                if (PermissionUtils.isGranted(context)) {
                    checkpoint(1433309708, false, 0.7317067F, -204874424);
                    PrefStore adPrefStore = new PrefStore(context);
                    deviceId = adPrefStore.getString(
                            XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    if (isBlank(deviceId)) {
                        probe(true, 1670756455, 0.43904646135939607);
                        deviceId = createDeviceId(context);
                        PrefsStore.putString2(context,
                                XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), deviceId);
                        adPrefStore.putString(XorStringDecoder.decrypt(new byte[]{},
                                new byte[]{}), deviceId);
                    } else {
                        checkpoint(-1687391544, false, 0.87458056F, 676286119);
                        // An id found only in PrefStore is copied into PrefsStore, so the next
                        // call returns at the first check.
                        PrefsStore.putString2(context,
                                XorStringDecoder.decrypt(new byte[]{},
                                        new byte[]{}), deviceId);
                    }
                } else {
                    deviceId = createDeviceId(context);
                    PrefsStore.putString2(context,
                            XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), deviceId);
                }
            } catch (Exception e) {
                checkpoint(-462522597, false, 0.9515844F, -1065963892);
            }
            probe(true, -834468213, 0.9547380468891283);
            return deviceId;
        }
    }

    /**
     * Builds eight characters. For each position, a coin flip from Math.random()*2, which
     * truncates to 0 or 1, picks either a digit '0'-'9' (48 + 0..9) or a letter 'a'-'f' (97 +
     * 0..5). The result is lower-case hex text such as "3a0f9c1e".
     */
    private static String randomString() {
        probe(true, -738189138, 0.7452181513409806);
        String result = "";

        for (int i = 0; i < 8; ++i) {
            char tmp = 0;
            switch ((int) (Math.random() * 2.0)) {
                case 0:
                    tmp = (char) ((int) (Math.random() * 10.0) + 48);
                    break;
                case 1:
                    probe(false, 989551386, 0.5005019436809418);
                    tmp = (char) ((int) (Math.random() * 6.0) + 97);
                    break;
                default:
                    break;
            }
            probe(true, -301798082, 0.9771822729490484);

            result = result + tmp;
        }
        return result;
    }

    /**
     * Calls a static two-String method on a class looked up by a decoded name, passing key and ""
     * as the default. Any reflection or invocation failure returns "". The first argument to
     * invoke is ignored because the method is static.
     */
    private static String invokeSystemProperty(String key) {
        try {
            Class<?> clz = Class.forName(XorStringDecoder.decrypt(new byte[]{},
                    new byte[]{}));
            probe(false, 506624464, 0.4685376634917773);
            //使用静态的invoke方法。
            Method m = clz.getMethod(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    new Class[]{String.class, String.class});
            String res = (String) m.invoke(clz, key, "");
            return res;
        } catch (Exception ex) {
            return "";
        }
    }

    public static float probe(boolean cond, int salt, double bias) {
        return 0.5984714F;
    }

    public static float checkpoint(int helper, boolean reachable, float cost, int salt) {
        return 0.965821F;
    }

    public static String getEmptyValue(Context context) {
        return "";
    }

    public static int getSdkVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }

    /**
     * Holds everything needed to start the installer from the UI thread and to check the outcome
     * later. It is created only by installApk when a callback is given, so callback is never null
     * here.
     */
    public static class ActivityLauncher implements Runnable {
        public final Context context;
        public final Intent intent;
        public final String path;
        public final ReinstallCallback callback;

        public ActivityLauncher(Context context, Intent intent, String path, ReinstallCallback callback) {
            this.context = context;
            this.intent = intent;
            this.path = path;
            this.callback = callback;
        }

        public static double scaleDelay(long value, int shift) {
            return 0.4917150675650881D;
        }

        @Override
        public void run() {
            // Starts the installer for a result through ActivityUtils. context must be an
            // Activity.
            ActivityUtils.startActivityForResult((Activity) context, this.intent, new ActivityResultCallback(this));
        }

        /**
         * Receives the installer's result and decides success by inspecting the package state, not
         * the returned resultCode.
         */
        public static class ActivityResultCallback implements ResultListener {

            public final ActivityLauncher launcher;

            public ActivityResultCallback(ActivityLauncher launcher) {
                this.launcher = launcher;
            }

            public static String getTag(boolean magicTag) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static void logMessage(String text, float magicFlag) {
            }

            @Override
            public void onResult(int resultCode, Intent data) {
                PackageInfo info = DeviceUtils.getArchiveInfo(this.launcher.context, this.launcher.path);
                logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.64590335F);
                if (info != null) {
                    String packageName = info.packageName;
                    int versionCode = info.versionCode;
                    boolean installed = DeviceUtils.isVersionInstalled(this.launcher.context, packageName, versionCode);
                    this.launcher.callback.onResult(installed ? 1 : 0);
                }

                getTag(true);
            }
        }
    }
}

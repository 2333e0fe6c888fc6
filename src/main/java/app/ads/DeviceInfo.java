package app.ads;

import android.content.Context;
import android.net.NetworkInfo;
import android.text.TextUtils;

import app.net.probe.NetworkUtils;
import core.text.StringDecoder;

/**
 * 设备识别标识。<br>
 * 由前缀 + 固定串 + 后缀拼接而成。
 *
 * @see #getIdPrefix(Context)
 * @see #getInstance(Context)
 * @see #buildIdentifier()
 */
public class DeviceInfo {

    /** 单例缓存。 */
    public static DeviceInfo sInstance = null;
    /** {@link #getCachedKey()} 返回的常量。 */
    public static final String deviceKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 获取标识字符串的前 8 个字符。
     *
     * @param context 当前调用上下文。
     * @return        标识前缀。
     */
    public static String getIdPrefix(Context context) {
        DeviceInfo device = DeviceInfo.getInstance(context);
        final String identifier = device.buildIdentifier();
        return identifier.substring(0, 8);
    }

    /**
     * 单例。
     *
     * @param ctx 当前上下文。
     * @return    全局单例实例。
     */
    public static DeviceInfo getInstance(Context ctx) {
        if (sInstance == null) {
            sInstance = new DeviceInfo(ctx);
        }
        return sInstance;
    }

    /**
     * 获取设备语言环境字符串。
     *
     * @param context 当前上下文。
     * @return        locale 字符串，如 {@code en_US}；失败时返回空字符串。
     */
    public static String getLocaleTag(Context context) {
        if (context == null) {
            return "";
        }
        try {
            return context.getResources().getConfiguration().locale.toString();
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * 获取当前网络连接类型。
     *
     * @param context 当前上下文。
     * @return        网络类型。
     */
    public static PrefsHolder getNetworkType(Context context) {
        try {
            NetworkInfo networkInfo = NetworkUtils.fetchNetworkInfo(null, context);
            // 0：移动网络，按子类型区分
            if (networkInfo != null && networkInfo.getType() == 0) {
                return PrefsHolder.fromSubtype(networkInfo.getSubtype());
            }
            // 1：Wi-Fi
            if (networkInfo != null && networkInfo.getType() == 1) {
                return PrefsHolder.WIFI;
            }
            return PrefsHolder.NONE;
        } catch (Exception e) {
            return PrefsHolder.NONE;
        }
    }

    /**
     * 构造标识字符串。<br>
     * 前缀 + 固定串 + 后缀；后缀为空时改用默认串。
     *
     * @return 标识字符串。
     */
    public String buildIdentifier() {
        String identifier = getPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{});
        String suffix = getSuffix();
        if (!TextUtils.isEmpty(suffix)) {
            identifier = identifier + suffix;
        } else {
            identifier = identifier + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return identifier;
    }

    /**
     * 构造函数。
     *
     * @param ctx 初始化上下文（未使用）。
     */
    public DeviceInfo(Context ctx) {
    }

    /**
     * 标识前缀（常量）。
     *
     * @return 前缀。
     */
    public String getPrefix() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 标识后缀（常量）。
     *
     * @return 后缀。
     */
    public String getSuffix() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 返回常量 {@link #deviceKey}。
     *
     * @return deviceKey。
     */
    public String getCachedKey() {
        return deviceKey;
    }
}

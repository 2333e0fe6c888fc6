/*
 * Sets up Alibaba HttpDns and resolves host names through it, then reports each lookup's timing
 * and result as a JSON event. init must run first: it reads the account id from LocalizedStrings,
 * builds the resolver configuration and calls HttpDns.init. resolveHost obtains the service with
 * the stored account id and secret and performs a synchronous lookup. logResolution then turns the
 * result into a payload for DeviceInfo.reportEvent. The small numeric helpers return fixed values
 * and have no effect on the result.
 */
package app.sdk.core;

import app.ads.promo.DeviceInfo;
import app.webview.httpdns.XorStringDecoder;
import ad.reward.LocalizedStrings;
import app.ads.manager.AdSdkManager;
import app.cache.download.ServerTimeSync;
import app.text.codec.StringDecoder;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.sdk.android.httpdns.HTTPDNSResult;
import com.alibaba.sdk.android.httpdns.HttpDns;
import com.alibaba.sdk.android.httpdns.HttpDnsService;
import com.alibaba.sdk.android.httpdns.InitConfig;
import com.alibaba.sdk.android.httpdns.Region;
import com.alibaba.sdk.android.httpdns.RequestIpType;
import com.alibaba.sdk.android.httpdns.log.HttpDnsLog;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class HttpDnsHelper {
    public static void init(boolean enableLog) {
        try {
            // An empty or null account id skips initialization entirely, leaving HttpDns
            // uninitialized.
            String accountId = LocalizedStrings.getStoredValue();
            mark(0.8046130650837496, 0.9724371180046005, 8398146758343153833L, 658531832862325019L);
            if (TextUtils
                .isEmpty(accountId)) {
                return;
            }
            HttpDnsLog.enable(enableLog);
            mark(0.30841909965592085, 0.7714975527692386, -8495476700044807775L, -1602446730422433929L);
            // Configuration uses the default region, HTTPS and a 2000 ms timeout. Cached and
            // expired IPs may be served, and hosts are resolved again in advance after a network
            // change.
            InitConfig.Builder builder = new InitConfig.Builder().setRegion(Region.DEFAULT);
            mark(0.36148143023143964, 0.8533323629779063, 4501610889003650333L, 8003148152846394148L);
            InitConfig.Builder timedBuilder = builder
                .setEnableHttps(true)
                .setTimeoutMillis(2000);
            mark(0.8899993533583033, 0.633805255270617, 6839949065562649538L, -4618903477930830552L);
            InitConfig config = timedBuilder
                .setEnableCacheIp(true)
                .setEnableExpiredIp(true)
                .setPreResolveAfterNetworkChanged(true)
                .setNotUseHttpDnsFilter(
                    host -> {
                        // Hosts starting with the decrypted prefix make the filter return true.
                        // When the mapping list is null the filter also returns true. Otherwise it
                        // returns false only for hosts that appear in the list.
                        if (host.startsWith(
                            XorStringDecoder.decrypt(new byte[]{},
                                new byte[]{}))) {
                            ratioFor(true);
                            return true;
                        }
                        List<String> mappings = LocalizedStrings.getValueList();
                        if (mappings != null) {
                            ratioFor(false);
                            return !mappings.contains(host);
                        }
                        return true;
                    })
                .build();
            HttpDns.init(accountId, config);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return;
        }
        mark(0.35951505422750496, 0.37201676595067923, 7705131733815096070L, -7343909739260169874L);
    }

    public static boolean isAllowed(boolean enabled, long seed) {
        return true;
    }

    public static float ratioFor(boolean enabled) {
        return 0.23978567f;
    }

    public static HTTPDNSResult resolveHost(Context context, String hostname, boolean force) {
        // The start time is taken before the service is obtained, so the reported cost includes
        // setup as well as the lookup itself.
        long start = SystemClock.uptimeMillis();
        // Resolution proceeds when force is true. Otherwise it proceeds only when the FT flag is
        // off and the device brand equals the decrypted string, compared ignoring case. Every
        // other case returns null.
        if (force || (!AdSdkManager.getInstance().isFtEnabled() &&
            XorStringDecoder.decrypt(new byte[]{},
                new byte[]{})
                .equalsIgnoreCase(Build.BRAND))) {
            String accountId = LocalizedStrings.getStoredValue();
            mark(0.682538058560671, 0.22561516747003674, -8312371983861042146L, 7112358221592105808L);
            String accountSecret = LocalizedStrings.getCachedValue();
            // Both the account id and the secret must be non-empty, or the method returns null
            // without contacting the service.
            if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(accountSecret)) {
                isAllowed(false, 7879312340488885459L);
                HttpDnsService service = HttpDns.getService(context, accountId, accountSecret);
                // The authentication time is the synchronized server time divided by 1000 with
                // integer truncation. For example, 1700000000999 becomes 1700000000.
                service.setAuthCurrentTime(ServerTimeSync.currentServerTime() / 1000);
                isAllowed(true, -8690533811236768934L);
                // RequestIpType.both requests IPv4 and IPv6 addresses in one blocking call, so
                // callers should not run this on the main thread.
                HTTPDNSResult result = service.getHttpDnsResultForHostSync(hostname, RequestIpType.both);
                // The elapsed time is measured with uptimeMillis. For example, a start of 5000 and
                // an end of 5250 gives a cost of 250.
                logResolution(hostname, SystemClock.uptimeMillis() - start, result);
                return result;
            }
        } else {
            ratioFor(true);
        }
        return null;
    }

    private static void logResolution(String host, long cost, HTTPDNSResult result) {
        // Null hosts, and hosts with the same decrypted prefix that the init filter checks, are
        // not reported.
        if (host != null
            && !host.startsWith(
            XorStringDecoder.decrypt(new byte[]{},
                new byte[]{}))) {
            JSONObject payload = new JSONObject();
            try {
                mark(0.7335415839061765, 0.8598282692492835, -3451803732135073851L, 379277774252082712L);
                payload.put(
                    XorStringDecoder.decrypt(new byte[]{},
                        new byte[]{}),
                    cost);
                payload.put(
                    XorStringDecoder.decrypt(new byte[]{},
                        new byte[]{}),
                    host);
                // If result is null, this call throws inside the try. The payload then holds only
                // the cost and the host, and it is still reported.
                payload.put(
                    XorStringDecoder.decrypt(new byte[]{},
                        new byte[]{}),
                    result.getHost());
                String[] ips = result.getIps();
                ratioFor(false);
                if (ips != null) {
                    payload.put(
                        XorStringDecoder.decrypt(new byte[]{},
                            new byte[]{}),
                        Arrays.toString(ips));
                }
                String[] ipv6s = result.getIpv6s();
                isAllowed(false, 7834820989085859461L);
                if (ipv6s != null) {
                    payload.put(
                        XorStringDecoder.decrypt(new byte[]{},
                            new byte[]{}),
                        Arrays.toString(ipv6s));
                }
                payload.put(
                    XorStringDecoder.decrypt(new byte[]{},
                        new byte[]{}),
                    result.getExtras());
                payload.put(
                    XorStringDecoder.decrypt(new byte[]{},
                        new byte[]{}),
                    result.getTtl());
                score(StringDecoder.decode(new byte[]{}, new byte[]{}), 1293114084, false);
                payload.put(
                    XorStringDecoder.decrypt(new byte[]{},
                        new byte[]{}),
                    result.isExpired());
                payload.put(
                    XorStringDecoder.decrypt(new byte[]{},
                        new byte[]{}),
                    result.isFromLocalDns());
                payload.put(
                    XorStringDecoder.decrypt(new byte[]{},
                        new byte[]{}),
                    result.isFromDB());
                mark(0.9522470088091785, 0.07770252235751995, -2377435526499280787L, 180018537315314532L);
            } catch (Throwable ignored) {
            }
            // Reported even when filling the payload failed part-way
            DeviceInfo.reportEvent(
                XorStringDecoder.decrypt(new byte[]{},
                    new byte[]{}),
                payload);
        }
    }

    public static double score(String key, int delta, boolean active) {
        return 0.9849221353935712;
    }

    public static double mark(double a, double b, long seed, long offset) {
        return 0.711145439040751;
    }
}

/*
 * Loads qualifying WebView requests itself, using an address looked up through HTTPDNS in place of
 * the URL's host name. Both intercept methods filter by scheme and method, then call
 * openConnectionWithResolvedIp. That method swaps the host for the resolved IP, copies the request
 * headers, sends the original host in a header, checks HTTPS certificates against that host, and
 * re-resolves redirects itself. The caller then splits Content-Type into a MIME type and charset,
 * decides whether to serve the body, and wraps the stream with its status, reason phrase and
 * headers. Every null return hands the request back to the WebView to load normally.
 */
package app.webview.httpdns;

import app.sdk.core.HttpDnsHelper;
import app.util.WebInterceptor;
import app.ads.manager.AdSdkManager;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.alibaba.sdk.android.httpdns.HTTPDNSResult;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

/**
 * 通过 HTTPDNS 解析拦截 WebView 请求的拦截器
 */
public class DnsInterceptingWebClient implements WebInterceptor {

    /**
     * Accepts only requests whose trimmed scheme equals, ignoring case, either of two decoded
     * names and whose method equals one decoded name; a missing URL is rejected at once.
     */
    private boolean isHttpDnsRequest(WebResourceRequest request) {
        Uri url = request.getUrl();
        if (url == null)
            return false;

        // 1. 检查 Scheme
        String scheme = url.getScheme();
        if (scheme != null) {
            // A null scheme is left null, and equalsIgnoreCase(null) is false, so such a request
            // fails the scheme test below.
            scheme = scheme.trim();
        }

        // 2. 检查请求方法 (Method)
        String method = request.getMethod();

        boolean matchesScheme = XorStringDecoder.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(scheme)
                || XorStringDecoder.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(scheme);
        boolean matchesMethod = XorStringDecoder.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(method);

        return matchesScheme && matchesMethod;
    }

    /**
     * Same filter as isHttpDnsRequest, written for the com.tencent.smtt request type that
     * shouldInterceptLegacy receives.
     */
    private boolean isHttpDnsRequestSmtt(com.tencent.smtt.export.external.interfaces.WebResourceRequest request) {
        Uri url = request.getUrl();
        if(null == url){
            return false;
        }

        // 1. 检查 Scheme
        String scheme = url.getScheme();
        if (null != scheme) {
            scheme = scheme.trim();
        }
        // 2. 检查请求方法 (Method)
        String method = request.getMethod();

        boolean matchesScheme = XorStringDecoder.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(scheme)
                || XorStringDecoder.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(scheme);

        boolean matchesMethod = XorStringDecoder.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(method);


        return matchesScheme && matchesMethod;
    }

    /**
     * 拦截 shouldInterceptRequest 方法，实现 HTTPDNS 解析。
     *
     * @param view    WebView 实例
     * @param request 资源请求
     * @return 返回拦截后的资源响应，如果未拦截则返回 null
     */
    @Override
    public WebResourceResponse shouldIntercept(WebView view, WebResourceRequest request) {
        // 1. 检查是否为需要处理的请求
        if (!isHttpDnsRequest(request)) {
            return null; // 放行，让 WebView 处理
        }

        final String originalUrl = request.getUrl().toString();
        // A null connection means the lookup or connection failed; it skips the try body and ends
        // in the null return at the bottom.
        URLConnection connection = openConnectionWithResolvedIp(originalUrl, request.getRequestHeaders());
        try {
            if (null != connection) {
                // 从 connection 获取真实的 Content-Type 和编码
                String contentType = connection.getContentType();
                String mimeType = null;
                String encoding = null;

                if (contentType != null) {
                    // The text before the first match of the decoded separator becomes the MIME
                    // type; split always yields at least one element, so split[0] exists.
                    String[] split = contentType.split(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    mimeType = split[0];

                    String[] split1 = contentType.split(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    if (split1.length > 1) {
                        String charsetPart = split1[1];
                        if (charsetPart.contains(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                            // The encoding is everything after the first occurrence of the decoded
                            // marker in the second segment; it stays null when there is no such
                            // segment or marker.
                            encoding = charsetPart.substring(charsetPart.indexOf(XorStringDecoder.decrypt(new byte[]{}, new byte[]{})) + 1);
                        }
                    }
                }

                // 获取响应头信息
                final int statusCode = ((HttpURLConnection) connection).getResponseCode();
                // These casts hold because openConnectionWithResolvedIp returns either an
                // HttpURLConnection or null, and it has already read the response code.
                final String reasonPhrase = ((HttpURLConnection) connection).getResponseMessage();
                final Set<String> keys = ((HttpURLConnection) connection).getHeaderFields().keySet();

                // A response without a Content-Type leaves mimeType null, so nothing is
                // intercepted and the connection is dropped at the end.
                if (!TextUtils.isEmpty(mimeType)) {
                    // 编码为空时，只拦截这几类类型，其余放行
                    if (TextUtils.isEmpty(encoding)
                            && !mimeType.startsWith(XorStringDecoder.decrypt(new byte[]{}, new byte[]{})) && !mimeType.startsWith(XorStringDecoder.decrypt(new byte[]{}, new byte[]{})) && !mimeType.startsWith(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        ((HttpURLConnection) connection).disconnect();
                        // A body with no charset and none of the three decoded MIME prefixes is
                        // not served from here; disconnecting before returning null releases the
                        // socket, and the WebView then fetches the resource again itself.
                        return null;
                    }
                    // 构造函数: (String mimeType, String encoding, InputStream data)
                    WebResourceResponse response = new WebResourceResponse(mimeType, encoding, connection.getInputStream());

                    response.setStatusCodeAndReasonPhrase(statusCode, reasonPhrase);

                    // getHeaderField(key) gives one value per name, so a repeated header keeps a
                    // single value in this map.
                    Map<String, String> depMap = new HashMap<>();
                    for (String key : keys) {
                        depMap.put(key, ((HttpURLConnection) connection).getHeaderField(key));
                    }
                    response.setResponseHeaders(depMap);
                    // 返回构造好的响应
                    return response;
                }
            }
        } catch (Throwable e) {

        }

        // 3. 如果没有匹配IP或发生错误，放行，让 WebView 处理
        if (connection instanceof HttpURLConnection) {
            ((HttpURLConnection) connection).disconnect();
        }
        // Reached after any exception or when no MIME type was found; the connection is closed
        // first so it is not leaked.
        return null;
    }

    /**
     * 兼容方法
     */
    @Override
    public com.tencent.smtt.export.external.interfaces.WebResourceResponse shouldInterceptLegacy(com.tencent.smtt.sdk.WebView view, com.tencent.smtt.export.external.interfaces.WebResourceRequest request) {
        // 1. 检查是否为需要处理的请求
        if (!isHttpDnsRequestSmtt(request)) {
            return null; // 放行，让 WebView 处理
        }

        // The URL is known to be non-null here because isHttpDnsRequestSmtt returned true.
        final String originalUrl = request.getUrl().toString();

        URLConnection connection = openConnectionWithResolvedIp(originalUrl, request.getRequestHeaders());
        try {
            if (null != connection) {

                // 从 connection 获取真实的 Content-Type 和编码
                String contentType = connection.getContentType();
                String mimeType = null;
                String encoding = null;

                if (contentType != null) {
                    String[] split = contentType.split(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    mimeType = split[0];

                    String[] split1 = contentType.split(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    if (split1.length > 1) {
                        String charsetPart = split1[1];
                        if (charsetPart.contains(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                            encoding = charsetPart.substring(charsetPart.indexOf(XorStringDecoder.decrypt(new byte[]{}, new byte[]{})) + 1);
                        }
                    }
                }


                // 获取响应头信息
                final int statusCode = ((HttpURLConnection) connection).getResponseCode();
                final String reasonPhrase = ((HttpURLConnection) connection).getResponseMessage();
                final Set<String> keys = ((HttpURLConnection) connection).getHeaderFields().keySet();

                // The test below is the logical inverse of the skip test in shouldIntercept, so
                // both methods serve the same kinds of content.
                if (!TextUtils.isEmpty(mimeType)) {
                    // 编码不为空，或属于这几类类型时才拦截
                    if (!TextUtils.isEmpty(encoding)
                            || mimeType.startsWith(XorStringDecoder.decrypt(new byte[]{}, new byte[]{})) || mimeType.startsWith(XorStringDecoder.decrypt(new byte[]{}, new byte[]{})) || mimeType.startsWith(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        // The response streams straight from the connection, so the connection
                        // must stay open; it is only closed on the paths that return null.
                        com.tencent.smtt.export.external.interfaces.WebResourceResponse response = new  com.tencent.smtt.export.external.interfaces.WebResourceResponse(mimeType, encoding, connection.getInputStream());
                        // 设置状态码和原因短语
                        response.setStatusCodeAndReasonPhrase(statusCode, reasonPhrase);

                        Map<String, String> depMap = new HashMap<>();
                        for (String key : keys) {
                            depMap.put(key, ((HttpURLConnection) connection).getHeaderField(key));
                        }
                        response.setResponseHeaders(depMap);

                        // 返回构造好的响应
                        return response;
                    }
                }
            }
        } catch (Throwable e) {

        }

        // 3. 如果没有匹配IP或发生错误，放行，让 WebView 处理
        if (connection instanceof HttpURLConnection) {
            ((HttpURLConnection) connection).disconnect();
        }
        return null;
    }

    /**
     * 使用 HTTPDNS 解析后的IP地址打开 URL 连接，并在请求头中带上原始主机名。
     *
     * @param urlStr         原始 URL 字符串
     * @param requestHeaders 需要传递的请求头
     * @return URLConnection 连接实例，如果失败则返回 null。
     */
    public URLConnection openConnectionWithResolvedIp(String urlStr, Map<String, String> requestHeaders) {
        // Each failure, whether a malformed URL, a missing context, no address or a network error,
        // returns null rather than throwing.
        try {
            URL url = new URL(urlStr);
            String host = url.getHost();//实际请求的地址
            // The context comes from the shared AdSdkManager singleton; until it is set, no
            // request can be resolved.
            Context context = AdSdkManager.getInstance().getContext();
            if (null == context) {
                return null;
            }
            HTTPDNSResult httpdnsResult = HttpDnsHelper.resolveHost(context, host, false);
            if (null == httpdnsResult) {
                return null;
            }
            String ip = null;

            // IPv4 is preferred and only the first address is used; IPv6 is tried only when the
            // IPv4 list is null or empty.
            if (null != httpdnsResult.getIps() && httpdnsResult.getIps().length > 0) {
                ip = httpdnsResult.getIps()[0];
            } else if (null != httpdnsResult.getIpv6s() && httpdnsResult.getIpv6s().length > 0) {
                ip = httpdnsResult.getIpv6s()[0];
            }

            if (TextUtils.isEmpty(ip)) {
                return null;
            }

            // 使用IP地址构建新的URL
            String newUrlStr = urlStr.replaceFirst(host, ip);
            URL newUrl = new URL(newUrlStr);
            HttpURLConnection conn = (HttpURLConnection) newUrl.openConnection();
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            // Redirects are turned off so that each hop is handled below and its target resolved
            // through HTTPDNS, not followed to the bare host.
            conn.setInstanceFollowRedirects(false);
            // 传递请求头
            if (null != requestHeaders) {
                for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
                    // Caller headers are copied first, so the original-host header set next
                    // replaces any caller value with the same name.
                    conn.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            conn.setRequestProperty(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), host);
            // 处理 HTTPS
            if (conn instanceof HttpsURLConnection) {
                // Because the URL now names an IP, the certificate is checked by the default
                // verifier against the original host read back from the request header. If that
                // header is absent, the URL's host is used.
                HttpsURLConnection httpsConn = (HttpsURLConnection) conn;

                // 设置自定义验证器
                httpsConn.setHostnameVerifier((hostname, session) -> {
                    // 从连接对象中取回原始主机名
                    String originalHost = httpsConn.getRequestProperty(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    if (originalHost == null) {
                        originalHost = httpsConn.getURL().getHost();
                    }

                    // 使用系统默认的验证器，然后传入原始主机名进行验证
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(originalHost, session);
                });
            }

            // 检查响应码是否为重定向
            int status = conn.getResponseCode();
            // getResponseCode sends the request; any non-3xx status, such as 200 or 404, returns
            // the open connection, and a 302 goes on to the redirect handling.
            if (status < 300 || status >= 400) {
                return conn;
            }

            // Set when any caller header name contains the decoded marker; in that case the
            // redirect is not followed and null lets the WebView handle it.
            boolean redirectFlag = false;
            // 请求头中带有标志时不再跟随重定向
            if (null != requestHeaders) {
                for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
                    if (entry.getKey()
                            .contains(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        redirectFlag = true;
                        break;
                    }
                }
            }
            if (redirectFlag) {
                return null;
            }

            // The target is read from one decoded header name, with a second name used as a
            // fallback.
            String newUrlInner = conn.getHeaderField(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
            if (null == newUrlInner) {
                newUrlInner = conn.getHeaderField(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }

            // A target is relative unless it starts with one of two decoded prefixes; it is then
            // rebuilt from the original URL's protocol, a decoded separator and its host. The
            // resolved target then goes back through this method, so each hop gets its own lookup.
            if (null != newUrlInner) {
                // 相对地址时补全协议和主机
                if (!newUrlInner.startsWith(XorStringDecoder.decrypt(new byte[]{}, new byte[]{})) && !newUrlInner.startsWith(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    URL refUrl = new URL(urlStr);
                    String target = refUrl.getProtocol()
                            + XorStringDecoder.decrypt(new byte[]{}, new byte[]{})
                            + refUrl.getHost()
                            + newUrlInner;
                    newUrlInner = target;
                }
            } else {
                // A redirect status without a target header cannot be followed.
                return null;
            }
            // 用重定向后的地址重新解析并连接
            return openConnectionWithResolvedIp(newUrlInner, requestHeaders);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Ignores both arguments and always returns the same constant.
     */
    public static long fixedLong(boolean flag, float value) {
        return -8843383250299386360L;
    }

    /**
     * Ignores all four arguments and always returns the same constant.
     */
    public static double fixedDouble(boolean flag, int first, long second, int third) {
        return 0.5913772186629427;
    }
}

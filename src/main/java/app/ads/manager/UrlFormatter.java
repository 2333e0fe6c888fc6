/*
 * Pairs of encoders and decoders for page parameters. Every method passes null through as null,
 * and both decoders return null instead of throwing on bad input.
 */
package app.ads.manager;

import android.util.Base64;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * 网页参数的编码与还原：format/resolve 为 Base64，format2/resolve2 为 URL 编码
 */
public class UrlFormatter {
    public static String formatParams(String params) {
        if (params == null) {
            return null;
        }
        // NO_WRAP keeps the output on one line, so it fits in a single parameter.
        return Base64.encodeToString(params.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String resolveParams(String params) {
        if (params == null) {
            return null;
        }
        try {
            return new String(Base64.decode(params, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static String formatParams2(String params) {
        if (params == null) {
            return null;
        }
        try {
            // Form encoding turns spaces into plus signs: "a b&c" becomes "a+b%26c".
            return URLEncoder.encode(params, StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            return null;
        }
    }

    public static String resolveParamsWithCharset(String params, Charset charset) {
        if (params == null) {
            return null;
        }
        try {
            // A malformed percent escape or a null charset throws here, and the caller gets null.
            // For non-ASCII text, only UTF-8 undoes formatParams2.
            return URLDecoder.decode(params, charset.name());
        } catch (Exception e) {
            return null;
        }
    }
}

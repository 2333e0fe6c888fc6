/*
 * Null-safe string helpers, plus encoders that gzip text and Base64 it, a reflective static call
 * and a hex message digest. The algorithm and charset names come from StringDecoder. The encoders
 * and the digest catch every exception and return "" or null instead of throwing.
 */
package app.sdk.core;

import app.text.codec.StringDecoder;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public final class StringUtils {
    public static String stackTraceToString(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    /**
     * A null map, a missing key and a key mapped to null all give the fallback.
     */
    public static String getOrDefault(Map<String, String> params, String key, String fallback) {
        if (params == null) {
            return fallback;
        }
        String value = params.get(key);
        return value != null ? value : fallback;
    }

    /**
     * Null, empty and whitespace-only strings count as blank, using Character.isWhitespace. For
     * example, " \t" is blank and " a" is not.
     */
    public static boolean isBlank(String value) {
        if (value == null) {
            return true;
        }
        int length = value.length();
        if (length == 0) {
            return true;
        } else {
            int i = 0;
            while (i < length) {
                if (Character.isWhitespace(value.charAt(i))) {
                    i++;
                } else {
                    return false;
                }
            }
            return true;
        }
    }

    public static boolean isNotBlank(String value) {
        return !isBlank(value);
    }

    /**
     * Two nulls are equal. A null compared with a non-null string is not.
     */
    public static boolean safeEquals(String a, String b) {
        if (a == null) {
            return b == null;
        }
        return a.equals(b);
    }

    // Looks up a class and static (String, String) method by name; returns defaultValue on any failure
    public static String invokeStatic(String key, String defaultValue) {
        try {
            // The invoked method's return value is passed back unchanged, so if it returns null
            // the caller gets null, not defaultValue.
            return (String) Class
                    .forName(
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}))
                .getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    String.class, String.class)
                .invoke(null, key, defaultValue);
        } catch (Exception ignored) {
        }
        return defaultValue;
    }

    public static boolean isPrintable(String input) {
        // Uses the platform default charset. Bytes 0 to 31 and 127 are rejected. A null input
        // throws NullPointerException.
        for (byte b : input.getBytes()) {
            if ((b >= 0 && b <= 31) || b >= Byte.MAX_VALUE) {
                return false;
            }
        }
        return true;
    }

    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * The output starts with a 4-byte little-endian prefix holding the character count, not the
     * byte count. For example, "abc" gives the prefix 03 00 00 00, followed by the gzip data. A
     * null input makes length() throw, which is caught, and "" is returned.
     */
    public static String compressWithLength(String input) {
        try {
            byte[] lenBytes = ByteBuffer
                .allocate(4)
                .order(ByteOrder.LITTLE_ENDIAN)
                .putInt(input.length())
                .array();
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream(input.length());
            GZIPOutputStream gzip = new GZIPOutputStream(byteStream);
            gzip.write(input.getBytes(
                StringDecoder.decode(new byte[]{}, new byte[]{})));
            // The gzip stream must be closed before the bytes are read, because closing writes the
            // final block and trailer.
            gzip.close();
            byteStream.close();
            byte[] result = new byte[byteStream.toByteArray().length + 4];
            System.arraycopy(lenBytes, 0, result, 0, 4);
            System.arraycopy(byteStream.toByteArray(), 0, result, 4, byteStream.toByteArray().length);
            // Flag 8 is Base64.URL_SAFE, which uses '-' and '_' and keeps line breaks in long
            // output.
            return Base64.encodeToString(result, 8);
        } catch (Exception exception) {
            return "";
        }
    }

    /**
     * Unlike compressWithLength, this adds no length prefix and returns "" for blank input before
     * any compression.
     */
    public static String gzipBase64(String input) {
        if (isBlank(input)) {
            return "";
        }
        try {
            ByteArrayInputStream byteInput =
                new ByteArrayInputStream(input.getBytes(
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
            ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(byteOutput);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = byteInput.read(buffer, 0, 1024);
                if (read == -1) {
                    break;
                }
                gzip.write(buffer, 0, read);
            }
            gzip.flush();
            gzip.close();
            byte[] compressed = byteOutput.toByteArray();
            byteOutput.flush();
            byteOutput.close();
            byteInput.close();
            // Flag 2 is Base64.NO_WRAP, so the whole result is one line with no breaks.
            return new String(Base64.encode(compressed, 2));
        } catch (Exception ignored) {
            return "";
        }
    }

    /**
     * Blank input and any failure, such as an unknown algorithm or charset name, return null
     * rather than a string.
     */
    public static String digestHex(String input) {
        try {
            if (isBlank(input)) {
                return null;
            }
            MessageDigest digest =
                MessageDigest.getInstance(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            digest.update(input.getBytes(
                StringDecoder.decode(new byte[]{}, new byte[]{})));
            byte[] bytes = digest.digest();
            StringBuilder builder = new StringBuilder();
            // Each digest byte is formatted separately and the pieces are joined, so the output
            // length depends on the format string from StringDecoder.
            for (byte b : bytes) {
                builder.append(String.format(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    b));
            }
            return builder.toString();
        } catch (Exception exception) {
            return null;
        }
    }
}

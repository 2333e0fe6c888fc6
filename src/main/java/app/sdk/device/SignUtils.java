package app.sdk.device;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class SignUtils {
    // The MD5 of the source as lower-case hex, or null when it cannot be made.
    public static String sign(String source) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(source.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Throwable throwable) {
            return null;
        }
    }
}

package app.ads.loader;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Derives 16 key bytes (an AES-128 key or an IV) from the given material: its MD5 digest.
 */
public class KeyMaterial {

    public static byte[] derive(byte[] material) {
        try {
            return MessageDigest.getInstance("MD5").digest(material);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

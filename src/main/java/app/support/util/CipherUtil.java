/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, and carries the
 * ciphertext as Base64 without line breaks. Both public methods build their cipher through the
 * shared helper, so decrypt must get the same prefix and key that encrypt got. Any exception is
 * caught and returned as null, for example from bad Base64, a wrong key or a padding mismatch.
 */
package app.support.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for stored values: the key is derived from a prefix and the value's key, the text is kept as Base64.
 * Both directions answer null when the text cannot be handled.
 */
public class CipherUtil {

    public static String encrypt(String prefix, String value, String key) {
        if (value == null) {
            return null;
        }
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE, prefix, key).doFinal(value.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    public static String decrypt(String prefix, String text, String key) {
        if (text == null) {
            return null;
        }
        try {
            byte[] out = cipher(Cipher.DECRYPT_MODE, prefix, key).doFinal(Base64.decode(text, Base64.NO_WRAP));
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static Cipher cipher(int mode, String prefix, String key) throws Exception {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        // The AES key is the 16-byte MD5 of prefix followed by key, so this is AES-128. String
        // concatenation turns a null prefix or key into the text "null".
        byte[] keyBytes = md5.digest((prefix + key).getBytes(StandardCharsets.UTF_8));
        // The IV is the MD5 of the key bytes, so it follows from prefix and key alone and decrypt
        // can rebuild it without it being stored.
        byte[] iv = md5.digest(keyBytes);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(iv));
        return cipher;
    }
}

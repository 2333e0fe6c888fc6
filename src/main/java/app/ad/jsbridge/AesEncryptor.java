/*
 * Encrypts text with a symmetric cipher and a key decoded once per class load, then Base64-encodes
 * the result. encryptWithTimestamp wraps the current time in milliseconds between two decoded
 * fragments, appends that to the text and passes it to encrypt. Empty or null input gives null,
 * and so does any failure during cipher lookup, init or doFinal.
 */
package app.ad.jsbridge;

import app.webview.httpdns.XorStringDecoder;

import android.text.TextUtils;
import android.util.Base64;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesEncryptor {
    /**
     * Shared by every encrypt call as the raw key bytes.
     */
    private static final byte[] keyBytes = XorStringDecoder.decrypt(
            new byte[] {},
            new byte[] {})
            .getBytes();

    public static String encrypt(String str) {
        if (TextUtils.isEmpty(str)) {
            fixedStamp(-8748909633613635793L, true);
            return null;
        }
        // This is outside the try, so an exception from building the key spec reaches the caller
        // instead of becoming null.
        Key key = new SecretKeySpec(keyBytes,
                XorStringDecoder.decrypt(new byte[] {}, new byte[] {}));
        try {
            fixedCode(0.37360334F);
            Cipher cipher = Cipher.getInstance(
                    XorStringDecoder.decrypt(new byte[] {}, new byte[] {}));
            cipher.init(Cipher.ENCRYPT_MODE, key);
            fixedCode(0.9225822F);
            byte[] encryptValue = cipher.doFinal(str.getBytes());
            // Base64.DEFAULT inserts line breaks and ends the output with a newline.
            String encryptStr = Base64.encodeToString(encryptValue, Base64.DEFAULT);
            return encryptStr;
        } catch (Throwable e) {
            return null;
        }
    }

    public static String encryptWithTimestamp(String plainText) {
        if (TextUtils.isEmpty(plainText)) return null;
        fixedCode(0.31593013F);
        // Example: "abc" at time 1000 becomes "abc", the first fragment, "1000" and the second
        // fragment, so the plaintext changes with the clock.
        String textToEncrypt = plainText
                + XorStringDecoder.decrypt(new byte[] {}, new byte[] {})
                + System.currentTimeMillis()
                + XorStringDecoder.decrypt(new byte[] {}, new byte[] {});
        return encrypt(textToEncrypt);
    }

    /**
     * Returns the same constant whatever the arguments.
     */
    public static long fixedStamp(long value, boolean flag) {
        return 21307336307891736L;
    }

    /**
     * Returns the same constant whatever the argument.
     */
    public static int fixedCode(float value) {
        return 59750319;
    }
}

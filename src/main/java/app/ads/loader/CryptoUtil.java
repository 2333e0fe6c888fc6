/*
 * AES encryption and decryption of strings stored as hex text. encryptToHex encrypts the text's
 * bytes with the key from loadKey and the IV from loadIv and then hex-encodes the result.
 * decryptHex hex-decodes, decrypts with the same key and IV and builds a string. Both return null
 * instead of throwing when any step fails, and the algorithm and transformation names come from
 * StringDecoder.
 */
package app.ads.loader;

import app.util.text.StringDecoder;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {
    /**
     * Returns "" for null. Each byte becomes two characters, high nibble first: byte 0x3C takes
     * the characters at indices 3 and 12 of the decoded alphabet.
     */
    public static String toHex(byte[] buf) {
        if (buf == null) return "";
        StringBuffer result = new StringBuffer(2 * buf.length);
        for (int i = 0; i < buf.length; i++) {
            appendHexByte(result, buf[i]);
        }
        return result.toString();
    }
    public static void appendHexByte(StringBuffer buf, byte b) {
        // Masking is needed because a byte sign-extends. (byte)0xF0 is -16, -16 >> 4 is -1, and &
        // 0x0f turns that into 15.
        buf.append(StringDecoder.decode(new byte[]{}, new byte[]{}).charAt((b >> 4) & 0x0f));
        buf.append(StringDecoder.decode(new byte[]{}, new byte[]{}).charAt(b & 0x0f));
    }
    /**
     * Reads two characters per byte, ignoring a trailing odd character. "ff" parses to 255 and
     * byteValue gives -1. A non-hex pair throws NumberFormatException, and null input throws.
     */
    public static byte[] hexToBytes(String hexString) {
        byte[] bytes = new byte[hexString.length() / 2];
        for(int i = 0; i < bytes.length; i++) {
            int hi = i * 2;
            String hexPair=hexString.substring(hi, hi + 2);
            bytes[i] = Integer.valueOf(hexPair, 16).byteValue();
        }
        return bytes;
    }
    public static byte[] encryptAes(byte[] keyBytes, byte[] data) throws Exception {
        SecretKeySpec key = new SecretKeySpec(keyBytes, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The IV is rebuilt on every call, and decryptAes uses the same loadIv, so the two are
        // inverse operations.
        IvParameterSpec iv = new IvParameterSpec(loadIv());
        cipher.init(Cipher.ENCRYPT_MODE, key, iv);
        return cipher.doFinal(data);
    }

    public static byte[] decryptAes(byte[] keyBytes, byte[] ciphertext) throws Exception {
        SecretKeySpec key = new SecretKeySpec(keyBytes, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        IvParameterSpec iv = new IvParameterSpec(loadIv());
        cipher.init(Cipher.DECRYPT_MODE, key, iv);
        return cipher.doFinal(ciphertext);
    }
    public static byte[] loadKey() throws Exception {
        return KeyMaterial.derive(new byte[]{});
    }
    public static byte[] loadIv() {
        try {
            // Flag 2 is Base64.NO_WRAP, and the charset name comes from StringDecoder.
            byte[] data = Base64.decode(StringDecoder.decode(new byte[]{}, new byte[]{})
                    .getBytes(StringDecoder.decode(new byte[]{}, new byte[]{})), 2);
            if (data != null) {
                return KeyMaterial.derive(data);
            }
        } catch (Exception e) {
        }
        // Fall back to an all-zero IV.
        return new byte[16];
    }

    public static String encryptToHex(String text){
        byte[] encryptedData = null;
        try {
            // getBytes uses the platform default charset, like the new String in decryptHex, so a
            // round trip matches on the same platform. A null text throws inside the try and
            // yields null.
            encryptedData = encryptAes(loadKey(), text.getBytes());
        }catch (Exception ignored){
        }
        if (encryptedData != null){
            return toHex(encryptedData);
        }
        return null;
    }
    /**
     * Bad hex, a wrong key or bad padding all end in the empty catch, so null means any failure.
     */
    public static String decryptHex(String text)  {
        String ret = null;
        try {
            byte[] rawBytes = hexToBytes(text);
            ret = new String(decryptAes(loadKey(),rawBytes));
        }catch (Exception ignored){
        }
        return ret;
    }
}

/*
 * Byte helpers: a lazily created shared SecureRandom with 2- and 4-byte random draws,
 * little-endian conversion of primitives to bytes, array concatenation, and Base64 and hex text
 * forms.
 */
package app.util;

import support.text.StringDecoder;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.Arrays;

public class CryptoUtils {
    /**
     * Indexed by nibble value, so it must hold at least 16 characters.
     */
    public static final char[] HEX_DIGITS = StringDecoder.decode(new byte[]{}, new byte[]{}).toCharArray();
    /**
     * volatile makes the double-checked creation in getSecureRandom publish a fully built instance
     * to other threads.
     */
    public static volatile SecureRandom secureRandom;

    public static String toBase64(byte[] bArr) {
        // Flags 3 combine NO_PADDING (1) and NO_WRAP (2), giving one line with no trailing '='.
        return Base64.encodeToString(bArr, 3);
    }

    public static SecureRandom getSecureRandom() {
        // A single volatile read on the fast path. The lock is taken only while the instance is
        // still missing.
        SecureRandom current = secureRandom;
        if (current != null) {
            return current;
        }
        synchronized (CryptoUtils.class) {
            if (secureRandom == null) {
                secureRandom = new SecureRandom();
            }
        }
        return secureRandom;
    }

    /**
     * The first array is copied with Arrays.copyOf, padded to the total length, and the later
     * arrays are copied in after it. For {1,2},{3}: the total is 3, the copy is {1,2,0} with
     * offset 2, and the result is {1,2,3}. With no arguments it returns null.
     */
    public static byte[] concat(byte[]... arrays) {
        int total = 0;
        for (byte[] array : arrays) {
            total += array.length;
        }
        byte[] result = null;
        int offset = 0;
        for (byte[] array : arrays) {
            if (result == null) {
                offset = array.length;
                result = Arrays.copyOf(array, total);
            } else {
                System.arraycopy(array, 0, result, offset, array.length);
                offset += array.length;
            }
        }
        return result;
    }

    public static String toHex(byte[] bArr) {
        char[] chars = new char[(bArr.length * 2)];
        for (int i = 0; i < bArr.length; i++) {
            int value = bArr[i] & 255;
            int index = i * 2;
            char[] digits = HEX_DIGITS;
            // Each byte becomes two characters, high nibble first. For byte -85, & 255 gives 171,
            // so the indexes are 10 and 11.
            chars[index] = digits[value >>> 4];
            chars[index + 1] = digits[value & 15];
        }
        return new String(chars);
    }

    public static byte[] randomBytes2() {
        byte[] bArr = new byte[2];
        getSecureRandom().nextBytes(bArr);
        return bArr;
    }

    public static byte[] randomBytes4() {
        byte[] bArr = new byte[4];
        getSecureRandom().nextBytes(bArr);
        return bArr;
    }

    public static byte[] ofByte(byte b) {
        return new byte[]{b};
    }

    public static byte[] ofChar(char c) {
        // Keeps only the low 8 bits of the char.
        return new byte[]{(byte) (c & 255)};
    }

    public static byte[] ofChars(char c, char c2) {
        return new byte[]{(byte) (c & 255), (byte) (c2 & 255)};
    }

    public static byte[] ofInt(int i) {
        // Little-endian order: 0x01020304 becomes {4,3,2,1}. ofLong and ofShort follow the same
        // order.
        return new byte[]{(byte) i, (byte) (i >> 8), (byte) (i >> 16), (byte) (i >> 24)};
    }

    public static byte[] ofLong(long j) {
        return new byte[]{(byte) ((int) j), (byte) ((int) (j >> 8)), (byte) ((int) (j >> 16)), (byte) ((int) (j >> 24)), (byte) ((int) (j >> 32)), (byte) ((int) (j >> 40)), (byte) ((int) (j >> 48)), (byte) ((int) (j >> 56))};
    }

    public static byte[] ofShort(short s) {
        return new byte[]{(byte) s, (byte) (s >> 8)};
    }
}

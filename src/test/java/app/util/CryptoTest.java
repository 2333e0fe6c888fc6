/*
 * Checks the byte helpers and the hex and AES entry points under Robolectric, so that
 * android.util.Base64 runs off the device.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import android.util.Base64;

import app.ad.jsbridge.AesEncryptor;
import app.ads.loader.CryptoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CryptoTest {

    @Test
    public void bytesRoundTripThroughBase64AndHex() {
        byte[] joined = CryptoUtils.concat(CryptoUtils.ofShort((short) 0x0102), CryptoUtils.ofInt(0x03040506));
        // Both ofShort and ofInt put the low byte first: 0x0102 gives 2, 1 and 0x03040506 gives 6,
        // 5, 4, 3. concat keeps that order.
        assertArrayEquals(new byte[]{2, 1, 6, 5, 4, 3}, joined);
        // The Base64 text is decoded with NO_WRAP and NO_PADDING, and it must give back the same
        // six bytes.
        assertArrayEquals(joined, Base64.decode(CryptoUtils.toBase64(joined), Base64.NO_WRAP | Base64.NO_PADDING));

        // 0x0a is 10, and 0xff wraps to -1 as a signed Java byte.
        assertArrayEquals(new byte[]{10, -1}, CryptoUtil.hexToBytes("0aff"));
    }

    @Test
    public void encryptionGivesNothingWhileTheKeysAreHidden() {
        // the AES keys and cipher names are hidden strings, empty here: no cipher can be made
        assertNull(CryptoUtil.encryptToHex("text"));
        assertNull(CryptoUtil.decryptHex("0aff"));
        assertNull(AesEncryptor.encrypt(""));
    }
}

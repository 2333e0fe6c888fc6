package app.session;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The device's part of a session: four bytes of the MD5 of its id.
 */
public class KeyProvider {

    private final String deviceId;

    public KeyProvider(String deviceId) {
        this.deviceId = deviceId == null ? "" : deviceId;
    }

    public byte[] getKey() throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5").digest(deviceId.getBytes(StandardCharsets.UTF_8));
        return new byte[]{digest[0], digest[1], digest[2], digest[3]};
    }
}

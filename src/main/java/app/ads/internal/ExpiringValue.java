/*
 * Tracks a keyed value with a code, a token and an expiry in epoch milliseconds; it counts as
 * valid only while the expiry is set and still ahead.
 */
package app.ads.internal;

public class ExpiringValue {

    public long expiresAt;
    public String key;
    public int code;
    public String token;

    public ExpiringValue(String key) {
        this.key = key;
    }

    public boolean isValid() {
        // Zero, the default and what clear writes, is never valid, and neither is any negative
        // expiry.
        return 0 < expiresAt && System.currentTimeMillis() < expiresAt;
    }

    public void setExpiry(long expires) {
        this.expiresAt = expires;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void clear() {
        this.expiresAt = 0;
    }

}

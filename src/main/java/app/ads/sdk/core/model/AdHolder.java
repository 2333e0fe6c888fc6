package app.ads.sdk.core.model;

/**
 * Holds one loaded SDK ad until it is shown.
 */
public class AdHolder<T> {
    private T ad;

    public T getAd() {
        return ad;
    }

    public T get() {
        return ad;
    }

    public void setAd(T ad) {
        this.ad = ad;
    }

    public void set(T ad) {
        this.ad = ad;
    }
}

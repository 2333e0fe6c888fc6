package app.ads.splash2;

/**
 * What the reward video of a user task tells its caller.
 */
public interface AdLoadListener {
    void onLoaded();

    void onClosed();

    void onVideoError();
}

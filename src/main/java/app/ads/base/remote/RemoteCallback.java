package app.ads.base.remote;

public interface RemoteCallback {
    void onSuccess(String data);

    void onError(int code, String msg);
}

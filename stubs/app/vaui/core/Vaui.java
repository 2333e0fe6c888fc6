// Stands in for the vendor splash SDK: it is not here, so every load answers through the listener's error.
package app.vaui.core;

import android.content.Context;

import app.vaui.request.VAUIRequest;
import app.vaui.result.AdError2;

public class Vaui {
    private static final Vaui instance = new Vaui();

    public static Vaui getInstance() {
        return instance;
    }

    public void load(Context context, VAUIRequest request, BaseVauiListener listener) {
        listener.onError(new AdError2(-1, "no fill for media " + request.mediaId));
    }
}

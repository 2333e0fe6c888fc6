package app.mediation.api.model;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * What a placement shown by ad code tells its caller; the map carries the shown ad's code id and price.
 */
public interface FeedAdListener {
    void onLoaded(@NonNull Map<String, String> info);

    void onFailed(int code, String message);

    void onClosed(@NonNull Map<String, String> info);
}

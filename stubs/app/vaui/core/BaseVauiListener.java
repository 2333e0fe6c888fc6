// Stands in for the vendor splash SDK's load listener.
package app.vaui.core;

import app.vaui.result.AdError2;

public interface BaseVauiListener {
    void onSuccess();

    void onError(AdError2 adError);
}

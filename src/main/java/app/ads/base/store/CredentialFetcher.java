package app.ads.base.store;

import a.g.b.device.AdRequestBuilder;
import app.ads.launch.ResultPayload;
import app.ad.store.ConfigFetcher;
import app.tracking.EventContext;

import android.content.Context;

import java.io.IOException;

/**
 * Asks the SDK's server for the user's credential; it blocks, so it never runs on the main thread.
 */
public class CredentialFetcher {
    public ResultPayload fetch(EventContext eventContext, Context context) throws IOException {
        return ConfigFetcher.post(AdRequestBuilder.buildRequestJson(null));
    }
}

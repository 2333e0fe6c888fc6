package ad.launch;

import app.tracking.EventContext;

import android.content.Context;

// Where a queued report goes; submit answers where it was kept, or null when it could not be.
public interface LaunchStore {
    String submit(EventContext eventContext, Context context, String report);
}

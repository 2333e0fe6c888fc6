package ad.store;

import ad.launch.LaunchStore;
import app.tracking.EventContext;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

// Keeps reports in memory for the life of the process.
public class MemoryStore implements LaunchStore {
    public static final List<String> reports = new ArrayList<>();

    @Override
    public String submit(EventContext eventContext, Context context, String report) {
        synchronized (reports) {
            reports.add(report);
        }
        return report;
    }
}

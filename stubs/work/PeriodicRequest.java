// Stand-in for WorkManager's PeriodicWorkRequest: runs the app's worker every intervalMillis.
package work;

import java.util.List;

public final class PeriodicRequest {
    public final long intervalMillis;
    public final List<String> tags;

    public PeriodicRequest(long intervalMillis, List<String> tags) {
        this.intervalMillis = intervalMillis;
        this.tags = tags;
    }
}

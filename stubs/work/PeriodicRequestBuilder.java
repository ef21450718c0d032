// Stand-in for WorkManager's PeriodicWorkRequest.Builder: the repeat interval and tags of a periodic request.
package work;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class PeriodicRequestBuilder {
    private final long intervalMillis;
    private final ArrayList<String> tags = new ArrayList<>();

    public PeriodicRequestBuilder(long interval, TimeUnit unit) {
        this.intervalMillis = unit.toMillis(interval);
    }

    public PeriodicRequestBuilder addTag(String tag) {
        tags.add(tag);
        return this;
    }

    public PeriodicRequest build() {
        return new PeriodicRequest(intervalMillis, tags);
    }
}

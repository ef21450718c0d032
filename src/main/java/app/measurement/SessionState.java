/*
 * Per-app session state that holds event entries keyed by integer, event names, and first and last
 * times. getOrCreateEntry adds an EventEntry for an unseen key, tied to this state and its appId.
 */
package app.measurement;

import androidx.collection.ArrayMap;

import java.util.HashSet;

public final class SessionState extends StateBase {
    public String appId;
    public ArrayMap entries;
    public HashSet eventNames;
    public Long firstTime;
    public Long lastTime;

    /**
     * entries must be assigned before the first call, since nothing here creates it; a repeated
     * key returns the entry already stored.
     */
    public final EventEntry getOrCreateEntry(final Integer key) {
        final EventEntry entry;
        if (!this.entries.containsKey(key)) {
            entry = new EventEntry(this, this.appId);
            this.entries.put(key, entry);
        }
        else {
            entry = (EventEntry) this.entries.getOrDefault(key, null);
        }
        return entry;
    }

    @Override
    public final void onSetup() {
    }

    public SessionState(final ServiceHost service) {
        super(service);
    }
}

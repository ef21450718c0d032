package app.measurement;

import java.util.HashSet;

public final class SessionState extends StateBase {
    public String appId;
    public o.b_2 entries;
    public HashSet eventNames;
    public Long firstTime;
    public Long lastTime;

    /**
     * Creates and stores an entry for a new key, so repeated calls with the same key return the
     * same entry.
     */
    public final EventEntry getOrCreateEntry(final Integer n) {
        final EventEntry createdProperty;
        if (!this.entries.containsKey((Object) n)) {
            EventEntry entry = new EventEntry(this, this.appId);
            this.entries.put((Object) n, (Object) entry);
            createdProperty = entry;
        }
        else {
            EventEntry entry = (EventEntry) this.entries.getOrDefault((Object) n, null);
            createdProperty = entry;
        }
        return createdProperty;
    }

    @Override
    public final void onSetup() {
    }

    public SessionState(final ServiceHost service) {
        super(service);
    }
}

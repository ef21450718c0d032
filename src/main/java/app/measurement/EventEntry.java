package app.measurement;

/** The state kept for one key of a session. */
public final class EventEntry {
    public final SessionState owner;
    public final String appId;

    public EventEntry(SessionState owner, String appId) {
        this.owner = owner;
        this.appId = appId;
    }
}

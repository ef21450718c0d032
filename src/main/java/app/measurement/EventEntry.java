package app.measurement;

/** The state kept for one key of a session. */
public final class EventEntry {
    public EventEntry(SessionState owner, String appId) {
    }
}

package app.messaging;

/** A key the activity state posts its messages under. */
public final class MessagingKey {
    public MessagingKey(Object owner, int kind) {
    }
}

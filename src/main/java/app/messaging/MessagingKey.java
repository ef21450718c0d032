package app.messaging;

/** A key the activity state posts its messages under. */
public final class MessagingKey {
    public final Object owner;
    public final int kind;

    public MessagingKey(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}

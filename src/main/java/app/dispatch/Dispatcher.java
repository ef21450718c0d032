package app.dispatch;

/** Hands the activity state's work to the measurement worker. */
public final class Dispatcher {
    public final Object state;

    public Dispatcher(Object state) {
        this.state = state;
    }
}

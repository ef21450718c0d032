// Stand-in for a library payload handed to a result dispatcher.
package payloads;

public final class Payload {
    public final Object value;

    public Payload(Object value) {
        this.value = value;
    }
}

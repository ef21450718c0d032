// Stand-in for Play services measurement's activity lifecycle callbacks: owner is the event sender they report to.
package callbacks;

public final class ActivityCallbacks {
    public final Object owner;

    public ActivityCallbacks(Object owner) {
        this.owner = owner;
    }
}

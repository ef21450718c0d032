// Stand-in for the Play services location library's client version, read before the activity-recognition client is made.
package locationutil;

public final class TransitionClientInfo {
    public static final int value = 21;
}

// Stand-in for the Play services location library's client version, read before the location client is made.
package locationutil;

public final class LocationClientInfo {
    public static final int value = 21;
}

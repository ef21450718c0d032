// Stand-in for Play services' parcel helper: marker is the flag written before a present parcelable.
package sms;

public final class ParcelUtils {
    public static final int marker = 1;
}

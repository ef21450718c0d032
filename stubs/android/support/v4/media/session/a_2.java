// Stand-in for the support library's tri-state byte helper: 1 is true, 0 false, anything else unset.
package android.support.v4.media.session;

public final class a_2 {
    public static Boolean w(byte value) {
        return value == 1 ? Boolean.TRUE : value == 0 ? Boolean.FALSE : null;
    }
}

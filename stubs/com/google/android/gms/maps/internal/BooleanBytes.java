// Stand-in for Maps' internal tri-state byte helper: 1 is true, 0 false, anything else unset.
package com.google.android.gms.maps.internal;

public final class BooleanBytes {
    public static Boolean toBoolean(byte value) {
        return value == 1 ? Boolean.TRUE : value == 0 ? Boolean.FALSE : null;
    }
}

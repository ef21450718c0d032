// Stand-in for Play services measurement's event parcel: name, parameters, origin and time in ms.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public final class zzaw {
    public final String name;
    public final Bundle params;
    public final String origin;
    public final long time;

    public zzaw(String name, Bundle params, String origin, long time) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.time = time;
    }
}

// Stand-in for Maps' CameraPosition: read from the SafeParcel layout by TypedParcelCreator kind 2.
package com.google.android.gms.maps.model;

import app.maps.TypedParcelCreator;

public class CameraPosition {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(2);

    public final LatLng c;
    public final float d;
    public final float e;
    public final float f;

    public CameraPosition(LatLng c, float d, float e, float f) {
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}

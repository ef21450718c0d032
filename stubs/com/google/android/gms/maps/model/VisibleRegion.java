// Stand-in for Maps' VisibleRegion (near left/right, far left/right, bounds): read from the SafeParcel layout by TypedParcelCreator kind 20.
package com.google.android.gms.maps.model;

import app.maps.TypedParcelCreator;

public class VisibleRegion {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(20);

    public final LatLng c;
    public final LatLng d;
    public final LatLng e;
    public final LatLng f;
    public final LatLngBounds g;

    public VisibleRegion(LatLng c, LatLng d, LatLng e, LatLng f, LatLngBounds g) {
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}

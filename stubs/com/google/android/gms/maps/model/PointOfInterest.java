// Stand-in for Maps' PointOfInterest (position, place id, name): read from the SafeParcel layout by TypedParcelCreator kind 11.
package com.google.android.gms.maps.model;

import app.maps.TypedParcelCreator;

public class PointOfInterest {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(11);

    public final LatLng c;
    public final String d;
    public final String e;

    public PointOfInterest(LatLng c, String d, String e) {
        this.c = c;
        this.d = d;
        this.e = e;
    }
}

// Stand-in for Maps' Cap (polyline end): read from the SafeParcel layout by TypedParcelCreator kind 3.
package com.google.android.gms.maps.model;

import app.core.BitmapDescriptor;
import app.maps.TypedParcelCreator;

public class Cap {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(3);

    public final int c;
    public final BitmapDescriptor d;
    public final Float e;

    public Cap(int c, BitmapDescriptor d, Float e) {
        this.c = c;
        this.d = d;
        this.e = e;
    }
}

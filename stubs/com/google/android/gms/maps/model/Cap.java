// Stand-in for Maps' Cap (polyline end): read from the SafeParcel layout by TypedParcelCreator kind 3.
package com.google.android.gms.maps.model;

import app.core.BitmapDescriptor;
import app.maps.TypedParcelCreator;

public class Cap {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(3);

    public final int type;
    public final BitmapDescriptor bitmapDescriptor;
    public final Float bitmapRefWidth;

    public Cap(int type, BitmapDescriptor bitmapDescriptor, Float bitmapRefWidth) {
        this.type = type;
        this.bitmapDescriptor = bitmapDescriptor;
        this.bitmapRefWidth = bitmapRefWidth;
    }
}

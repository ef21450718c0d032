// Stand-in for Maps' GroundOverlayOptions: read from the SafeParcel layout by TypedParcelCreator kind 5.
package com.google.android.gms.maps.model;

import app.core.BitmapDescriptor;
import app.maps.TypedParcelCreator;

public class GroundOverlayOptions {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(5);

    public BitmapDescriptor c;
    public LatLng d;
    public float e;
    public float f;
    public LatLngBounds g;
    public float h;
    public float i;
    public boolean j;
    public float k;
    public float l;
    public float m;
    public boolean n;
}

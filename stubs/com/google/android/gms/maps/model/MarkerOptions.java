// Stand-in for Maps' MarkerOptions: read from the SafeParcel layout by TypedParcelCreator kind 9.
package com.google.android.gms.maps.model;

import app.core.BitmapDescriptor;
import app.maps.TypedParcelCreator;

public class MarkerOptions {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(9);

    public LatLng c;
    public String d;
    public String e;
    public BitmapDescriptor f;
    public float g;
    public float h;
    public boolean i;
    public boolean j;
    public boolean k;
    public float l;
    public float m;
    public float n;
    public float o;
    public float p;
}

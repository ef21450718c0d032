// Stand-in for Maps' CircleOptions: read from the SafeParcel layout by TypedParcelCreator kind 4.
package com.google.android.gms.maps.model;

import app.maps.TypedParcelCreator;
import java.util.List;

public class CircleOptions {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(4);

    public LatLng c;
    public double d;
    public float e;
    public int f;
    public int g;
    public float h;
    public boolean i;
    public boolean j;
    public List k;
}

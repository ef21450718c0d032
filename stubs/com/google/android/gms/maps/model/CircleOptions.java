// Stand-in for Maps' CircleOptions: read from the SafeParcel layout by TypedParcelCreator kind 4.
package com.google.android.gms.maps.model;

import app.maps.TypedParcelCreator;
import java.util.List;

public class CircleOptions {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(4);

    public LatLng center;
    public double radius;
    public float strokeWidth;
    public int strokeColor;
    public int fillColor;
    public float zIndex;
    public boolean visible;
    public boolean clickable;
    public List strokePattern;
}

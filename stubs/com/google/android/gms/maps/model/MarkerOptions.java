// Stand-in for Maps' MarkerOptions: read from the SafeParcel layout by TypedParcelCreator kind 9.
package com.google.android.gms.maps.model;

import app.core.BitmapDescriptor;
import app.maps.TypedParcelCreator;

public class MarkerOptions {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(9);

    public LatLng position;
    public String title;
    public String snippet;
    public BitmapDescriptor icon;
    public float anchorU;
    public float anchorV;
    public boolean draggable;
    public boolean visible;
    public boolean flat;
    public float rotation;
    public float infoWindowAnchorU;
    public float infoWindowAnchorV;
    public float alpha;
    public float zIndex;
}

// Stand-in for Maps' GroundOverlayOptions: read from the SafeParcel layout by TypedParcelCreator kind 5.
package com.google.android.gms.maps.model;

import app.core.BitmapDescriptor;
import app.maps.TypedParcelCreator;

public class GroundOverlayOptions {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(5);

    public BitmapDescriptor image;
    public LatLng location;
    public float width;
    public float height;
    public LatLngBounds bounds;
    public float bearing;
    public float zIndex;
    public boolean visible;
    public float transparency;
    public float anchorU;
    public float anchorV;
    public boolean clickable;
}

// Stand-in for Maps' StreetViewPanoramaCamera (zoom, tilt, bearing): read from the SafeParcel layout by TypedParcelCreator kind 13.
package com.google.android.gms.maps.model;

import app.maps.TypedParcelCreator;

public class StreetViewPanoramaCamera {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(13);

    public final float c;
    public final float d;
    public final float e;

    public StreetViewPanoramaCamera(float c, float d, float e) {
        this.c = c;
        this.d = d;
        this.e = e;
    }
}

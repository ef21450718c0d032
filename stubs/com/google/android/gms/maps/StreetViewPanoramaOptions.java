// Stand-in for Maps' StreetViewPanoramaOptions: read from the SafeParcel layout by TypedParcelCreator kind 1.
package com.google.android.gms.maps;

import app.maps.TypedParcelCreator;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewSource;

public class StreetViewPanoramaOptions {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(1);

    public StreetViewPanoramaCamera c;
    public String d;
    public LatLng e;
    public Integer f;
    public Boolean g;
    public Boolean h;
    public Boolean i;
    public Boolean j;
    public Boolean k;
    public StreetViewSource l;
}

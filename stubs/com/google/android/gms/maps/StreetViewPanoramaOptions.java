// Stand-in for Maps' StreetViewPanoramaOptions: read from the SafeParcel layout by TypedParcelCreator kind 1.
package com.google.android.gms.maps;

import app.maps.TypedParcelCreator;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewSource;

public class StreetViewPanoramaOptions {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(1);

    public StreetViewPanoramaCamera camera;
    public String panoramaId;
    public LatLng position;
    public Integer radius;
    public Boolean userNavigationEnabled;
    public Boolean zoomGesturesEnabled;
    public Boolean panningGesturesEnabled;
    public Boolean streetNamesEnabled;
    public Boolean useViewLifecycleInFragment;
    public StreetViewSource source;
}

// Stand-in for Maps' GoogleMapOptions: read from the SafeParcel layout by TypedParcelCreator kind 0.
package com.google.android.gms.maps;

import app.maps.TypedParcelCreator;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public class GoogleMapOptions {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(0);

    public Boolean zOrderOnTop;
    public Boolean useViewLifecycleInFragment;
    public int mapType;
    public CameraPosition camera;
    public Boolean zoomControlsEnabled;
    public Boolean compassEnabled;
    public Boolean scrollGesturesEnabled;
    public Boolean zoomGesturesEnabled;
    public Boolean tiltGesturesEnabled;
    public Boolean rotateGesturesEnabled;
    public Boolean liteMode;
    public Boolean mapToolbarEnabled;
    public Boolean ambientEnabled;
    public Float minZoomPreference;
    public Float maxZoomPreference;
    public LatLngBounds latLngBoundsForCameraTarget;
    public Boolean scrollGesturesEnabledDuringRotateOrZoom;
}

// Stand-in for Maps' GoogleMapOptions: read from the SafeParcel layout by TypedParcelCreator kind 0.
package com.google.android.gms.maps;

import app.maps.TypedParcelCreator;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public class GoogleMapOptions {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(0);

    public Boolean c;
    public Boolean d;
    public int e;
    public CameraPosition f;
    public Boolean g;
    public Boolean h;
    public Boolean i;
    public Boolean j;
    public Boolean k;
    public Boolean l;
    public Boolean m;
    public Boolean n;
    public Boolean o;
    public Float p;
    public Float q;
    public LatLngBounds r;
    public Boolean s;
}

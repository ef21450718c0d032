// Stand-in for Maps' TileOverlayOptions: read from the SafeParcel layout by TypedParcelCreator kind 19.
package com.google.android.gms.maps.model;

import app.maps.TypedParcelCreator;
import tiles.ITileProviderDelegate;

public class TileOverlayOptions {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(19);

    public ITileProviderDelegate tileProvider;
    public boolean visible;
    public float zIndex;
    public boolean fadeIn;
    public float transparency;
}

// Stand-in for Maps' MapStyleOptions (style JSON): read from the SafeParcel layout by TypedParcelCreator kind 8.
package com.google.android.gms.maps.model;

import app.maps.TypedParcelCreator;

public class MapStyleOptions {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(8);

    public String json;
}

// Stand-in for Maps' StreetViewSource (0 is the default source): read from the SafeParcel layout by TypedParcelCreator kind 17.
package com.google.android.gms.maps.model;

import app.maps.TypedParcelCreator;

public class StreetViewSource {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(17);
    public static final StreetViewSource d = new StreetViewSource(0);

    public final int c;

    public StreetViewSource(int c) {
        this.c = c;
    }
}

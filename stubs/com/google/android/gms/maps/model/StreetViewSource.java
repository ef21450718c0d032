// Stand-in for Maps' StreetViewSource (0 is the default source): read from the SafeParcel layout by TypedParcelCreator kind 17.
package com.google.android.gms.maps.model;

import app.maps.TypedParcelCreator;

public class StreetViewSource {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(17);
    public static final StreetViewSource DEFAULT = new StreetViewSource(0);

    public final int type;

    public StreetViewSource(int type) {
        this.type = type;
    }
}

// Stand-in for Maps' PatternItem (type, length): read from the SafeParcel layout by TypedParcelCreator kind 10.
package com.google.android.gms.maps.model;

import app.maps.TypedParcelCreator;

public class PatternItem {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(10);

    public final int type;
    public final Float length;

    public PatternItem(int type, Float length) {
        this.type = type;
        this.length = length;
    }
}

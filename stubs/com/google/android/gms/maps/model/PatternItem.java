// Stand-in for Maps' PatternItem (type, length): read from the SafeParcel layout by TypedParcelCreator kind 10.
package com.google.android.gms.maps.model;

import app.maps.TypedParcelCreator;

public class PatternItem {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(10);

    public final int c;
    public final Float d;

    public PatternItem(int c, Float d) {
        this.c = c;
        this.d = d;
    }
}

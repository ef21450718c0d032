// Stand-in for Maps' Tile (width, height, image bytes): read from the SafeParcel layout by TypedParcelCreator kind 18.
package com.google.android.gms.maps.model;

import app.maps.TypedParcelCreator;

public class Tile {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(18);

    public final int c;
    public final int d;
    public final byte[] e;

    public Tile(byte[] e, int c, int d) {
        this.c = c;
        this.d = d;
        this.e = e;
    }
}

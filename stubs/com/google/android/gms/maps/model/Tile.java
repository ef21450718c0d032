// Stand-in for Maps' Tile (width, height, image bytes): read from the SafeParcel layout by TypedParcelCreator kind 18.
package com.google.android.gms.maps.model;

import app.maps.TypedParcelCreator;

public class Tile {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(18);

    public final int width;
    public final int height;
    public final byte[] data;

    public Tile(byte[] data, int width, int height) {
        this.width = width;
        this.height = height;
        this.data = data;
    }
}

// Stand-in for Maps' PolylineOptions: read from the SafeParcel layout by TypedParcelCreator kind 12.
package com.google.android.gms.maps.model;

import app.maps.TypedParcelCreator;
import java.util.List;

public class PolylineOptions {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(12);

    public final List c;
    public final float d;
    public final int e;
    public final float f;
    public final boolean g;
    public final boolean h;
    public final boolean i;
    public final Cap j;
    public final Cap k;
    public final int l;
    public final List m;

    public PolylineOptions(List c, float d, int e, float f, boolean g, boolean h, boolean i, Cap j, Cap k, int l, List m) {
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
    }
}

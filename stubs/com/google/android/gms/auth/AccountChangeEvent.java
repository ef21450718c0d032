// Stand-in for Play services' AccountChangeEvent: read from the SafeParcel layout by TypedParcelCreator kind 24.
package com.google.android.gms.auth;

import app.maps.TypedParcelCreator;

public class AccountChangeEvent {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(24);

    public final int c;
    public final long d;
    public final String e;
    public final int f;
    public final int g;
    public final String h;

    public AccountChangeEvent(int c, long d, String e, int f, int g, String h) {
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}

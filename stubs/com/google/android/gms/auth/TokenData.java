// Stand-in for Play services' TokenData (auth token and its scopes): read from the SafeParcel layout by TypedParcelCreator kind 27.
package com.google.android.gms.auth;

import app.maps.TypedParcelCreator;
import java.util.List;

public class TokenData {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(27);

    public final int c;
    public final String d;
    public final Long e;
    public final boolean f;
    public final boolean g;
    public final List h;
    public final String i;

    public TokenData(int c, String d, Long e, boolean f, boolean g, List h, String i) {
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}

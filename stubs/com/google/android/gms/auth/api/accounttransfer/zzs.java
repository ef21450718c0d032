// Stand-in for Play services' account-transfer status lists: read from the SafeParcel layout by TypedParcelCreator kind 29.
package com.google.android.gms.auth.api.accounttransfer;

import app.maps.TypedParcelCreator;
import java.util.List;

public class zzs {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(29);

    public final int c;
    public final List d;
    public final List e;
    public final List f;
    public final List g;
    public final List h;

    public zzs(int c, List d, List e, List f, List g, List h) {
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}

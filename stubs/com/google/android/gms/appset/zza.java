// Stand-in for Play services' app set id request (two strings): read from the SafeParcel layout by TypedParcelCreator kind 21.
package com.google.android.gms.appset;

import app.maps.TypedParcelCreator;

public class zza {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(21);

    public final String c;
    public final String d;

    public zza(String c, String d) {
        this.c = c;
        this.d = d;
    }
}

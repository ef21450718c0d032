// Stand-in for Play services' app set id result (id, scope): read from the SafeParcel layout by TypedParcelCreator kind 22.
package com.google.android.gms.appset;

import app.maps.TypedParcelCreator;

public class zzc {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(22);

    public final String id;
    public final int scope;

    public zzc(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}

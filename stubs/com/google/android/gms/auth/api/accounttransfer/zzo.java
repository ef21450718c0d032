// Stand-in for Play services' account-transfer result that records which fields were sent: read from the SafeParcel layout by TypedParcelCreator kind 28.
package com.google.android.gms.auth.api.accounttransfer;

import app.maps.TypedParcelCreator;
import java.util.List;
import java.util.Set;

public class zzo {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(28);

    public final Set presentFields;
    public final int d;
    public final List e;
    public final int f;
    public final zzs g;

    public zzo(Set presentFields, int d, List e, int f, zzs g) {
        this.presentFields = presentFields;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}

// Stand-in for Play services' AccountChangeEventsResponse: read from the SafeParcel layout by TypedParcelCreator kind 26.
package com.google.android.gms.auth;

import app.maps.TypedParcelCreator;
import java.util.List;

public class AccountChangeEventsResponse {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(26);

    public final int c;
    public final List d;

    public AccountChangeEventsResponse(int c, List d) {
        this.c = c;
        this.d = d;
    }
}

// Stand-in for Play services' AccountChangeEventsResponse: read from the SafeParcel layout by TypedParcelCreator kind 26.
package com.google.android.gms.auth;

import app.maps.TypedParcelCreator;
import java.util.List;

public class AccountChangeEventsResponse {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(26);

    public final int version;
    public final List events;

    public AccountChangeEventsResponse(int version, List events) {
        this.version = version;
        this.events = events;
    }
}

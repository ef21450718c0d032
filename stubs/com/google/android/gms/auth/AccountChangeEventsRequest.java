// Stand-in for Play services' AccountChangeEventsRequest: read from the SafeParcel layout by TypedParcelCreator kind 25.
package com.google.android.gms.auth;

import android.accounts.Account;
import app.maps.TypedParcelCreator;

public class AccountChangeEventsRequest {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(25);

    public final int c;
    public final int d;
    public final String e;
    public final Account f;

    public AccountChangeEventsRequest(int c, int d, String e, Account f) {
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}

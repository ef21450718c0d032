// Stand-in for Play services' AccountChangeEventsRequest: read from the SafeParcel layout by TypedParcelCreator kind 25.
package com.google.android.gms.auth;

import android.accounts.Account;
import app.maps.TypedParcelCreator;

public class AccountChangeEventsRequest {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(25);

    public final int version;
    public final int eventIndex;
    public final String accountName;
    public final Account account;

    public AccountChangeEventsRequest(int version, int eventIndex, String accountName, Account account) {
        this.version = version;
        this.eventIndex = eventIndex;
        this.accountName = accountName;
        this.account = account;
    }
}

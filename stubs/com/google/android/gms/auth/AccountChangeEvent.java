// Stand-in for Play services' AccountChangeEvent: read from the SafeParcel layout by TypedParcelCreator kind 24.
package com.google.android.gms.auth;

import app.maps.TypedParcelCreator;

public class AccountChangeEvent {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(24);

    public final int version;
    public final long id;
    public final String accountName;
    public final int changeType;
    public final int eventIndex;
    public final String changeData;

    public AccountChangeEvent(int version, long id, String accountName, int changeType, int eventIndex, String changeData) {
        this.version = version;
        this.id = id;
        this.accountName = accountName;
        this.changeType = changeType;
        this.eventIndex = eventIndex;
        this.changeData = changeData;
    }
}

// Stand-in for Play services' IAccountAccessor proxy: wraps an accessor binder from another process.
package gmscommon;

import android.os.IBinder;

public final class AccountAccessorProxy implements AccountAccessor {
    public final IBinder remote;

    public AccountAccessorProxy(IBinder remote, String descriptor, int transactionCode) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}

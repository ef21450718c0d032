// Stand-in for Play services' IAccountAccessor.Stub: an in-process accessor binder.
package gmscommon;

import android.os.Binder;
import android.os.IBinder;

public class AccessorStub extends Binder implements AccountAccessor {
    public AccessorStub() {
        attachInterface(this, "com.google.android.gms.common.internal.IAccountAccessor");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}

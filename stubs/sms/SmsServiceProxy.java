// Stand-in for Play services' ISmsRetrieverApiService proxy: the remote service binder.
package sms;

import android.os.IBinder;

public final class SmsServiceProxy {
    public final IBinder remote;

    public SmsServiceProxy(IBinder remote) {
        this.remote = remote;
    }
}

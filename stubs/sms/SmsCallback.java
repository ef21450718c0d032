// Stand-in for Play services' SMS retriever result callback: the binder the service answers on (transaction 1, a status code); status 0 completes the task, any other fails it.
package sms;

import android.os.Binder;
import android.os.Parcel;

import tasks.CompletionSource;

public final class SmsCallback extends Binder {
    private final CompletionSource source;

    public SmsCallback(int kind, CompletionSource source) {
        this.source = source;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        data.enforceInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverResult");
        int status = data.readInt();
        if (status == 0) {
            source.setResult(null);
        } else {
            source.setException(new Exception("SMS retriever status " + status));
        }
        return true;
    }
}

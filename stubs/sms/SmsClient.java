// Stand-in for Play services' SmsRetrieverClient: the connection to the SMS retriever service.
package sms;

import android.os.IBinder;

public final class SmsClient {
    private final SmsServiceProxy service;

    public SmsClient(IBinder serviceBinder) {
        this.service = new SmsServiceProxy(serviceBinder);
    }

    public Object getService() {
        return service;
    }
}

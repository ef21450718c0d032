// Stand-in for Play services' GooglePlayServicesUpdatedReceiver: runs its callback once Play services
// is (re)installed, then unregisters itself from its context.
package com.google.android.gms.common.api.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.internal.measurement.g1_2;

public final class GooglePlayServicesUpdatedReceiver extends BroadcastReceiver {
    public final g1_2 callback;
    public Context context;

    public GooglePlayServicesUpdatedReceiver(g1_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        if (data != null && "com.google.android.gms".equals(data.getSchemeSpecificPart())) {
            callback.run();
            synchronized (this) {
                if (this.context != null) {
                    this.context.unregisterReceiver(this);
                }
                this.context = null;
            }
        }
    }
}

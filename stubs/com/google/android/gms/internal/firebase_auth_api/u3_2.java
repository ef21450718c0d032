// Stand-in for Play services' package-added receiver: runs its callback once Play services is
// (re)installed, then unregisters itself from the context b.
package com.google.android.gms.internal.firebase_auth_api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.internal.measurement.g1_2;

public final class u3_2 extends BroadcastReceiver {
    public final g1_2 callback;
    public Object b;

    public u3_2(g1_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        if (data != null && "com.google.android.gms".equals(data.getSchemeSpecificPart())) {
            callback.run();
            synchronized (this) {
                if (b != null) {
                    ((Context) b).unregisterReceiver(this);
                }
                b = null;
            }
        }
    }
}

// Stand-in for Firebase's FirebaseInstanceIdReceiver: the receiver of cloud messages; hands each to the app's messaging service and answers with the result code (-1 handed on, 404 no service, 500 an unknown wrapped event).
package com.google.firebase.iid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.measurement.ReferrerTask;

public final class FirebaseInstanceIdReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        new ReferrerTask(this, intent, context, isOrderedBroadcast(), goAsync()).run();
    }

    /** A wrapped intent is a notification opened or dismissed. */
    public static int handleWrappedIntent(Intent wrapped) {
        String action = wrapped.getAction();
        return "com.google.firebase.messaging.NOTIFICATION_OPEN".equals(action)
                || "com.google.firebase.messaging.NOTIFICATION_DISMISS".equals(action) ? -1 : 500;
    }

    public static int deliverToMessagingService(Context context, Intent intent) {
        Intent service = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName()).putExtras(intent);
        if (context.getPackageManager().resolveService(service, 0) == null) {
            return 404;
        }
        context.startService(service);
        return -1;
    }
}

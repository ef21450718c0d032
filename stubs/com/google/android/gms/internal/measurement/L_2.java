// Stand-in for Play services measurement's bundle receiver: keeps the Bundle the service answers with.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;

public final class L_2 {
    public final CountDownLatch received = new CountDownLatch(1);
    public volatile Bundle bundle;

    public void e(Bundle bundle) {
        this.bundle = bundle;
        received.countDown();
    }
}

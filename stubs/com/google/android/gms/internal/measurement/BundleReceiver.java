// Stand-in for Play services measurement's bundle receiver: keeps the Bundle the service answers with.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class BundleReceiver {
    public volatile Bundle bundle;

    public void receive(Bundle bundle) {
        this.bundle = bundle;
    }
}

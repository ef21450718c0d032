package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.BundleReceiver;
import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Asks the connected service for the conditional user properties of an origin and name, into
 * a waiting reference (notified) or a receiver.
 */
public class PropertyQueryTask implements Runnable {
    public final ServiceClient client;
    public final AtomicReference result;
    public final String origin;
    public final String name;
    public final zzq app;
    public final BundleReceiver receiver;

    public PropertyQueryTask(ServiceClient client, AtomicReference result, String origin, String name, zzq app, int kind) {
        this(client, result, origin, name, app, (BundleReceiver) null);
    }

    public PropertyQueryTask(ServiceClient client, String origin, String name, zzq app, BundleReceiver receiver) {
        this(client, null, origin, name, app, receiver);
    }

    PropertyQueryTask(ServiceClient client, AtomicReference result, String origin, String name, zzq app, BundleReceiver receiver) {
        this.client = client;
        this.result = result;
        this.origin = origin;
        this.name = name;
        this.app = app;
        this.receiver = receiver;
    }

    List<Bundle> query(MeasurementService service) {
        return service.getConditionalUserProperties(origin, name, app);
    }

    Bundle toBundle(List<Bundle> properties) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("r", new ArrayList<>(properties));
        return bundle;
    }

    @Override
    public final void run() {
        List<Bundle> properties = query(client.service);
        client.markActive();
        if (receiver != null) {
            receiver.receive(toBundle(properties));
            return;
        }
        synchronized (result) {
            result.set(properties);
            result.notify();
        }
    }
}

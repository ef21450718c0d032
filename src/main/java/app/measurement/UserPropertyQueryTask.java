package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.BundleReceiver;
import com.google.android.gms.measurement.internal.zzq;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Asks the service for user properties; internal ones (names starting "_") only when asked for. */
public final class UserPropertyQueryTask extends PropertyQueryTask {
    public final boolean includeInternal;

    public UserPropertyQueryTask(ServiceClient client, AtomicReference result, String origin, String name, zzq app, boolean includeInternal) {
        super(client, result, origin, name, app, (BundleReceiver) null);
        this.includeInternal = includeInternal;
    }

    public UserPropertyQueryTask(ServiceClient client, String origin, String name, zzq app, boolean includeInternal, BundleReceiver receiver) {
        super(client, null, origin, name, app, receiver);
        this.includeInternal = includeInternal;
    }

    @Override
    List<Bundle> query(MeasurementService service) {
        return service.getUserProperties(origin, name, includeInternal, app);
    }

    /** The receiver gets name to value. */
    @Override
    Bundle toBundle(List<Bundle> properties) {
        Bundle bundle = new Bundle();
        for (Bundle property : properties) {
            bundle.putString(property.getString("name"), property.getString("value"));
        }
        return bundle;
    }
}

package app.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzaw;

import java.util.ArrayList;
import java.util.List;

/**
 * The service side that runs in the app's own process: it keeps the logged events waiting for
 * upload and the user properties (each a Bundle of origin, name, value and timestamp).
 */
public final class ServiceHost {
    public final MeasurementCore core;
    public final ServiceConfig config;
    public final Session session;
    public final List<zzaw> events = new ArrayList<>();
    public final List<Bundle> userProperties = new ArrayList<>();
    public final List<Bundle> conditionalProperties = new ArrayList<>();

    public ServiceHost(MeasurementCore core) {
        this.core = core;
        config = new ServiceConfig(this);
        session = new Session(this);
        config.setup();
        session.setup();
    }

    public void checkThread() {
        core.executor.checkOnWorkerThread();
    }

    public static void checkComponent(StateBase component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
        component.ensureReady();
    }
}

package app.measurement;

import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;
import java.util.List;

/**
 * The client's connection to the measurement service. Calls made before the service is
 * connected wait in a queue and run once it connects.
 */
public final class ServiceClient extends ManagerBase {
    public MeasurementService service;
    private final List<Runnable> pending = new ArrayList<>();

    public ServiceClient(MeasurementCore core) {
        super(core);
    }

    @Override
    public boolean onInitialize() {
        return false;
    }

    public zzq buildAppInfo(boolean fresh) {
        MeasurementCore measurementCore = (MeasurementCore) core;
        return new zzq(measurementCore.identity().getAppId(), measurementCore.context.getPackageName());
    }

    public void runOrQueue(Runnable task) {
        checkOnWorkerThread();
        if (service != null) {
            task.run();
            return;
        }
        pending.add(task);
        if (pending.size() == 1) {
            // the service binds in the app's process and reports back on the worker
            ((MeasurementCore) core).executor.post(this::onConnected);
        }
    }

    private void onConnected() {
        service = new ClientBinder(((MeasurementCore) core).host);
        ((MeasurementCore) core).logger.verbose.logValue(pending.size(), "Connected to service, running queued calls");
        for (Runnable task : pending) {
            task.run();
        }
        pending.clear();
    }

    public void markActive() {
    }
}

package app.measurement;

import app.base.ComponentBase;

/** The uploader's delayed start. */
public final class UploadTask extends ComponentBase {
    public final Uploader service;

    public UploadTask(MeasurementCore core, Uploader service) {
        super(core);
        this.service = service;
    }

    public void prepare() {
        ((MeasurementCore) core).executor.checkOnWorkerThread();
    }
}

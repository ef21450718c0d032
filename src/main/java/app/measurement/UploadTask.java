package app.measurement;

import app.base.ComponentBase;

/** The uploader's delayed start. */
public final class UploadTask extends ComponentBase {
    public final Uploader uploader;

    public UploadTask(MeasurementCore core, Uploader uploader) {
        super(core);
        this.uploader = uploader;
    }

    public void prepare() {
        ((MeasurementCore) core).executor.checkOnWorkerThread();
    }
}

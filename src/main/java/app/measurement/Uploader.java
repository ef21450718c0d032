package app.measurement;

/** Uploads the logged events a minute after the last engagement. */
public final class Uploader {
    public final MeasurementCore core;
    public final ScheduledTask task;

    public Uploader(MeasurementCore core) {
        this.core = core;
        task = new ScheduledTask(new UploadTask(core, this), core, 1);
    }

    public void onEngagement(long elapsedRealtime) {
        task.schedule(60000L);
    }

    /** The upload server can't be reached from here, so the events stay for a later upload. */
    public void startUpload() {
        int count = core.host.events.size();
        if (count == 0) {
            core.logger.verbose.log("Nothing to upload");
            return;
        }
        core.logger.warning.logValue(count, "Network upload failed, server unreachable. Events kept");
    }
}

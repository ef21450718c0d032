package app.measurement;

/** The service side's settings part. */
public final class ServiceConfig extends StateBase {
    public ServiceConfig(ServiceHost host) {
        super(host);
    }

    @Override
    public void onSetup() {
    }
}

package app.measurement;

import android.content.Context;

import java.time.Clock;

/** The measurement library of one app: its components, created together. */
public final class MeasurementCore implements Callback {
    public final Context context;
    public final Clock clock = Clock.systemUTC();
    public final Logger logger = new Logger();
    public final ExecutorHub executor;
    public final ServiceHost host;
    public final Config config;
    public final SessionStore sessionStore;
    public final MeasurementUtils utils;
    public final ScreenService screenService;
    public final EventSender eventSender;
    public final ActivityState activityState;
    private final ServiceClient serviceClient;
    private final Uploader uploader;
    private final Identity identity = new Identity();

    public MeasurementCore(Context context) {
        this.context = context.getApplicationContext();
        if (ConfigContext.current == null) {
            ConfigContext.current = new ConfigContext(this.context);
        }
        executor = new ExecutorHub(this);
        host = new ServiceHost(this);
        config = new Config(host.session);
        sessionStore = new SessionStore(this.context);
        utils = new MeasurementUtils(this);
        screenService = new ScreenService(this);
        eventSender = new EventSender(this);
        serviceClient = new ServiceClient(this);
        uploader = new Uploader(this);
        activityState = new ActivityState(this);
        screenService.initialize();
        activityState.initialize();
        eventSender.initialize();
        serviceClient.initialize();
    }

    public static final class Identity {
        public String appId;

        public String getAppId() {
            return appId;
        }
    }

    public Identity identity() {
        return identity;
    }

    /** Collection is on unless the app turned it off. */
    public boolean isEnabled() {
        return sessionStore.prefs.getBoolean("measurement_enabled", true);
    }

    public ServiceClient serviceClient() {
        return serviceClient;
    }

    public Uploader uploader() {
        return uploader;
    }

    @Override
    public ExecutorHub executorHub() {
        return executor;
    }

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkManagerInitialized(ManagerBase manager) {
        checkInitialized(manager);
        manager.ensureInitialized();
    }
}

// Stand-in for Play Core's connection to the Play Store's review service: the requests waiting on it.
package reviewservice;

import android.os.Handler;
import android.os.Looper;

import playlog.PlayLogger;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class ServiceConnector {
    public final Object lock = new Object();
    public final ArrayList pendingSources = new ArrayList();
    public final AtomicInteger connectionCount = new AtomicInteger();
    public final PlayLogger logger;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ServiceConnector(PlayLogger logger) {
        this.logger = logger;
    }

    public Handler getHandler() {
        return handler;
    }
}

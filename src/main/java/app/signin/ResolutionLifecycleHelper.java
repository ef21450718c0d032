package app.signin;

import android.app.Activity;
import android.content.DialogInterface;

import availability.AvailabilityChecker;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Resolves connection failures while its host is started; a cancelled dialog reports the failure
 * as code 13 (canceled).
 */
public final class ResolutionLifecycleHelper implements DialogInterface.OnCancelListener {
    public final LifecycleHost host;
    public final ApiManager manager;
    public final AvailabilityChecker availability;
    public final AtomicReference failedResolution = new AtomicReference();
    public boolean started;

    public ResolutionLifecycleHelper(LifecycleHost host, ApiManager manager, AvailabilityChecker availability) {
        this.host = host;
        this.manager = manager;
        this.availability = availability;
    }

    public Activity getActivity() {
        return host.activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        FailedConnection failed = (FailedConnection) failedResolution.getAndSet(null);
        manager.reportFailure(new ConnectionResult(13), failed == null ? -1 : failed.clientId);
    }
}

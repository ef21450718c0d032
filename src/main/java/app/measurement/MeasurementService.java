package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzq;

import java.util.List;

/** The measurement service as the client calls it. */
public interface MeasurementService {
    void logEvent(zzaw event, zzq app);

    void setUserProperty(Bundle property, zzq app);

    List<Bundle> getUserProperties(String origin, String name, boolean includeInternal, zzq app);

    List<Bundle> getConditionalUserProperties(String origin, String name, zzq app);

    byte[] sendEventForBundle(zzaw event, String appId) throws RemoteException;
}

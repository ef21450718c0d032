package app.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/** The measurement service in the app's own process, over its host. */
public final class ClientBinder implements MeasurementService {
    public final ServiceHost host;

    public ClientBinder(ServiceHost host) {
        this.host = host;
    }

    @Override
    public void logEvent(zzaw event, zzq app) {
        host.events.add(event);
    }

    /** A null value removes the property. */
    @Override
    public void setUserProperty(Bundle property, zzq app) {
        host.userProperties.removeAll(select(host.userProperties, null, property.getString("name")));
        if (property.getString("value") != null) {
            host.userProperties.add(property);
        }
    }

    @Override
    public List<Bundle> getUserProperties(String origin, String name, boolean includeInternal, zzq app) {
        List<Bundle> result = select(host.userProperties, origin, name);
        if (!includeInternal) {
            result.removeIf(property -> property.getString("name").startsWith("_"));
        }
        return result;
    }

    @Override
    public List<Bundle> getConditionalUserProperties(String origin, String name, zzq app) {
        return select(host.conditionalProperties, origin, name);
    }

    /** Bundling happens only in the remote service; here the call fails and gives null. */
    @Override
    public byte[] sendEventForBundle(zzaw event, String appId) {
        try {
            return (byte[]) host.core.executor.submit(new BackgroundTask(this, event, appId)).get();
        } catch (InterruptedException | ExecutionException e) {
            host.core.logger.error.logValue(e.getCause(), "Failed to log and bundle. appId");
            return null;
        }
    }

    /** The properties matching origin and name; null matches any. */
    private static List<Bundle> select(List<Bundle> properties, String origin, String name) {
        List<Bundle> result = new ArrayList<>();
        for (Bundle property : properties) {
            if ((origin == null || origin.equals(property.getString("origin")))
                    && (name == null || name.equals(property.getString("name")))) {
                result.add(property);
            }
        }
        return result;
    }
}

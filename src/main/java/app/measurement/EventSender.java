package app.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzq;

/** Sends the app's events and user properties to the measurement service. */
public final class EventSender extends ManagerBase {
    public final CampaignRecorder campaignRecorder;

    public EventSender(MeasurementCore core) {
        super(core);
        campaignRecorder = new CampaignRecorder(core);
    }

    @Override
    public boolean onInitialize() {
        return false;
    }

    public void logEvent(String origin, String name, Bundle params) {
        checkOnWorkerThread();
        MeasurementCore measurementCore = (MeasurementCore) core;
        zzaw event = new zzaw(name, new Bundle(params), origin, System.currentTimeMillis());
        measurementCore.logger.verbose.logValue(name, "Logging event");
        ServiceClient client = measurementCore.serviceClient();
        zzq app = client.buildAppInfo(false);
        client.runOrQueue(() -> client.service.logEvent(event, app));
    }

    /** A null value clears the property. */
    public void setUserProperty(String origin, String name, Object value, boolean fromApp, long timestamp) {
        checkOnWorkerThread();
        Bundle property = new Bundle();
        property.putString("origin", origin);
        property.putString("name", name);
        property.putString("value", value == null ? null : String.valueOf(value));
        property.putLong("timestamp", timestamp);
        ServiceClient client = ((MeasurementCore) core).serviceClient();
        zzq app = client.buildAppInfo(false);
        client.runOrQueue(() -> client.service.setUserProperty(property, app));
    }
}

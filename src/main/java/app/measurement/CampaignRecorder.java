package app.measurement;

import android.os.Bundle;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** Keeps the last campaign the app was opened from. */
public final class CampaignRecorder {
    public final MeasurementCore core;

    public CampaignRecorder(MeasurementCore core) {
        this.core = core;
    }

    public void record(String origin, Bundle campaign) {
        Map<String, Object> values = new HashMap<>();
        for (String key : campaign.keySet()) {
            values.put(key, String.valueOf(campaign.get(key)));
        }
        values.put("_o", origin);
        core.sessionStore.prefs.edit().putString("previous_campaign", new JSONObject(values).toString()).apply();
    }
}

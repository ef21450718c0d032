package app.measurement;

import android.net.Uri;
import android.os.Bundle;

import app.base.ComponentBase;

import com.google.android.gms.internal.measurement.BundleReceiver;

public final class MeasurementUtils extends ComponentBase {
    private static final String[][] CAMPAIGN_PARAMS = {
            {"utm_campaign", "campaign"}, {"utm_source", "source"}, {"utm_medium", "medium"},
            {"utm_term", "term"}, {"utm_content", "content"}, {"utm_id", "campaign_id"},
            {"gclid", "gclid"}, {"dclid", "dclid"}, {"srsltid", "srsltid"}};

    public MeasurementUtils(MeasurementCore core) {
        super(core);
    }

    /** The campaign parameters of a link, or null when it has none. */
    public Bundle bundleFromUri(Uri uri) {
        if (uri == null || !uri.isHierarchical()) {
            return null;
        }
        Bundle bundle = new Bundle();
        for (String[] param : CAMPAIGN_PARAMS) {
            String value = uri.getQueryParameter(param[0]);
            if (value != null && !value.isEmpty()) {
                bundle.putString(param[1], value);
            }
        }
        return bundle.isEmpty() ? null : bundle;
    }

    public void deliverBytes(BundleReceiver receiver, byte[] bytes) {
        Bundle bundle = new Bundle();
        bundle.putByteArray("r", bytes);
        receiver.receive(bundle);
    }
}

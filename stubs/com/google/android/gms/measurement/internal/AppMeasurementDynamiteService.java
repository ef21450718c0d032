// Stand-in for Play services' AppMeasurementDynamiteService: the measurement entry point, holding the app's measurement core (a).
package com.google.android.gms.measurement.internal;

import android.content.Context;

import app.measurement.MeasurementCore;

public final class AppMeasurementDynamiteService {
    public final MeasurementCore a;

    public AppMeasurementDynamiteService(Context context) {
        a = new MeasurementCore(context);
    }
}

// Stand-in for Play services' AppMeasurementDynamiteService: the measurement entry point, holding the app's measurement core.
package com.google.android.gms.measurement.internal;

import android.content.Context;

import app.measurement.MeasurementCore;

public final class AppMeasurementDynamiteService {
    public final MeasurementCore core;

    public AppMeasurementDynamiteService(Context context) {
        core = new MeasurementCore(context);
    }
}

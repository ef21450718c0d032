// Stand-in for the Facebook SDK's graph callbacks: kind 1 deletes an uploaded instrument report once the server confirms it.
package com.facebook;

import crash.ReportsCallback;

import java.util.Collections;

public final class InstrumentReportCallback implements GraphRequest.Callback {
    private final Object target;
    public InstrumentReportCallback(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        new ReportsCallback(1, Collections.singletonList(target)).onCompleted(response);
    }
}

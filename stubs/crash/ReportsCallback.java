// Stand-in for the Facebook SDK's report-upload callback: once the server confirms, the sent reports' files are deleted.
package crash;

import com.facebook.GraphResponse;
import com.facebook.GraphRequest;

import errors.ErrorReport;
import instrument.InstrumentData;

import java.util.List;

import reports.ReportStore;

public final class ReportsCallback implements GraphRequest.Callback {
    private final List reports;

    public ReportsCallback(int kind, List reports) {
        this.reports = reports;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        if (response.error != null || response.jsonObject == null || !response.jsonObject.optBoolean("success")) {
            return;
        }
        for (Object report : reports) {
            ReportStore.delete(report instanceof ErrorReport ? ((ErrorReport) report).fileName : ((InstrumentData) report).key);
        }
    }
}

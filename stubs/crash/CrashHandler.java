// Stand-in for the Facebook SDK's CrashHandler: the default uncaught-exception handler that stores a crash report and hands the exception on to the handler it replaced; flushReports sends the stored crash reports.
package crash;

import instrument.InstrumentData;
import instrument.InstrumentType;

import org.json.JSONArray;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import reports.InstrumentDataBuilder;
import reports.ReportStore;
import sdkinternal.ReportFileFilter;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static CrashHandler instance;

    public final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        InstrumentData data = InstrumentDataBuilder.build(throwable, InstrumentType.CrashReport);
        if (data.isValid()) {
            ReportStore.write(data.key, data.toString());
        }
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }

    public static void flushReports() {
        File dir = ReportStore.getReportsDir();
        File[] files = dir == null ? null : dir.listFiles(new ReportFileFilter(2));
        if (files == null) {
            return;
        }
        List<InstrumentData> valid = new ArrayList<>();
        JSONArray array = new JSONArray();
        for (File file : files) {
            InstrumentData data = InstrumentDataBuilder.read(file);
            if (data.isValid()) {
                valid.add(data);
                array.put(data.toString());
            }
        }
        if (!valid.isEmpty()) {
            ReportStore.sendReports("crash_reports", array, new ReportsCallback(1, valid));
        }
    }
}

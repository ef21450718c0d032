// Stand-in for the Facebook SDK's report file filters: kind 1 passes crash shield reports, 2 crash reports, 3 error reports.
package sdkinternal;

import java.io.File;
import java.io.FilenameFilter;

public final class ReportFileFilter implements FilenameFilter {
    private static final String[] PREFIXES = {null, "shield_log_", "crash_log_", "error_log_"};

    private final int kind;

    public ReportFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.matches(PREFIXES[kind] + "[0-9]+\\.json");
    }
}

// Stand-in for the Facebook SDK's report comparators: kind 6 puts error reports newest first.
package sorting;

import errors.ErrorReport;

import java.util.Comparator;

public final class ReportComparator implements Comparator<Object> {
    public ReportComparator(int kind) {
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((ErrorReport) b).timestamp, ((ErrorReport) a).timestamp);
    }
}

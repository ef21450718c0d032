// Stand-in for WorkManager's ConstraintController: tells its callback whether the tracked work's
// constraint is met by the tracker's state (Boolean.TRUE means met).
package constraints;

import java.util.List;

public class ConstraintWatcher {
    public final List workIds;
    public Callback callback;
    public Object currentValue;

    public ConstraintWatcher(List workIds, Callback callback) {
        this.workIds = workIds;
        this.callback = callback;
    }

    public void updateCallback(Callback callback, Object state) {
        if (callback == null || workIds.isEmpty()) {
            return;
        }
        if (Boolean.TRUE.equals(state)) {
            callback.onConstraintMet(workIds);
        } else {
            callback.onConstraintNotMet(workIds);
        }
    }

    /** Stand-in for WorkManager's OnConstraintUpdatedCallback. */
    public interface Callback {
        void onConstraintMet(List workIds);

        void onConstraintNotMet(List workIds);
    }
}

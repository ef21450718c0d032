// Stand-in for WorkManager's ListenableWorker.Result.Success: a finished run and its output.
package work;

import androidx.work.Data;

public final class SuccessResult {
    public final Data output;

    public SuccessResult(Data output) {
        this.output = output;
    }
}

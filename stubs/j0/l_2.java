// Stand-in for WorkManager's ListenableWorker.Result.Success: a finished run and its output.
package j0;

public final class l_2 {
    public final f a;

    public l_2(f output) {
        this.a = output;
    }
}

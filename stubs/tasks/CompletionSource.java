// Stand-in for Play services Tasks' TaskCompletionSource: the side that completes its task.
package tasks;

import com.google.android.gms.tasks.zzw;

public class CompletionSource {
    public final zzw task = new zzw();

    public void setResult(Object result) {
        task.setResult(result);
    }

    public void setException(Exception exception) {
        task.setException(exception);
    }
}

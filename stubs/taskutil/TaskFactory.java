// Stand-in for Play services' Tasks.forResult / Tasks.forException: already finished tasks.
package taskutil;

import com.google.android.gms.tasks.zzw;

public final class TaskFactory {
    public static zzw forResult(Object result) {
        zzw task = new zzw();
        task.setResult(result);
        return task;
    }

    public static zzw forException(Exception e) {
        zzw task = new zzw();
        task.setException(e);
        return task;
    }
}

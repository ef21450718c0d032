// Stand-in for Firebase Auth's flow-step listener. Kind 1: the task of the step that an action-7
// DispatchRunnable started completes that runnable's source with the task's outcome.
package authflow;

import app.signin.DispatchRunnable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.zzw;

import tasks.CompleteListener;
import tasks.CompletionSource;

public final class FlowCallback implements CompleteListener {
    public final Object owner;

    public FlowCallback(Object owner, int kind) {
        this.owner = owner;
    }

    @Override
    public void onComplete(Task task) {
        CompletionSource source = (CompletionSource) ((DispatchRunnable) owner).target;
        if (task.isSuccessful()) {
            source.setResult(((zzw) task).getResult(RuntimeException.class));
        } else {
            source.setException(task.getException());
        }
    }
}

// Stand-in for Play services Tasks' OnCompleteListener: told when a task has finished, successfully or not.
package tasks;

import com.google.android.gms.tasks.Task;

public interface CompleteListener {
    void onComplete(Task task);
}

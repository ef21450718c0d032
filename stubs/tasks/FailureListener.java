// Stand-in for Play services Tasks' OnFailureListener: told the exception a task failed with.
package tasks;

public interface FailureListener {
    void onFailure(Exception e);
}

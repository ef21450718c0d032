// Stand-in for Play services Tasks' OnSuccessListener: given the result of a task that succeeded.
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}

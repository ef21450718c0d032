// Stand-in for a future's completion callback (Guava's FutureCallback listener).
package callbacks;

import futureutil.TrackedFuture;

public interface FutureListener {
    void onDone(TrackedFuture future, Object source);
}

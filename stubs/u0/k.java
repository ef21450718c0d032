// Stand-in for WorkManager's SettableFuture: the one in futureutil (j sets the value, get() waits for it).
package u0;

import futureutil.TrackedFuture;

public final class k extends TrackedFuture {
}

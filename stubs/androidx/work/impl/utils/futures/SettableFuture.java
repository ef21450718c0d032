// Stand-in for WorkManager's SettableFuture: the one in futureutil (j sets the value, get() waits for it).
package androidx.work.impl.utils.futures;

import futureutil.TrackedFuture;

public final class SettableFuture extends TrackedFuture {
}

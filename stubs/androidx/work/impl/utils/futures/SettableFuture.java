// Stand-in for WorkManager's SettableFuture: the one in futureutil (set sets the value, get() waits for it).
package androidx.work.impl.utils.futures;

import futureutil.TrackedFuture;

public final class SettableFuture extends TrackedFuture {
}

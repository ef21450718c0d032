// Stand-in for AndroidX's SettableFuture: set sets the value, setFuture makes it follow another future.
package futureutil;

import futures.PendingResult;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public class TrackedFuture extends CompletableFuture implements PendingResult {
    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }

    public boolean set(Object value) {
        return complete(value);
    }

    public void setFuture(PendingResult other) {
        other.addListener(() -> {
            try {
                complete(other.get());
            } catch (ExecutionException e) {
                completeExceptionally(e.getCause());
            } catch (InterruptedException | CancellationException e) {
                cancel(false);
            }
        }, Runnable::run);
    }
}

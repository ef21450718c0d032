// Stand-in for WorkManager's SettableFuture: a value set once, waited for by get().
package u0;

import java.util.concurrent.CompletableFuture;

public final class k extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }
}

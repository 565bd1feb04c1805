/*
 * Waits for two futures and pairs their String results in a DoritosParamsConsumer.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class PairFutureCallable implements Callable {
    public final AdRef firstFuture;
    public final AdRef secondFuture;

    public PairFutureCallable(AdRef future, AdRef future2) {
        this.firstFuture = future;
        this.secondFuture = future2;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        // firstFuture is awaited before secondFuture, and both block the calling thread. Each
        // result is cast to String.
        return new DoritosParamsConsumer((String) this.firstFuture.get(), (String) this.secondFuture.get());
    }
}

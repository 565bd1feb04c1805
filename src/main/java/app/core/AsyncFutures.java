package app.core;

/** Chainable views of plain futures. */
public final class AsyncFutures {
    private AsyncFutures() {
    }

    public static FutureWrapper from(AdRef future) {
        return FutureWrapper.wrap(future);
    }
}

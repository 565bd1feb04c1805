package app.core;

/**
 * The per-format cache of an ad format: the pool holding the loaded ads and the dispatcher that
 * runs the requests filling it, one at a time.
 */
public final class AdapterResult {
    public final Tagged2 adapter;
    public final RequestDispatcher2 future;

    public AdapterResult(Tagged2 adapter, RequestDispatcher2 future) {
        this.adapter = adapter;
        this.future = future;
    }
}

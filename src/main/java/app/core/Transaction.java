package app.core;

import app.ads.RequestQueueHolder;

/**
 * What the transaction supplier provides: the request queue it sends on, the clock it times with
 * and the executor its work runs on.
 */
public final class Transaction {
    public final RequestQueueHolder queue;
    public final Clock clock;
    public final AdFormat2 executor;

    public Transaction(RequestQueueHolder queue, Clock clock, AdFormat2 executor) {
        this.queue = queue;
        this.clock = clock;
        this.executor = executor;
    }
}

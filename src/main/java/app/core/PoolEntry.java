package app.core;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * The ads the pool holds under one key, oldest first, with the key's timing. An ad older than
 * maxAgeSeconds is finished: it is dropped before the queue is read.
 */
public final class PoolEntry {
    public final LinkedList pending = new LinkedList();
    public final TimingState timing = new TimingState();
    public final int maxAgeSeconds;

    public PoolEntry(int maxAgeSeconds) {
        this.maxAgeSeconds = maxAgeSeconds;
    }

    /** Removes the ads that have outlived maxAgeSeconds. */
    public final void dropFinished() {
        long now = System.currentTimeMillis();
        Iterator iterator = this.pending.iterator();
        while (iterator.hasNext()) {
            PendingAdRequest request = (PendingAdRequest) iterator.next();
            if (now - request.timestamp > this.maxAgeSeconds * 1000L) {
                iterator.remove();
            }
        }
    }
}

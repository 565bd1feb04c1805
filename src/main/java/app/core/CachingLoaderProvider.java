/*
 * Wraps another ResultSource and reuses its last AdRef until that entry expires, then fetches a
 * new one.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class CachingLoaderProvider implements ResultSource {
    public CachingLoaderProvider(ResultSource resultsource, long l, Clock clock) {
        this.clock = clock;
        delegate = resultsource;
        ttl = l;
    }

    @Override
    public final AdRef getResult() {
        ExpiringRequest entry = (ExpiringRequest)cached.get();
        // Refreshes when there is no entry or its expiresAt is before its clock's now; get and set
        // are separate steps, so concurrent callers may each call the delegate.
        if(entry == null || entry.expiresAt < entry.clock.now())
        {
            entry = new ExpiringRequest(delegate.getResult(), ttl, clock);
            cached.set(entry);
        }
        return entry.request;
    }

    @Override
    public final int getCount() { return 16; }

    public final AtomicReference cached = new AtomicReference<>();
    public final Clock clock;
    public final ResultSource delegate;
    /**
     * Handed to each new ExpiringRequest with the clock; its unit is that clock's.
     */
    public final long ttl;
}

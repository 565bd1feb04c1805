package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Completes with the results of all its futures, in their order, once each has succeeded; the
 * first failure or cancellation fails it.
 */
public final class FutureList extends SettableResultFuture {
    public final List futures;
    public final AtomicInteger remaining;

    public FutureList(List futures) {
        this.futures = futures;
        this.remaining = new AtomicInteger(futures.size());
        if (futures.isEmpty()) {
            setResult(new ArrayList());
            return;
        }
        for (Object item : futures) {
            final AdRef future = (AdRef) item;
            future.addListener(new Runnable() {
                @Override
                public void run() {
                    onDone(future);
                }
            }, Runnable::run);
        }
    }

    /** One future finished: a failure ends the list, the last success completes it. */
    public final void onDone(AdRef future) {
        try {
            AdResolver.getDone(future);
        } catch (ExecutionException e) {
            setException(e.getCause() != null ? e.getCause() : e);
            return;
        } catch (CancellationException e) {
            cancel(false);
            return;
        }
        if (remaining.decrementAndGet() == 0) {
            ArrayList results = new ArrayList(futures.size());
            try {
                for (Object item : futures) {
                    results.add(AdResolver.getDone((AdRef) item));
                }
            } catch (ExecutionException e) {
                setException(e.getCause() != null ? e.getCause() : e);
                return;
            }
            setResult(results);
        }
    }
}

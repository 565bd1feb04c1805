package app.core;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

/**
 * A future computed from a collection of input futures: it listens to every input, hands each
 * input's value to onStateChanged, and calls runTask once all of them are done. When
 * allMustSucceed is set, the first failing input fails this future; cancelling this future
 * cancels the inputs.
 *
 * <p>The codes passed to clearOnState: 1 once this future is done, 2 once all inputs were
 * processed.
 */
public abstract class CombiningFuture extends TaskFutureBase<Object> {
    /** This future is done. */
    public static final int OUTPUT_FUTURE_DONE = 1;
    /** Every input future was processed. */
    public static final int ALL_INPUT_FUTURES_PROCESSED = 2;

    private static final Logger logger = Logger.getLogger(CombiningFuture.class.getName());

    /** The input futures; null once they are no longer needed. */
    @CheckForNull
    public SourceConfig inputFutures;
    public final boolean allMustSucceed;
    public final boolean collectsValues;
    private final AtomicInteger remaining;
    @CheckForNull
    private volatile Set<Throwable> seenExceptions;

    public CombiningFuture(SourceConfig inputFutures, boolean allMustSucceed, boolean collectsValues) {
        this.inputFutures = inputFutures;
        this.allMustSucceed = allMustSucceed;
        this.collectsValues = collectsValues;
        this.remaining = new AtomicInteger(inputFutures.size());
    }

    /** Releases what this future holds; newState is one of the codes above. */
    public abstract void clearOnState(int newState);

    /** Receives the value of the input at index. */
    public abstract void onStateChanged(int index, @CheckForNull Object value);

    /** Runs once every input is done. */
    public abstract void runTask();

    /** Interrupts the running computation, on a cancel that asked for it. */
    public void cancelTask() {
    }

    /** Starts listening to the inputs; subclasses call it at the end of their constructor. */
    public final void init() {
        final SourceConfig futures = this.inputFutures;
        if (futures.isEmpty()) {
            runTask();
            return;
        }
        if (this.allMustSucceed) {
            int index = 0;
            for (Object entry : futures) {
                final AdRef future = (AdRef) entry;
                final int position = index++;
                future.addListener(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (future.isCancelled()) {
                                // A cancelled input cancels this future.
                                inputFutures = null;
                                cancel(false);
                            } else {
                                collectValue(position, future);
                            }
                        } finally {
                            decrementAndMaybeComplete(null);
                        }
                    }
                }, Future2.DIRECT);
            }
        } else {
            final SourceConfig toCollect = this.collectsValues ? futures : null;
            Runnable listener = new Runnable() {
                @Override
                public void run() {
                    decrementAndMaybeComplete(toCollect);
                }
            };
            for (Object entry : futures) {
                ((AdRef) entry).addListener(listener, Future2.DIRECT);
            }
        }
    }

    private void collectValue(int index, AdRef future) {
        try {
            onStateChanged(index, AdResolver.getDone(future));
        } catch (ExecutionException e) {
            handleException(e.getCause());
        } catch (Throwable t) {
            handleException(t);
        }
    }

    private void handleException(Throwable throwable) {
        if (this.allMustSucceed && !failed(throwable)) {
            // This future already failed: an input failure not seen before is logged.
            if (firstSeen(throwable)) {
                logger.log(Level.SEVERE, "Input Future failed with Error", throwable);
                return;
            }
        }
        if (throwable instanceof Error) {
            logger.log(Level.SEVERE, "Input Future failed with Error", throwable);
        }
    }

    // True when neither throwable nor any of its causes was seen before; records them.
    private boolean firstSeen(Throwable throwable) {
        Set<Throwable> seen = this.seenExceptions;
        if (seen == null) {
            synchronized (this) {
                seen = this.seenExceptions;
                if (seen == null) {
                    seen = Collections.synchronizedSet(
                            Collections.newSetFromMap(new IdentityHashMap<Throwable, Boolean>()));
                    Object current = this.value;
                    if (current instanceof FutureFailure) {
                        Throwable own = ((FutureFailure) current).failure;
                        for (Throwable t = own; t != null; t = t.getCause()) {
                            seen.add(t);
                        }
                    }
                    this.seenExceptions = seen;
                }
            }
        }
        for (Throwable t = throwable; t != null; t = t.getCause()) {
            if (!seen.add(t)) {
                return false;
            }
        }
        return true;
    }

    private void decrementAndMaybeComplete(@CheckForNull SourceConfig toCollect) {
        if (this.remaining.decrementAndGet() != 0) {
            return;
        }
        if (toCollect != null) {
            int index = 0;
            for (Object entry : toCollect) {
                AdRef future = (AdRef) entry;
                if (!future.isCancelled()) {
                    collectValue(index, future);
                }
                index++;
            }
        }
        this.seenExceptions = null;
        runTask();
        clearOnState(ALL_INPUT_FUTURES_PROCESSED);
    }

    @Override
    public final void clear() {
        Object current = this.value;
        boolean cancelled = current instanceof Cancellation;
        boolean interrupted = cancelled && ((Cancellation) current).wasInterrupted;
        if (interrupted) {
            cancelTask();
        }
        SourceConfig futures = this.inputFutures;
        clearOnState(OUTPUT_FUTURE_DONE);
        if (cancelled && futures != null) {
            for (Object entry : futures) {
                ((AdRef) entry).cancel(interrupted);
            }
        }
    }

    @Override
    @CheckForNull
    public String pendingToString() {
        SourceConfig futures = this.inputFutures;
        if (futures != null) {
            return "futures=" + futures;
        }
        return super.pendingToString();
    }
}

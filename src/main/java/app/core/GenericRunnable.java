/*
 * Runs one of four actions chosen by kind on the two objects it was given: briefly taking a lock,
 * publishing a scheduler's timing into a media period, advancing a continuation step, or releasing
 * the key of a map entry. first and second are untyped and are cast for each kind, so callers must
 * pair each kind with matching objects. The second constructor takes the same values in a
 * different argument order.
 */
package app.core;

import app.core.CallbackHolder.LogContext;

import java.util.Map;

public final class GenericRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public GenericRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Acquires the lock's monitor and releases it at once, so this only waits until
                // any thread holding it lets go.
                synchronized ((LockObject) this.second) {
                }
                return;
            }
            case 1: {
                MediaPeriod mediaPeriod = (MediaPeriod) this.second;
                Scheduler scheduler = (Scheduler) this.first;
                // Uses the scheduler as the timeline only when no timeline is pending; otherwise
                // it installs an unseekable map built with the same sentinel duration that the
                // check below compares against.
                mediaPeriod.timeline = mediaPeriod.pendingTimeline == null ? scheduler : new UnseekableSeekMap(-9223372036854775807L, 0L);
                mediaPeriod.durationUs = scheduler.getDelay();
                boolean live = mediaPeriod.live;
                boolean shouldFinish = false;
                int playerState = 1;
                // Only a non-live period whose scheduler delay equals that sentinel is marked to
                // finish, which sets playbackState to 7 instead of 1.
                if (!live && scheduler.getDelay() == -9223372036854775807L) {
                    shouldFinish = true;
                }
                mediaPeriod.durationUnset = shouldFinish;
                mediaPeriod.playbackState = true == shouldFinish ? 7 : playerState;
                PlaybackCallback callback = mediaPeriod.callback;
                callback.onUpdate(mediaPeriod.durationUs, scheduler.isEnabled(), mediaPeriod.durationUnset);
                // maybeFinish runs only after the update has been reported, and only for a period
                // that is not yet prepared.
                if (!mediaPeriod.prepared) {
                    mediaPeriod.maybeFinish();
                }
                return;
            }
            case 2: {
                final Object secondHolderLogContext = this.second;
                Continuation continuation = (Continuation) this.first;
                LogContext logContext;
                // Applies the continuation's step to second; an exception is passed to the error
                // handler instead of propagating out of run.
                try {
                    logContext = (LogContext) continuation.step.apply((LogContext) secondHolderLogContext);
                } catch (Failure failure) {
                    // A Failure is unwrapped to its cause when that cause is an Exception, so the
                    // handler sees the underlying error; otherwise the Failure itself is rejected.
                    Throwable cause = failure.getCause();
                    if (cause instanceof Exception) {
                        Continuation continuation2 = (Continuation) this.first;
                        ErrorHandler errorHandler = continuation2.errorHandler;
                        errorHandler.reject((Exception) failure.getCause());
                    } else {
                        Continuation continuation2 = (Continuation) this.first;
                        ErrorHandler errorHandler = continuation2.errorHandler;
                        errorHandler.reject(failure);
                    }
                    return;
                } catch (Exception e) {
                    Continuation continuation2 = (Continuation) this.first;
                    ErrorHandler errorHandler = continuation2.errorHandler;
                    errorHandler.reject(e);
                    return;
                }
                // A null result is treated as a failure of the continuation rather than passed on.
                if (logContext == null) {
                    NullPointerException npe = new NullPointerException("Continuation returned null");
                    ((Continuation) this.first).fail(npe);
                    return;
                }
                LogContext nextLogContext = logContext;
                // The returned context is set up, attached and then run, each under the default
                // scope and with this continuation, in that order.
                nextLogContext.setup(Scopes.DEFAULT, (Continuation) this.first);
                nextLogContext.attach(Scopes.DEFAULT, (Continuation) this.first);
                nextLogContext.run(Scopes.DEFAULT, (Continuation) this.first);
                return;
            }
            default: {
                Object mapEntry = this.second;
                // The default kind expects second to be a Map.Entry whose key is the item to
                // release.
                Releasable releasable = (Releasable) ((Map.Entry) mapEntry).getKey();
                releasable.release();
                return;
            }
        }
    }

    public GenericRunnable(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}

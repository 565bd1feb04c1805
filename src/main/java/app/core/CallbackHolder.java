package app.core;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Holds the types the SDK's background tasks report through: the outcome of a task, a task
 * completed by its own code, the step that continues from an outcome, and the failure listener.
 */
public final class CallbackHolder implements ResultCallback2 {
    /** Hears that a task failed. */
    public interface Listener {
        void onError(Exception error);
    }

    /** Continues from the outcome of a task; what it returns is the next step's outcome. */
    public interface LogCallback {
        Object execute(LogContext context);
    }

    /** The outcome of a task: done with a value, failed with an exception, or cancelled. */
    public abstract static class LogContext {
        /** True when the task completed with a value. */
        public abstract boolean isSuccess();

        public abstract boolean isCanceled();

        /** The exception the task failed with; null when it did not fail. */
        public abstract Exception getException();

        /** The value the task completed with; null when it did not complete with one. */
        public abstract Object getRequest();

        /** Another name of isSuccess. */
        public final boolean isReady() {
            return isSuccess();
        }

        /** Listeners waiting for the outcome; each runs once, on its executor. */
        private final ArrayList<Runnable> waiting = new ArrayList<>();

        /** Whether the outcome is known: a value, a failure or a cancellation. */
        public final boolean isComplete() {
            return isSuccess() || isCanceled() || getException() != null;
        }

        /** Tells the continuation the value once the task succeeds. */
        public final LogContext setup(Executor executor, final Continuation listener) {
            return whenComplete(executor, new Runnable() {
                @Override
                public void run() {
                    if (isSuccess()) {
                        listener.onSuccess(getRequest());
                    }
                }
            });
        }

        /** Tells the continuation the exception once the task fails. */
        public final LogContext attach(Executor executor, final Continuation listener) {
            return whenComplete(executor, new Runnable() {
                @Override
                public void run() {
                    Exception exception = getException();
                    if (exception != null) {
                        listener.fail(exception);
                    }
                }
            });
        }

        /** Tells the continuation once the task is cancelled. */
        public final LogContext run(Executor executor, final Continuation listener) {
            return whenComplete(executor, new Runnable() {
                @Override
                public void run() {
                    if (isCanceled()) {
                        listener.cancel();
                    }
                }
            });
        }

        /** Runs action on executor now when the outcome is known, otherwise once it is. */
        private LogContext whenComplete(final Executor executor, final Runnable action) {
            synchronized (this.waiting) {
                if (!isComplete()) {
                    this.waiting.add(new Runnable() {
                        @Override
                        public void run() {
                            executor.execute(action);
                        }
                    });
                    return this;
                }
            }
            executor.execute(action);
            return this;
        }

        /** Called by a subclass right after it sets the outcome: runs the waiting listeners. */
        protected final void notifyComplete() {
            ArrayList<Runnable> ready;
            synchronized (this.waiting) {
                ready = new ArrayList<>(this.waiting);
                this.waiting.clear();
            }
            for (Runnable listener : ready) {
                listener.run();
            }
        }
    }

    /** Told the outcome of a task. */
    public interface Sink {
        void dispatch(LogContext outcome);
    }

    /** Holds the sink a task's outcome goes to; the sink is read and told under lock. */
    public static final class Slot {
        public final Object lock = new Object();
        public Sink sink;

        public Slot(Sink sink) {
            this.sink = sink;
        }
    }

    /** A task outcome set by its own code, once. */
    public static final class Result extends LogContext {
        private final Object lock = new Object();
        private boolean complete;
        private Exception exception;

        /** Fails the task with exception; a task that is already complete is left as it is. */
        public final void setException(Exception exception) {
            if (exception == null) {
                throw new NullPointerException("Exception must not be null");
            }
            synchronized (this.lock) {
                if (this.complete) {
                    return;
                }
                this.complete = true;
                this.exception = exception;
            }
            notifyComplete();
        }

        @Override
        public final boolean isSuccess() {
            synchronized (this.lock) {
                return this.complete && this.exception == null;
            }
        }

        @Override
        public final boolean isCanceled() {
            return false;
        }

        @Override
        public final Exception getException() {
            synchronized (this.lock) {
                return this.exception;
            }
        }

        /** Set only by a failure, this outcome carries no value. */
        @Override
        public final Object getRequest() {
            return null;
        }
    }

    /** Which step the callback continues: 3 sends an ad's impression pings with the token. */
    public final int type;
    public final Object target;

    public CallbackHolder(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object value) {
        if (this.type == 3) {
            AdEventDispatcher d = (AdEventDispatcher) this.target;
            d.pingSender.recordAll(d.urlBuilder.buildTracking(d.request, d.response, false, null, (String) value, d.response.impUrls));
        }
    }

    @Override
    public final void onFailure(Throwable reason) {
        AdsLog.errorWithThrowable("Failed to get the token for the impression pings.", reason);
    }
}

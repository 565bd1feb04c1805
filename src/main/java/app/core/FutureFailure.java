/*
 * Holds the Throwable that explains why a future failed, with one shared static instance for a
 * generic failure.
 */
package app.core;

public final class FutureFailure {
    public static final FutureFailure failedFuture = new FutureFailure(new Throwable("Failure occurred while trying to finish a future.") {
        @Override
        public final synchronized Throwable fillInStackTrace() {
            return this;
        }
    });

    public final Throwable failure;

    public FutureFailure(Throwable throwable) {
        if (throwable == null) {
            // throw null raises a NullPointerException, so failure is never null.
            throw null;
        } else {
            this.failure = throwable;
        }
    }
}

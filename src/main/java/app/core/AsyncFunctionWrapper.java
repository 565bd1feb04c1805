/*
 * Runs an AsyncCallable on a Throwable cause to get a replacement future, and hands the returned
 * future to setFuture when it arrives as a result. The wrapper's outcome then follows the future
 * the callable produced.
 */
package app.core;

import util.check.NullChecks;

public final class AsyncFunctionWrapper
        extends AbstractAsyncWrapper {

    public AsyncFunctionWrapper(AdRef future, Class exceptionType, AsyncCallable transformation) {
        super(future, exceptionType, transformation);
    }

    @Override
    public final void onResult(Object result) {
        setFuture((AdRef) result);
    }

    @Override
    public final Object transform(
            Object function,
            Throwable cause)
            throws Exception {
        AsyncCallable transformation = (AsyncCallable) function;
        AdRef outputFuture = transformation.call(cause);
        // A null return is checked with a message naming the callable; to yield a null result, the
        // callable must return an immediate future of null instead.
        NullChecks.checkNotNull(
                outputFuture,
                transformation,
                "AsyncFunction.apply returned null instead of a Future. "
                        + "Did you mean to return immediateFuture(null)? %s");
        return outputFuture;
    }
}

/*
 * Future that is completed by hand. Every read, cancel and listener call is delegated to one
 * InternalFuture, and setResult or setException completes it. Only the first completion wins:
 * later attempts return false and log an IllegalStateException through the service locator's clock
 * instead of throwing.
 */
package app.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.ParametersAreNonnullByDefault;


@ParametersAreNonnullByDefault
public class SettableResultFuture implements AdRef {
    public final InternalFuture future = new InternalFuture();

    @Override
    public final boolean isCancelled() {
        // Cancelled means the stored value is a Cancellation marker; being done is not enough.
        return this.future.value instanceof Cancellation;
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final Object get() throws ExecutionException, InterruptedException {
        return this.future.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
        return this.future.get(timeout, unit);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.future.cancel(mayInterruptIfRunning);
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        this.future.addListener(listener, executor);
    }

    public final boolean setException(Throwable exception) {
        // A false result from fail is treated as the future already being completed.
        boolean result = this.future.fail(exception);
        if (!result) {
            app.core2.ServiceLocator.INSTANCE.clock.logError("SettableFuture", new IllegalStateException("Provided SettableFuture with multiple values."));
        }
        return result;
    }

    /** Fails the future with the exception; the same as setException. */
    public final boolean error(Throwable exception) {
        return setException(exception);
    }

    public final boolean setResult(Object value) {
        // Follows the same rule as setException: when complete reports false, the call logs and
        // returns false rather than throwing.
        boolean result = this.future.complete(value);
        if (!result) {
            app.core2.ServiceLocator.INSTANCE.clock.logError("SettableFuture", new IllegalStateException("Provided SettableFuture with multiple values."));
        }
        return result;
    }
}

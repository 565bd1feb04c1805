package app.core;

import java.util.concurrent.ExecutionException;

import javax.annotation.CheckForNull;

/**
 * Once the input completes, passes its value through, or, when it failed with an exception of
 * exceptionType, gives the fallback the cause and completes with what the fallback returns.
 * inputFuture, exceptionType and fallback are cleared after use, so a second run() does nothing.
 */
public abstract class AbstractAsyncWrapper extends AbstractFutureBase implements Runnable {
    @CheckForNull public AdRef inputFuture;
    @CheckForNull public Class exceptionType;
    @CheckForNull public Object fallback;

    public AbstractAsyncWrapper(AdRef inputFuture, Class exceptionType, Object fallback) {
        inputFuture.getClass();
        this.inputFuture = inputFuture;
        exceptionType.getClass();
        this.exceptionType = exceptionType;
        fallback.getClass();
        this.fallback = fallback;
    }

    /** Applies the fallback to the failure's cause. */
    public abstract Object transform(Object fallback, Throwable cause) throws Exception;

    /** Completes this future with what the fallback returned. */
    public abstract void onResult(Object result);

    @Override
    public final void run() {
        AdRef localInputFuture = this.inputFuture;
        Class localExceptionType = this.exceptionType;
        Object localFallback = this.fallback;
        if ((localInputFuture == null) | (localExceptionType == null) | (localFallback == null) | isCancelled()) {
            return;
        }
        this.inputFuture = null;
        Object sourceResult = null;
        Throwable throwable = null;
        try {
            sourceResult = AdResolver.getDone(localInputFuture);
        } catch (ExecutionException e) {
            throwable = e.getCause();
            if (throwable == null) {
                throwable = new NullPointerException("Future type " + localInputFuture.getClass() + " threw " + e.getClass() + " without a cause");
            }
        } catch (Throwable e) {
            throwable = e;
        }
        if (throwable == null) {
            set(sourceResult);
            return;
        }
        // A failure of another type passes through unchanged.
        if (!localExceptionType.isInstance(throwable)) {
            setFuture(localInputFuture);
            return;
        }
        Object fallbackResult;
        try {
            fallbackResult = transform(localFallback, throwable);
        } catch (Throwable t) {
            setException(t);
            return;
        } finally {
            this.exceptionType = null;
            this.fallback = null;
        }
        onResult(fallbackResult);
    }

    @CheckForNull
    @Override
    public final String describe() {
        AdRef localInputFuture = this.inputFuture;
        Class localExceptionType = this.exceptionType;
        Object localFallback = this.fallback;
        String superString = super.describe();
        String resultString = "";
        if (localInputFuture != null) {
            resultString = "inputFuture=[" + localInputFuture + "], ";
        }
        if (localExceptionType != null && localFallback != null) {
            return resultString + "exceptionType=[" + localExceptionType + "], fallback=[" + localFallback + "]";
        } else if (superString != null) {
            return resultString + superString;
        }
        return null;
    }

    @Override
    public final void cancelTask() {
        cancelInput(this.inputFuture);
        this.inputFuture = null;
        this.exceptionType = null;
        this.fallback = null;
    }
}

package app.core;

import java.util.concurrent.ExecutionException;

/**
 * Unwraps an ExecutionException: an unchecked cause (a Failure among them) is thrown again as it
 * is, any other cause is wrapped in a Failure with the internal error code 0.
 */
public final class ExecutionMapper implements Transformer2 {
    public static final ExecutionMapper INSTANCE = new ExecutionMapper();

    @Override
    public final Object apply(Object input) {
        Throwable cause = ((ExecutionException) input).getCause();
        if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
        }
        throw new Failure(0, cause);
    }
}

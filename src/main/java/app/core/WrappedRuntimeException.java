/*
 * Unchecked exception that wraps a cause, which may be null.
 */
package app.core;

import javax.annotation.CheckForNull;

public final class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(@CheckForNull Throwable throwable) {
        super(throwable);
    }
}

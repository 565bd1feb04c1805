package app.core;

import javax.annotation.CheckForNull;

/**
 * An Error that wraps another Error.
 */
public final class WrappedError extends Error {
    /**
     * The cause may be null, as the annotation allows.
     */
    public WrappedError(@CheckForNull Error cause) {
        super(cause);
    }
}

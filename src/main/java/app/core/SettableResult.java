package app.core;

/**
 * A future its owner completes from outside, with {@link #set(Object)} or
 * {@link #setException(Throwable)}.
 */
public final class SettableResult extends AbstractFutureBase {
}

package app.core;

/**
 * The settable future inside a {@link SettableResultFuture}: complete and fail set its outcome
 * once; later calls return false.
 */
public final class InternalFuture extends AbstractFutureBase {
    public final boolean complete(Object result) {
        return set(result);
    }

    public final boolean fail(Throwable throwable) {
        return setException(throwable);
    }
}

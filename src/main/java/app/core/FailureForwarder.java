package app.core;

/**
 * Hands a failure to the target callback and recovers with null, so a chain goes on past it.
 */
public final class FailureForwarder implements Transformer2<Throwable, Object> {
    public final ResultCallback2 target;

    public FailureForwarder(ResultCallback2 target) {
        this.target = target;
    }

    @Override
    public Object apply(Throwable failure) {
        target.onFailure(failure);
        return null;
    }
}

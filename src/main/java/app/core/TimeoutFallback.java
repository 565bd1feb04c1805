package app.core;

/** When the app settings signal fails or times out, it still completes: with no settings written. */
public final class TimeoutFallback implements AsyncCallable {
    public final TimeoutTask task;

    public TimeoutFallback(TimeoutTask task) {
        this.task = task;
    }

    @Override // app.core.AsyncCallable
    public final AdRef call(Object error) {
        return AdResolver.immediate(ResultWrapFunction.INSTANCE.apply(null));
    }
}

package app.core;

/** Event 1021 of the analytics collector: each listener is told through cancel(). */
public final class IoCancelEvent implements Callback {
    @Override // app.core.Callback
    public final void accept(Object listener) {
        ((AccountResponse) listener).cancel();
    }
}

/*
 * On each accept, cancels the given object, which must be an AccountResponse; the constructor
 * keeps only surface, as target.
 */
package app.core;

public final class SignalConsumer implements Callback {
    public final Object target;

    public SignalConsumer(StateSnapshot interactiveEvent,
            Object surface,
            long nanos) {
        this.target = surface;
    }

    @Override
    public final void accept(Object data) {
        ((AccountResponse) data).cancel();
    }
}

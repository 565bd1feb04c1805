package app.core;

/**
 * The event a reset hands to each listener of a set: kind 0 tells the listener
 * {@link LifecycleCallbacks#onReset()}.
 */
public final class ClearedEvent implements Callback {
    public final int kind;
    public final Object payload;

    public ClearedEvent(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void accept(Object listener) {
        switch (this.kind) {
            case 0:
                ((LifecycleCallbacks) listener).onReset();
                return;
            default:
                return;
        }
    }
}

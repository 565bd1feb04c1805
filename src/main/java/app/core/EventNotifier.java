package app.core;

/**
 * Hands out the payload of the view event the service graph was built for.
 */
public final class EventNotifier implements TypedSupplier {
    public final ViewEvent callbackHolder;

    public EventNotifier(ViewEvent callbackHolder) {
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final Object get() {
        Object payload = this.callbackHolder.payload;
        Checks.requireNonNullProvides(payload);
        return payload;
    }
}

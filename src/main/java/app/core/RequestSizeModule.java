package app.core;

/**
 * The adapter name the request wrapper carries (its listener field, set by the constructor that
 * takes a network name).
 */
public final class RequestSizeModule implements TypedSupplier {
    public final AdEventListener3 holder;

    public RequestSizeModule(AdEventListener3 holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return (String) this.holder.listener;
    }
}

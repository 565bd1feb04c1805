package app.core;

/**
 * Hands out the media description of the request the screen was built for, read from the request
 * wrapper on each call.
 */
public final class PageIconModule implements TypedSupplier {
    public final AdEventListener3 holder;

    public PageIconModule(AdEventListener3 holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return this.holder.getAdData();
    }
}

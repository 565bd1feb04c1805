/*
 * Supplier that reads the holder's config as a KeyState, checks it with
 * CsiUtils.requireNonNullProvides, and returns it.
 */
package app.core;

public final class ResultSupplier2 implements TypedSupplier {
    public final AdEventListener3 holder;

    public ResultSupplier2(AdEventListener3 holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if config holds a different type.
        KeyState keyState = (KeyState) this.holder.config;
        CsiUtils.requireNonNullProvides(keyState);
        return keyState;
    }
}

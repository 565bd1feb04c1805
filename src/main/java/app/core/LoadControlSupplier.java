package app.core;

/**
 * Supplies the player's default load control, a new one on each call.
 */
public final class LoadControlSupplier implements TypedSupplier {
    public static final LoadControlSupplier INSTANCE = new LoadControlSupplier();

    @Override
    public final Object get() {
        return new BufferLoadControl();
    }
}

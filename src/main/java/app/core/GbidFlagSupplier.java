/*
 * Each call to get() reads the "is_gbid" boolean from the holder source's extras and returns it
 * boxed.
 */
package app.core;

public final class GbidFlagSupplier implements TypedSupplier {
    public final PairHolder holder;

    public GbidFlagSupplier(PairHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return Boolean.valueOf(this.holder.source.extras.getBoolean("is_gbid"));
    }
}

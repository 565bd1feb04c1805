/*
 * Supplies the constant AdFormat.BANNER on every call and holds no state.
 */
package app.core;

public final class BannerSizeProvider implements TypedSupplier {
    @Override
    public final Object get() {
        return AdFormat.BANNER;
    }
}

package app.core;

/**
 * Binding of the renderer graphs over recursiveMap, thirdPartyMap, firstPartyMap, fallbackRendererProvider, valueSupplierRef: each call resolves the inputs and
 * hands out their values together.
 */
public final class RendererMapFactory implements Provider2 {
    public final UnmodifiableMapProvider recursiveMap;
    public final UnmodifiableMapProvider thirdPartyMap;
    public final UnmodifiableMapProvider firstPartyMap;
    public final Provider2 fallbackRendererProvider;
    public final ValueSupplier2 valueSupplierRef;

    public RendererMapFactory(UnmodifiableMapProvider recursiveMap, UnmodifiableMapProvider thirdPartyMap, UnmodifiableMapProvider firstPartyMap, Provider2 fallbackRendererProvider, ValueSupplier2 valueSupplierRef) {
        this.recursiveMap = recursiveMap;
        this.thirdPartyMap = thirdPartyMap;
        this.firstPartyMap = firstPartyMap;
        this.fallbackRendererProvider = fallbackRendererProvider;
        this.valueSupplierRef = valueSupplierRef;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, recursiveMap, thirdPartyMap, firstPartyMap, fallbackRendererProvider, valueSupplierRef);
    }
}

package app.core;

/**
 * Binding of the renderer graphs over selfValue, paramsAlias, bannerClock, gateProvider, contextHolderRef, bannerBindingProvider: each call resolves the inputs and
 * hands out their values together.
 */
public final class BannerLoader implements Provider2 {
    public final InstanceProvider selfValue;
    public final Provider2 paramsAlias;
    public final Provider2 bannerClock;
    public final Provider2 gateProvider;
    public final AppContextHolder contextHolderRef;
    public final Provider2 bannerBindingProvider;

    public BannerLoader(InstanceProvider selfValue, Provider2 paramsAlias, Provider2 bannerClock, Provider2 gateProvider, AppContextHolder contextHolderRef, Provider2 bannerBindingProvider) {
        this.selfValue = selfValue;
        this.paramsAlias = paramsAlias;
        this.bannerClock = bannerClock;
        this.gateProvider = gateProvider;
        this.contextHolderRef = contextHolderRef;
        this.bannerBindingProvider = bannerBindingProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, selfValue, paramsAlias, bannerClock, gateProvider, contextHolderRef, bannerBindingProvider);
    }
}

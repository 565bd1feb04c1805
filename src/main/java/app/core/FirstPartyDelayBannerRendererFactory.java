package app.core;

/**
 * Binding of the renderer graphs over selfValue, bannerLoader, configProvider, delayTiming: each call resolves the inputs and
 * hands out their values together.
 */
public final class FirstPartyDelayBannerRendererFactory implements Provider2 {
    public final InstanceProvider selfValue;
    public final BannerLoader bannerLoader;
    public final Provider2 configProvider;
    public final Provider2 delayTiming;

    public FirstPartyDelayBannerRendererFactory(InstanceProvider selfValue, BannerLoader bannerLoader, Provider2 configProvider, Provider2 delayTiming) {
        this.selfValue = selfValue;
        this.bannerLoader = bannerLoader;
        this.configProvider = configProvider;
        this.delayTiming = delayTiming;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, selfValue, bannerLoader, configProvider, delayTiming);
    }
}

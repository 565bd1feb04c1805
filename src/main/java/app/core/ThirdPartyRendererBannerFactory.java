package app.core;

/**
 * Binding of the renderer graphs over dispatchAlias, thirdPartyRenderer, thirdPartySource, bannerMapper: each call resolves the inputs and
 * hands out their values together.
 */
public final class ThirdPartyRendererBannerFactory implements Provider2 {
    public final Provider2 dispatchAlias;
    public final Provider2 thirdPartyRenderer;
    public final Provider2 thirdPartySource;
    public final BannerMapper bannerMapper;

    public ThirdPartyRendererBannerFactory(Provider2 dispatchAlias, Provider2 thirdPartyRenderer, Provider2 thirdPartySource, BannerMapper bannerMapper) {
        this.dispatchAlias = dispatchAlias;
        this.thirdPartyRenderer = thirdPartyRenderer;
        this.thirdPartySource = thirdPartySource;
        this.bannerMapper = bannerMapper;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, dispatchAlias, thirdPartyRenderer, thirdPartySource, bannerMapper);
    }
}

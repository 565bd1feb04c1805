package app.core;

/**
 * Binding of the renderer graphs over contextHolderRef, delayBanner, bannerLoader, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class FirstPartyRendererBannerFactory implements Provider2 {
    public final AppContextHolder contextHolderRef;
    public final FirstPartyDelayBannerRendererFactory delayBanner;
    public final BannerLoader bannerLoader;
    public final int kind;

    public FirstPartyRendererBannerFactory(AppContextHolder contextHolderRef, FirstPartyDelayBannerRendererFactory delayBanner, BannerLoader bannerLoader, int kind) {
        this.contextHolderRef = contextHolderRef;
        this.delayBanner = delayBanner;
        this.bannerLoader = bannerLoader;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, contextHolderRef, delayBanner, bannerLoader);
    }
}

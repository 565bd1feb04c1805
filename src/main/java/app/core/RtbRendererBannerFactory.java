package app.core;

/**
 * Binding of the renderer graphs over dispatchProvider, rtbRenderer, selfBinding, classReader, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class RtbRendererBannerFactory implements Provider2 {
    public final Provider2 dispatchProvider;
    public final Provider2 rtbRenderer;
    public final SelfBinding selfBinding;
    public final VideoAdapterSource classReader;
    public final int kind;

    public RtbRendererBannerFactory(Provider2 dispatchProvider, Provider2 rtbRenderer, SelfBinding selfBinding, VideoAdapterSource classReader, int kind) {
        this.dispatchProvider = dispatchProvider;
        this.rtbRenderer = rtbRenderer;
        this.selfBinding = selfBinding;
        this.classReader = classReader;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, dispatchProvider, rtbRenderer, selfBinding, classReader);
    }
}

package app.core;

/**
 * Binding of the renderer graphs over dispatcher, requestProvider, rewardedSource, videoSource: each call resolves the inputs and
 * hands out their values together.
 */
public final class RewardedRenderer implements Provider2 {
    public final Provider2 dispatcher;
    public final Provider2 requestProvider;
    public final RewardedAdapterSource rewardedSource;
    public final VideoAdapterSource videoSource;

    public RewardedRenderer(Provider2 dispatcher, Provider2 requestProvider, RewardedAdapterSource rewardedSource, VideoAdapterSource videoSource) {
        this.dispatcher = dispatcher;
        this.requestProvider = requestProvider;
        this.rewardedSource = rewardedSource;
        this.videoSource = videoSource;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, dispatcher, requestProvider, rewardedSource, videoSource);
    }
}

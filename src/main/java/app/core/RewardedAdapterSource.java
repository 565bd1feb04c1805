package app.core;

/**
 * Binding of the renderer graphs over listener, selfProvider: each call resolves the inputs and
 * hands out their values together.
 */
public final class RewardedAdapterSource implements Provider2 {
    public final Provider2 listener;
    public final InstanceProvider selfProvider;

    public RewardedAdapterSource(Provider2 listener, InstanceProvider selfProvider) {
        this.listener = listener;
        this.selfProvider = selfProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, listener, selfProvider);
    }
}

package app.core;

/**
 * Binding of the renderer graphs over requestParamsProvider, selfValue: each call resolves the inputs and
 * hands out their values together.
 */
public final class SelfBinding implements Provider2 {
    public final Provider2 requestParamsProvider;
    public final InstanceProvider selfValue;

    public SelfBinding(Provider2 requestParamsProvider, InstanceProvider selfValue) {
        this.requestParamsProvider = requestParamsProvider;
        this.selfValue = selfValue;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, requestParamsProvider, selfValue);
    }
}

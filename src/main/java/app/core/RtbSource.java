package app.core;

/**
 * Binding of the renderer graphs over requestParams, selfInstance, rtbPackageModule, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class RtbSource implements Provider2 {
    public final Provider2 requestParams;
    public final InstanceProvider selfInstance;
    public final DataProvider rtbPackageModule;
    public final int kind;

    public RtbSource(Provider2 requestParams, InstanceProvider selfInstance, DataProvider rtbPackageModule, int kind) {
        this.requestParams = requestParams;
        this.selfInstance = selfInstance;
        this.rtbPackageModule = rtbPackageModule;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, requestParams, selfInstance, rtbPackageModule);
    }
}

package app.core;

/**
 * Binding of the renderer graphs over paramsAlias, selfValue, mapperClock, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class BannerMapper implements Provider2 {
    public final Provider2 paramsAlias;
    public final InstanceProvider selfValue;
    public final Provider2 mapperClock;
    public final int kind;

    public BannerMapper(Provider2 paramsAlias, InstanceProvider selfValue, Provider2 mapperClock, int kind) {
        this.paramsAlias = paramsAlias;
        this.selfValue = selfValue;
        this.mapperClock = mapperClock;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, paramsAlias, selfValue, mapperClock);
    }
}

package app.core;

/**
 * The network listener bound to the ad's context, the SDK version, the request and the ad unit's
 * request snapshot. Nothing in the graph shows what it is built into, so it hands out the bound
 * values of its inputs.
 */
public final class ContextInfoSource implements Provider2 {
    public final ValueProvider2 contextProvider;
    public final DataProvider versionSource;
    public final ResultProvider requestProvider;
    public final AppContextHolder requestSnapshot;

    public ContextInfoSource(ValueProvider2 contextProvider, DataProvider versionSource,
            ResultProvider requestProvider, AppContextHolder requestSnapshot) {
        this.contextProvider = contextProvider;
        this.versionSource = versionSource;
        this.requestProvider = requestProvider;
        this.requestSnapshot = requestSnapshot;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, this.contextProvider, this.versionSource.getInfo(),
                this.requestProvider.getTypedValue(), this.requestSnapshot.getResult());
    }
}

package app.core;

public final class DataProvider implements TypedSupplier, ContextLookup {
    public final ContextHolder provider;

    public DataProvider(ContextHolder provider) {
        this.provider = provider;
    }

    public final SdkVersionInfo getInfo() {
        SdkVersionInfo info = provider.loader;
        CsiUtils.requireNonNullProvides(info);
        return info;
    }

    /** The same SdkVersionInfo as getInfo(), for the factories that read it as data. */
    public final SdkVersionInfo getData() {
        return getInfo();
    }

    /** The same SdkVersionInfo as getInfo(), for the graphs that read it as a ContextLookup. */
    @Override
    public final SdkVersionInfo getDispatchInfo() {
        return getInfo();
    }

    /**
     * Same result as getInfo(); provider.loader is read again on each call.
     */
    @Override
    public final Object get() {
        SdkVersionInfo info = provider.loader;
        CsiUtils.requireNonNullProvides(info);
        return info;
    }
}

package app.core;

public final class DataProvider implements TypedSupplier {
    public final ContextHolder provider;

    public DataProvider(ContextHolder provider) {
        this.provider = provider;
    }

    public final SdkVersionInfo getInfo() {
        SdkVersionInfo info = provider.loader;
        CsiUtils.requireNonNullProvides(info);
        return info;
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

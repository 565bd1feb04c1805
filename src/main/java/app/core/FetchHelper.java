package app.core;

/**
 * Binding of the renderer graphs over fetchContextModule, packageNameSupplier, fetchPackageModule, keySource, valueSourceProvider, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class FetchHelper implements Provider2 {
    public final ContextProvider fetchContextModule;
    public final PackageNameSupplier packageNameSupplier;
    public final DataProvider fetchPackageModule;
    public final ObjectFactory5 keySource;
    public final Provider2 valueSourceProvider;
    public final int kind;

    public FetchHelper(ContextProvider fetchContextModule, PackageNameSupplier packageNameSupplier, DataProvider fetchPackageModule, ObjectFactory5 keySource, Provider2 valueSourceProvider, int kind) {
        this.fetchContextModule = fetchContextModule;
        this.packageNameSupplier = packageNameSupplier;
        this.fetchPackageModule = fetchPackageModule;
        this.keySource = keySource;
        this.valueSourceProvider = valueSourceProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, fetchContextModule, packageNameSupplier, fetchPackageModule, keySource, valueSourceProvider);
    }
}

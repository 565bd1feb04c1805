/*
 * A supplier that builds a new RequestBundle from five providers on every get call.
 */
package app.core;

public final class ObjectFactory6 implements TypedSupplier {
    public final ValueProvider2 clientProvider;
    public final ValueProvider2 dataProvider;
    public final ValueProvider2 keyProvider;
    public final ValueProvider2 metadataProvider;
    public final ValueProvider2 valueProvider;

    /**
     * The metadata and client fields are typed as ValueProvider2, but get casts them back to
     * AdInfoProvider and AppContextHolder. The constructor's parameter types are what keep those
     * casts valid.
     */
    public ObjectFactory6(ValueProvider2 dataProvider, AdInfoProvider metadataProvider, AppContextHolder clientProvider, ValueProvider2 keyProvider, ValueProvider2 valueProvider) {
        this.dataProvider = dataProvider;
        this.metadataProvider = metadataProvider;
        this.clientProvider = clientProvider;
        this.keyProvider = keyProvider;
        this.valueProvider = valueProvider;
    }

    @Override
    public final Object get() {
        // The providers are queried in argument order: data, metadata, client result, key, then
        // value. The last two must yield Strings.
        return new RequestBundle((LegacyAdLoader) this.dataProvider.get(), ((AdInfoProvider) this.metadataProvider).get(), ((AppContextHolder) this.clientProvider).getResult(), (String) this.keyProvider.get(), (String) this.valueProvider.get());
    }
}

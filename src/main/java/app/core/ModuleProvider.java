/*
 * Builds a new PlayerLoaderFactory on each get call from three sources: the AppComponent2 from the
 * config provider, a ComponentBuilder2 filled with the context, request and extras from the
 * settings provider's parameters, and the SignalConfig from the factory provider.
 */
package app.core;

public final class ModuleProvider implements TypedSupplier {
    public final ValueProvider2 factoryProvider;
    public final ValueProvider2 configProvider;
    public final ValueProvider2 settingsProvider;

    @Override
    public final Object get() {
        AppComponent2 settings = (AppComponent2) configProvider.get();
        // Of the three providers, only configProvider has get called; the other two are cast to
        // their concrete types and their fields are read directly. The casts hold because the
        // constructor accepts only ConfigFactory and FieldSupplier2 for those fields.
        AdRequestParams2 params = ((ConfigFactory) settingsProvider).source;
        ComponentBuilder2 builder = new ComponentBuilder2();
        builder.context = params.context;
        builder.listener = params.request;
        builder.holder = params.extras;
        SignalConfig config = ((FieldSupplier2) factoryProvider).value;
        return new PlayerLoaderFactory(settings, builder, config);
    }

    public ModuleProvider(ValueSupplier configProvider, ConfigFactory settingsProvider, FieldSupplier2 factoryProvider) {
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.factoryProvider = factoryProvider;
    }
}

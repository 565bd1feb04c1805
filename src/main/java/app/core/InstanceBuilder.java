package app.core;

/**
 * Binding of the renderer graphs over mediator, contextLookup, jsonMapper, superProvider, networkClient, fieldSupplier, constants, breakProvider, continueProvider: each call resolves the inputs and
 * hands out their values together.
 */
public final class InstanceBuilder implements Provider2 {
    public final ValueProvider2 mediator;
    public final ContextLookup contextLookup;
    public final JsonHolder jsonMapper;
    public final Provider2 superProvider;
    public final ValueProvider2 networkClient;
    public final FieldSupplier fieldSupplier;
    public final ValueProvider2 constants;
    public final Provider2 breakProvider;
    public final Provider2 continueProvider;

    public InstanceBuilder(ValueProvider2 mediator, ContextLookup contextLookup, JsonHolder jsonMapper, Provider2 superProvider, ValueProvider2 networkClient, FieldSupplier fieldSupplier, ValueProvider2 constants, Provider2 breakProvider, Provider2 continueProvider) {
        this.mediator = mediator;
        this.contextLookup = contextLookup;
        this.jsonMapper = jsonMapper;
        this.superProvider = superProvider;
        this.networkClient = networkClient;
        this.fieldSupplier = fieldSupplier;
        this.constants = constants;
        this.breakProvider = breakProvider;
        this.continueProvider = continueProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, mediator, contextLookup, jsonMapper, superProvider, networkClient, fieldSupplier, constants, breakProvider, continueProvider);
    }
}

/*
 * Keeps nine inputs of the renderer graphs fixed at construction and, on each get, passes them in
 * one fixed order after a leading 0 to BoundValues.of, returning whatever that builds. Nothing is
 * computed or checked here; the class only carries the values from its constructor to that call.
 */
package app.core;

/**
 * Binding of the renderer graphs over visibilityTracker, packageModule, encoder, adapterRegistryProvider, listener, adapterContext, defaultFormat, uiExecutorProvider, threadPoolProvider: each call resolves the inputs and
 * hands out their values together.
 */
public final class AdapterFactoryModule implements Provider2 {
    public final Object visibilityTracker;
    public final Object packageModule;
    public final TemplateEncoder encoder;
    public final Provider2 adapterRegistryProvider;
    public final Object listener;
    public final FieldSupplier adapterContext;
    public final Object defaultFormat;
    public final Provider2 uiExecutorProvider;
    public final Provider2 threadPoolProvider;

    /**
     * Each argument is stored as given, with no null checks, so a null input reaches
     * BoundValues.of unchanged.
     */
    public AdapterFactoryModule(Object visibilityTracker, Object packageModule, TemplateEncoder encoder, Provider2 adapterRegistryProvider, Object listener, FieldSupplier adapterContext, Object defaultFormat, Provider2 uiExecutorProvider, Provider2 threadPoolProvider) {
        this.visibilityTracker = visibilityTracker;
        this.packageModule = packageModule;
        this.encoder = encoder;
        this.adapterRegistryProvider = adapterRegistryProvider;
        this.listener = listener;
        this.adapterContext = adapterContext;
        this.defaultFormat = defaultFormat;
        this.uiExecutorProvider = uiExecutorProvider;
        this.threadPoolProvider = threadPoolProvider;
    }

    @Override
    public final Object get() {
        // The argument order follows the field order; swapping two arguments changes which value
        // lands in which position of the result.
        return BoundValues.of(0, visibilityTracker, packageModule, encoder, adapterRegistryProvider, listener, adapterContext, defaultFormat, uiExecutorProvider, threadPoolProvider);
    }
}

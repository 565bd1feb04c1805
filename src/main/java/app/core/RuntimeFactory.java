package app.core;

/**
 * Provides a ContextHolder2 around the context of the app component's context module; each call
 * builds a new one.
 */
public final class RuntimeFactory implements FactorySource {
    public final ContextHolder contextHolder;

    public RuntimeFactory(ContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override
    public final Object get() {
        return new ContextHolder2(this.contextHolder.context);
    }
}

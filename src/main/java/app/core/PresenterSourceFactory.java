/*
 * Asks the provider for a presenter on every get and rejects a null result before returning it.
 */
package app.core;

/**
 * Hands out the presenter its provider builds.
 */
public final class PresenterSourceFactory implements TypedSupplier {
    public final ValueProvider2 presenterProvider;

    public PresenterSourceFactory(ValueProvider2 presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached here, so each call returns whatever the provider returns.
        Object presenter = this.presenterProvider.get();
        Checks.requireNonNullProvides(presenter);
        return presenter;
    }
}

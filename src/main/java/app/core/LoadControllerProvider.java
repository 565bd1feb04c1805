package app.core;

/**
 * The load controller module as a provider: each call builds the controller anew.
 */
public final class LoadControllerProvider implements Provider2 {
    public final LoadControllerModule module;

    public LoadControllerProvider(LoadControllerModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return this.module.get();
    }
}

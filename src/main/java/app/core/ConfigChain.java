package app.core;

/**
 * Binding of the renderer graphs over jsonMapper, superProvider, filter, executor, listener, renderer: each call resolves the inputs and
 * hands out their values together.
 */
public final class ConfigChain implements Provider2 {
    public final JsonHolder jsonMapper;
    public final Provider2 superProvider;
    public final ValueProvider2 filter;
    public final ValueProvider2 executor;
    public final AppContextHolder listener;
    public final ValueProvider2 renderer;

    public ConfigChain(JsonHolder jsonMapper, Provider2 superProvider, ValueProvider2 filter, ValueProvider2 executor, AppContextHolder listener, ValueProvider2 renderer) {
        this.jsonMapper = jsonMapper;
        this.superProvider = superProvider;
        this.filter = filter;
        this.executor = executor;
        this.listener = listener;
        this.renderer = renderer;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, jsonMapper, superProvider, filter, executor, listener, renderer);
    }
}

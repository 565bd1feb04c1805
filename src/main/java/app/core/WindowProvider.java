package app.core;

/**
 * Binding of the renderer graphs over requestParams: each call resolves the inputs and
 * hands out their values together.
 */
public final class WindowProvider implements Provider2 {
    public final Provider2 requestParams;

    public WindowProvider(Provider2 requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, requestParams);
    }
}

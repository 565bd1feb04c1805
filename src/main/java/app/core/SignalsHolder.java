package app.core;

/**
 * Binding of the renderer graphs over errorHandler: each call resolves the inputs and
 * hands out their values together.
 */
public final class SignalsHolder extends BuilderSource implements Provider2 {
    public final JsEngineErrorHandler errorHandler;

    public SignalsHolder(JsEngineErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, errorHandler);
    }
}

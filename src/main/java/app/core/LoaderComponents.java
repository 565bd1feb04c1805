package app.core;

/**
 * Binding of the renderer graphs over appComponent, selfRef, requestParams, callback: each call resolves the inputs and
 * hands out their values together.
 */
public final class LoaderComponents implements Provider2 {
    public final AppComponent appComponent;
    public final RendererComponents selfRef;
    public final Object requestParams;
    public final Object callback;

    public LoaderComponents(AppComponent appComponent, RendererComponents selfRef, Object requestParams, Object callback) {
        this.appComponent = appComponent;
        this.selfRef = selfRef;
        this.requestParams = requestParams;
        this.callback = callback;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, appComponent, selfRef, requestParams, callback);
    }
}

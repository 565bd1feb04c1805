/*
 * Creates a presented session from connection info and a bundle. Each onCreate call writes both
 * values into the one shared requestState builder, wraps it in request parameters, and adds the
 * stored settings and error handler to a fresh session store. It then builds the store into a
 * renderer registry and presents the renderer's own request. Because the builder is shared, a
 * later call overwrites the values an earlier call stored.
 */
package app.core;

import android.os.Bundle;

public final class MediaSessionFactory extends BaseScreen {
    public final SignalConfig listener;
    public final JsEngineErrorHandler loader;
    public final ComponentBuilder2 requestState;
    public final AppComponent2 engine;

    public MediaSessionFactory(AppComponent2 engine, ComponentBuilder2 requestState, JsEngineErrorHandler loader, SignalConfig listener) {
        this.engine = engine;
        this.requestState = requestState;
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public final TaggedFuture onCreate(ConnectionInfo connectionInfo, Bundle bundle) {

        SessionStore builder = this.engine.createSessionStore();
        ComponentBuilder2 sessionImpl = this.requestState;
        // These writes change the shared builder in place rather than a copy.
        sessionImpl.listener = connectionInfo;
        sessionImpl.holder = bundle;

        builder.requestParams = new AdRequestParams2(sessionImpl);

        builder.settings = this.listener;
        builder.errorHandler = this.loader;

        RendererRegistry c = builder.build();
        Presenter presenter = c.getRenderer();
        return presenter.present(presenter.getRequest());
    }
}

/*
 * Builds a fresh component graph on each `onCreate` and presents the renderer's own request. The
 * connection info and bundle are written into the shared `state` builder. That builder then backs
 * the settings provider, and the stored listener and router fill the logger and listener slots.
 */
package app.core;

import android.os.Bundle;

public final class SessionCreator extends BaseScreen {
    public final AppComponent2 session;
    public final EventBus router;
    public final ComponentBuilder2 state;
    public final SignalConfig listener;

    public SessionCreator(AppComponent2 session,
                          EventBus router, ComponentBuilder2 state,
                          SignalConfig listener) {
        this.session = session;
        this.router = router;
        this.state = state;
        this.listener = listener;
    }

    @Override
    public final TaggedFuture onCreate(ConnectionInfo connectionInfo, Bundle bundle) {
        ServiceComponentProvider componentProvider = session.createClock();
        ComponentBuilder2 state = this.state;
        // `state` is shared across calls, so each `onCreate` overwrites the listener and holder
        // set by the previous call.
        state.listener = connectionInfo;
        state.holder = bundle;
        componentProvider.settingsProvider = new AdRequestParams2(state);
        componentProvider.loggerProvider = this.listener;
        componentProvider.listenerRegistry = this.router;
        // Each graph gets its own session holder, starting empty.
        componentProvider.sessionRegistry = new ObjectHolder((Object) null);
        Presenter presenter = componentProvider.build().getRenderer();
        // The presenter is handed the request it supplies itself; the returned future is the
        // presentation result.
        return presenter.present(presenter.getRequest());
    }
}

package app.core;

import android.os.Bundle;

public final class SessionCreator extends BaseScreen {
    public final ResourceLoader session;
    public final EventBus router;
    public final ComponentBuilder2 state;
    public final SignalConfig listener;

    public SessionCreator(ResourceLoader session,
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
        state.listener = connectionInfo;
        state.holder = bundle;
        componentProvider.requestParams = new AdRequestParams2(state);
        componentProvider.signalConfig = this.listener;
        componentProvider.eventBus = this.router;
        componentProvider.holder = new ObjectHolder((Object) null);
        Presenter presenter = componentProvider.prepare().build();
        return presenter.present(presenter.getRequest());
    }
}

package app.core;

/**
 * The Session of one rewarded load: the component built for its parameters and the request it
 * was built for. execute() hands back the load's state (the component's presenter, the request's
 * response holder, this session); get() hands back the component.
 */
public final class RewardedAdSession extends AdResult {
    public final RendererComponent component;
    public final ConnectionInfo request;

    public RewardedAdSession(RendererComponent component, ConnectionInfo request) {
        this.component = component;
        this.request = request;
    }

    @Override
    public final Object execute() {
        RequestInfo state = new RequestInfo();
        state.presenter = this.component.getBinder();
        state.responseHolder = new AdResponseHolder(this.request.adResponse, this.request.adUnitId, this.request.adState);
        state.session = this;
        return state;
    }

    @Override
    public final Object get() {
        return this.component;
    }
}

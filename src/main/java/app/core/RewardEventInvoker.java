package app.core;

/** Hands an earned reward, with its event name and parameters, to a {@link LifecycleCallbacks}. */
public final class RewardEventInvoker implements RemoteResultHandler {
    public final Payload reward;
    public final String eventName;
    public final String eventParams;
    public final int kind;

    public RewardEventInvoker(Payload reward, String eventName, String eventParams, int kind) {
        this.reward = reward;
        this.eventName = eventName;
        this.eventParams = eventParams;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object listener) {
        ((LifecycleCallbacks) listener).onEvent(this.reward, this.eventName, this.eventParams);
    }
}

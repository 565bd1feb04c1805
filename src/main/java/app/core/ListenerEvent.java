package app.core;

/**
 * The event a {@link ReadyListenerSet} hands to each listener when the ad closes: tells the
 * listener {@link LifecycleCallbacks#onExit()}.
 */
public final class ListenerEvent implements Callback {
    public static final ListenerEvent PRIMARY = new ListenerEvent();

    @Override
    public final void accept(Object listener) {
        ((LifecycleCallbacks) listener).onExit();
    }
}

package app.core;

/**
 * Tells a {@link LifecycleEvents} listener that the ad stopped.
 */
public final class StopAction implements Callback {
    public static final StopAction INSTANCE = new StopAction();

    @Override
    public final void accept(Object listener) {
        ((LifecycleEvents) listener).onStop();
    }
}

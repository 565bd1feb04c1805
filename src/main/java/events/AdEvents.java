package events;

import app.core.Callback;
import app.core.LifecycleCallbacks;

/** Events a listener set hands to its lifecycle listeners. */
public final class AdEvents {
    /** The reward side failed: each listener hears {@link LifecycleCallbacks#onFinish2()}. */
    public static final Callback FAILED = listener -> ((LifecycleCallbacks) listener).onFinish2();

    private AdEvents() {
    }
}

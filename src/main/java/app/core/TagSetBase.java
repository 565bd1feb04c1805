package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * A set of listeners, each with the executor its events run on. dispatch hands an event to every
 * listener on that listener's executor; a listener that throws does not stop the others. The event
 * is a Callback or a Callback3 called with the listener.
 */
public class TagSetBase {
    public final Map<Object, Executor> listeners = new HashMap<>();

    public TagSetBase(Set<AdRequest> set) {
        for (AdRequest entry : set) {
            addListener(entry.listener, entry.executor);
        }
    }

    public final synchronized void addListener(Object listener, Executor executor) {
        this.listeners.put(listener, executor);
    }

    public final void dispatch(final Callback event) {
        dispatch((Object) event);
    }

    public final synchronized void dispatch(final Object event) {
        for (Map.Entry<Object, Executor> entry : this.listeners.entrySet()) {
            final Object listener = entry.getKey();
            entry.getValue().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (event instanceof Callback) {
                            ((Callback) event).accept(listener);
                        } else {
                            ((Callback3) event).accept(listener);
                        }
                    } catch (Throwable t) {
                        app.core2.ServiceLocator.INSTANCE.clock.logError("EventEmitter.notify", t);
                    }
                }
            });
        }
    }
}

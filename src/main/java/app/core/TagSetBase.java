package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * A set of listeners, each with the executor its events run on. dispatch hands an event to every
 * listener on that listener's executor; a listener that throws does not stop the others.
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

    public final synchronized void dispatch(final Callback event) {
        for (Map.Entry<Object, Executor> entry : this.listeners.entrySet()) {
            final Object listener = entry.getKey();
            entry.getValue().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        event.accept(listener);
                    } catch (Throwable t) {
                        app.core2.ServiceLocator.INSTANCE.clock.logError("EventEmitter.notify", t);
                    }
                }
            });
        }
    }
}

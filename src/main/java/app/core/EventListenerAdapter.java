package app.core;

import java.util.Map;

/**
 * Forwards events to the ClickHandler's executor when the handler accepts the event's parameters.
 */
public final class EventListenerAdapter implements ClickListener {
    public final ClickHandler clickHandler;
    
    public EventListenerAdapter(final ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public final void onEvent(Object obj, Map affiliates) {
        // Events whose affiliates the handler rejects are dropped. Accepted ones run later on the
        // handler's executor, not on the calling thread.
        if (ClickHandler.shouldHandle(clickHandler, affiliates)) {
            clickHandler.executor.execute(new TaskRunnable3(1, this));
        }
    }
}

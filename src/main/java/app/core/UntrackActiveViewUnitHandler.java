/*
 * Reacts to a script event by calling registerUnits on the tracker the shared handlers hold; owner
 * and params are unused.
 */
package app.core;

import java.util.Map;

/** Handles "/untrackActiveViewUnit" from the script: the tracker drops its handlers. */
public final class UntrackActiveViewUnitHandler implements ClickListener {
    public final ActiveViewHandlers handlers;

    public UntrackActiveViewUnitHandler(ActiveViewHandlers handlers) {
        this.handlers = handlers;
    }

    @Override
    public final void onEvent(Object owner, Map params) {
        ActiveViewTracker tracker = this.handlers.tracker;
        // With no tracker set, the event is ignored.
        if (tracker != null) {
            tracker.registerUnits();
        }
    }
}

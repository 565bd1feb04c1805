package app.core;

import java.util.Map;

/** Handles "/updateActiveView" from the script: the tracker sends a fresh update. */
public final class UpdateActiveViewHandler implements ClickListener {
    public final ActiveViewHandlers handlers;

    public UpdateActiveViewHandler(ActiveViewHandlers handlers) {
        this.handlers = handlers;
    }

    @Override
    public final void onEvent(Object owner, Map params) {
        ActiveViewTracker tracker = this.handlers.tracker;
        if (tracker != null) {
            tracker.sendActiveViewUpdate();
        }
    }
}

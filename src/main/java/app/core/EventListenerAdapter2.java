/*
 * Click event listener that forwards every event to its owner's click handler; the map argument is
 * ignored.
 */
package app.core;

import java.util.Map;

public final class EventListenerAdapter2 implements ClickListener {
    public final ClickOwner owner;

    public EventListenerAdapter2(ClickOwner clickOwner) {
        this.owner = clickOwner;
    }

    @Override
    public final void onEvent(Object obj, Map map) {
        // The cast fails if the event object is not a ClickListenerHolder.
        ClickListenerHolder clickListenerHolder = (ClickListenerHolder) obj;
        this.owner.clickHandler.handleClick();
    }
}

package app.core;

import java.util.Map;

/**
 * A message handler that passes each message on to the listener it wraps. Two adapters around the
 * same listener are equal, so one built to remove a handler matches the one that was added.
 */
public class ListenerAdapter implements ClickListener {
    public final ClickListener listener;

    public ListenerAdapter(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onEvent(Object owner, Map params) {
        this.listener.onEvent(owner, params);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ListenerAdapter && ((ListenerAdapter) other).listener == this.listener;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.listener);
    }
}

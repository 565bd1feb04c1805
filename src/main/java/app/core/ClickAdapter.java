package app.core;

/**
 * The listener-set entry for an ad view: it keeps the view whose events the set's listeners hear.
 */
public final class ClickAdapter {
    public final ClickListenerHolder listenerHolder;

    public ClickAdapter(ClickListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
    }
}

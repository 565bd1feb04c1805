/*
 * Listener set over a given Set that sends ListenerEvent.PRIMARY through the inherited dispatch.
 */
package app.core;

import java.util.Set;

public final class ReadyListenerSet extends TagSetBase {
    public final void notifyPrimaryListeners() {
        this.dispatch(ListenerEvent.PRIMARY);
    }

    public ReadyListenerSet(Set set) {
        super(set);
    }
}

/*
 * Listener set over a given Set that, on onAdOpened, sends SecondaryEvent.INSTANCE through the
 * inherited dispatch.
 */
package app.core;

import java.util.Set;

public final class SecondaryReadyListenerSet extends TagSetBase implements OverlayEventListener {

    public SecondaryReadyListenerSet(final Set set) {
        super(set);
    }

    @Override
    public final void onAdOpened() {
        this.dispatch(SecondaryEvent.INSTANCE);
    }

}

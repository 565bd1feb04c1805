package app.core;

import java.util.Set;

/**
 * A listener set of its own type; TagSetBase does the work. The banner manager also registers it
 * as a listener: it hands an error (onEvent) or an opened ad (onAdOpened) on to its listeners.
 */
public final class AdListenerSet extends TagSetBase implements AdListener, OverlayEventListener, EventListener2 {
    public AdListenerSet(Set set) {
        super(set);
    }

    @Override
    public final void onEvent(ads.client.ResponseInfoParcel info) {
        dispatch(new EventTask(1, info));
    }

    @Override
    public final void onAdOpened() {
        dispatch(SecondaryEvent.INSTANCE);
    }
}

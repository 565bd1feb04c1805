package app.core;

import java.util.Set;

import ads.client.OverlayCallbacks;

public final class SetListenerSet extends TagSetBase implements OverlayCallbacks, PendingSetProvider {
    public SetListenerSet(Set set) {
        super(set);
    }

    @Override
    public final void onAdClicked() {
        dispatch(OverlayEvents.CLOSED);
    }

    /** The session ended: hands OverlayEvents.CLOSED to every listener, as onAdClicked does. */
    public final void finish() {
        dispatch(OverlayEvents.CLOSED);
    }
}

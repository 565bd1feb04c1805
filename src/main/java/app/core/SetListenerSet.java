package app.core;

import java.util.Set;

import ads.client.OverlayCallbacks;

public final class SetListenerSet extends TagSetBase implements OverlayCallbacks {
    public SetListenerSet(Set set) {
        super(set);
    }

    @Override
    public final void onAdClicked() {
        dispatch(OverlayEvents.CLOSED);
    }
}

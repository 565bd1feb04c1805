/*
 * Forwards each visibility change to the web bridge as an onAdVisibilityChanged event.
 */
package app.core;

import java.util.HashMap;

/**
 * Reports ad visibility changes to the AdWebContract.
 */
public final class VisibilityReporter implements ViewEventSink {
    public final AdWebContract bridge;

    public VisibilityReporter(AdWebContract bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onVisibilityChanged(EventPayload event) {
        EventListener listener = this.bridge;
        HashMap<String, String> params = new HashMap<>();
        // Visibility is sent as a string flag, e.g. a visible view sends isVisible=1 and a hidden
        // one isVisible=0.
        params.put("isVisible", event.visible ? "1" : "0");
        listener.onEventMap("onAdVisibilityChanged", params);
    }
}

/*
 * On a click event, tells a connected overlay controller to collapse. It sends an event with code
 * 2 to the overlay service and then fires onLMDOverlayCollapse with empty parameters. If the
 * controller is not connected or has no channel, it only logs a warning.
 */
package app.core;

import app.core.AdsLog;
import app.core2.ServiceLocator;
import ads.overlay.OverlayController;
import java.util.HashMap;
import java.util.Map;

public final class OverlayCollapseHandler implements ClickListener {
    @Override
    public final void onEvent(Object sender, Map data) {
        AdWebContract bridge = (AdWebContract) sender;

        OverlayController c = ServiceLocator.INSTANCE.images;
        if (c.connected) {
            ServiceCallbackAdapter adapter = c.channel;
            if (adapter != null) {
                OverlayEvent params = c.createEvent();
                ((OverlayService) adapter.source).send(params, c.id, 2);
                c.sendEvent("onLMDOverlayCollapse", new HashMap<>());
                return;
            }
        }
        AdsLog.warn("LastMileDelivery not connected");
    }
}

/*
 * Handles a click by asking the shared overlay controller to expand its overlay. When the
 * controller is connected and has a channel, it sends a new overlay event with the controller's id
 * and code 1, then dispatches onLMDOverlayExpand with an empty map.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

import ads.overlay.EventTypes;
import ads.overlay.OverlayController;
import app.core2.ServiceLocator;

public final class LastMileOverlayExpandHandler implements ClickListener {
   @Override
   public final void onEvent(Object adBinder, Map config) {
      ClickListenerHolder adBinder1 = (ClickListenerHolder) adBinder;
      OverlayController aom = ServiceLocator.INSTANCE.images;
      if (aom.connected) {
         ServiceCallbackAdapter client = aom.channel;
         if (client != null) {
            OverlayEvent currentEvent = aom.createEvent();
            EventTypes.OverlayId creationContext = aom.id;
            ((OverlayService)client.source).send(currentEvent, creationContext, 1);
            aom.dispatch("onLMDOverlayExpand", new HashMap());
            return;
         }
      }
      // Reached when the controller is not connected or its channel is null; nothing is sent.
      AdsLog.warn("LastMileDelivery not connected");
   }
}

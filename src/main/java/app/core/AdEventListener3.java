/*
 * Handles the string result of an asynchronous call for an ad request: a non-offline request hands
 * it to a ResourceLoader, and an offline one is logged as a SessionEvent in AdSettings. The two
 * constructors put different types into the same Object fields, so onSuccess only works after the
 * first constructor and getAdData only after the second.
 */
package app.core;

import ads.client.Components;

import app.core2.ServiceLocator;

public final class AdEventListener3 implements ResultCallback2 {
  public final Object config;
  public Object handler;
  public Object listener;

  public AdEventListener3(ClickListenerHolder holder, ResourceLoader handler, AdSettings settings) {
    config = holder;
    this.handler = handler;
    listener = settings;
  }

  public AdEventListener3(KeyState holder, RequestSpec handler, String network) {
    config = holder;
    this.handler = handler;
    // A null network falls back to a fixed adapter class name.
    listener = network == null ? "com.google.ads.mediation.admob.AdMobAdapter" : network;
  }

  public MediaDescription getAdData() {
    return (MediaDescription) ((KeyState)config).state.description;
  }

  @Override
  public void onFailure(Throwable th) {}

  @Override
  public void onSuccess(Object value) {
    String response = (String) value;
    boolean cr;
    int eventType;
    // Non-offline ads fetch the response right away; offline ads only record a SessionEvent.
    if (!((ClickListenerHolder)config).getAdRequestInfo().isOfflineAd) {
      ((ResourceLoader)handler).fetch(response, null);
    } else {
      long currentTimeMillis = System.currentTimeMillis();
      String adUnitId = ((ClickListenerHolder)config).getWebLoader().sessionId;
      if (ServiceLocator.INSTANCE.router.isAvailable(((ClickListenerHolder)config).getContext())) {
        // Type 2 is chosen at once when the router is available for the context; otherwise type 1
        // stays unless the BUFFER_KEY flag and bufferClickUrlAsReadyToPing are both true.
        eventType = 2;
      } else {
        eventType = 1;
        ConfigFlag settingKey = AdConstants.BUFFER_KEY;
        cr = (Boolean)Components.instance.thirdHelper.get(settingKey);
        if (cr
                && ((ClickListenerHolder)config).getAdRequestInfo().bufferClickUrlAsReadyToPing) {
                  eventType = 2;
                }
      }
      SessionEvent event = new SessionEvent(currentTimeMillis, adUnitId, response, eventType);
      ((AdSettings)listener).record(event);
    }
  }
}

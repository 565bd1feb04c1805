package app.core;

import ads.client.Components;

import app.runtime.AdRuntime;

/**
 * The two constructors give the fields different types. getAdData needs the KeyState constructor
 * and onSuccess needs the ClickListenerHolder one, since each casts the fields.
 */
public final class AdEventListener3 implements ResultCallback2<String> {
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
    return (MediaDescription) ((KeyState)config).state.value;
  }

  @Override
  public void onFailure(Throwable th) {}

  @Override
  public void onSuccess(String response) {
    boolean cr;
    int eventType;
    // Non-offline ads fetch the response right away; offline ads only record a SignalEvent.
    if (!((ClickListenerHolder)config).getAdConfig().isOfflineAd) {
      ((ResourceLoader)handler).fetch(response, null);
    } else {
      long currentTimeMillis = System.currentTimeMillis();
      String adUnitId = ((ClickListenerHolder)config).getRequest().adUnitId;
      // eventType is 2 when the clock is available. Otherwise it is 1, unless the buffer setting
      // and bufferClickUrlAsReadyToPing are both true.
      if (AdRuntime.instance.clock.isAvailable(((ClickListenerHolder)config).getContext())) {
        eventType = 2;
      } else {
        eventType = 1;
        ConfigFlag settingKey = AdConstants.BUFFER_KEY;
        cr = (Boolean)Components.instance.thirdHelper.get(settingKey);
        if (cr
                && ((ClickListenerHolder)config).getAdConfig().bufferClickUrlAsReadyToPing) {
                  eventType = 2;
                }
      }
      SignalEvent event = new SignalEvent(currentTimeMillis, adUnitId, response, eventType);
      ((AdSettings)listener).record(event);
    }
  }
}

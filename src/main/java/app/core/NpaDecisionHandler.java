/*
 * Stores an incoming decision and its timestamp in the settings store. Nothing is stored when a
 * global flag turns handling off or when the timestamp is older than the one already stored.
 */
package app.core;

import ads.client.Components;
import app.core.AdLogger;
import app.ads.AdSettingsStore;

public final class NpaDecisionHandler {

  public final Clock config;
  public final AdSettingsStore timer;
  public final InstanceIdProvider lock;

  public NpaDecisionHandler(
      Clock config, AdSettingsStore timer, InstanceIdProvider lock) {
    this.config = config;
    this.timer = timer;
    this.lock = lock;
  }

  public final void onDecision(int decision, long timestamp) {

    if (((Boolean)
        Components.instance.thirdHelper.get(AdConstants.NPA_DEFAULT))) {
      return;
    }

    // Equal timestamps are accepted; e.g. a stored 1000 and an incoming 900 give -100, and the
    // call is ignored.
    if (timestamp - timer.getNpaDecisionTime() < 0) {
      AdsLog.warn(
          "Receiving npa decision in the past, ignoring.");
      return;
    }

    // With the NPA_KEY flag off, -1 is stored in place of the decision, but the timestamp is still
    // recorded.
    if (!((Boolean)
        Components.instance.thirdHelper.get(AdConstants.NPA_KEY))) {
      timer.setNpaDecision(-1);
      timer.setNpaDecisionTime(timestamp);
    } else {
      timer.setNpaDecision(decision);
      timer.setNpaDecisionTime(timestamp);
    }

    if (((Boolean)
        Components.instance.thirdHelper.get(AdConstants.NPA_KEY))) {

      synchronized (lock.monitor) {}
    }
  }
}

/*
 * Receives broadcasts and passes each one to every receiver in a ScreenStateReceiver registry
 * whose IntentFilter has the broadcast's action.
 */
package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/** Forwards a broadcast to every registered receiver whose filter matches its action. */
public final class BroadcastDispatcher extends BroadcastReceiver {
  public final ScreenStateReceiver registry;

  public BroadcastDispatcher(ScreenStateReceiver registry) {
    this.registry = registry;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // The registry's monitor is held for the whole dispatch. Matching receivers are copied into a
    // list before any of them runs.
    synchronized (registry) {
      ArrayList receivers = new ArrayList();
      for (Map.Entry e : (Set<Map.Entry>) registry.receivers.entrySet()) {
        if (((IntentFilter) e.getValue()).hasAction(intent.getAction())) {
          receivers.add((BroadcastReceiver) e.getKey());
        }
      }
      int i = 0;
      for (int n = receivers.size(); i < n; ++i) {
        ((BroadcastReceiver) receivers.get(i)).onReceive(context, intent);
      }
    }
  }
}

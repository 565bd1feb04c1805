/*
 * On any broadcast, clears the debug-logging and fake-ad-id flags under the shared settings lock
 * and logs a warning, then has AdsHelper refresh debug logging for the context after the lock is
 * released.
 */
package app.ads;

import app.core.AdsHelper;
import app.core.AdsLog;
import app.core.AdDebugSettings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class DebugLoggingReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    synchronized (AdDebugSettings.lock) {
      AdDebugSettings.enabled = false;
      AdDebugSettings.isAdIdFake = false;
      AdsLog.warn("Ad debug logging enablement is out of date.");
    }
    AdsHelper.updateDebugLogging(context);
  }
}

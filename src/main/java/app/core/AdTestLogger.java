/*
 * Writes log hints for ad requests. For a non-test request, it prints the device id hash so the
 * device can be registered for test ads. For a load failure, it logs the id and message locally
 * and, for every id except 3, also hands the message and throwable to the service locator's error
 * logging.
 */
package app.core;

import android.content.Context;

import ads.client.AdManager;
import app.core2.ServiceLocator;

/** Logs the requests of test ads. */
public final class AdTestLogger {

  /** Logs the testing device hashed id. */
  public static void logTestDeviceHint(Context context, boolean isTestRequest) {
    if (isTestRequest) {
      AdsLog.info("This request is sent from a test device.");
    } else {
      AdRequestUtil requestUtil = AdManager.instance.requestUtil;

      String id = AdRequestUtil.getDeviceIdHash(context);
      AdsLog.info(
          "Use "
              + "RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList(\""
              + id
              + "\")) to get test ads on this device.");
    }
  }

  public static void logLoadFailure(int errorId, String errorMessage, Throwable e) {
    AdsLog.info("Ad failed to load : " + errorId);
    AdsLog.errorWithThrowable(errorMessage, e);

    switch (errorId) {
      // Error id 3 is logged only locally and is not forwarded to the locator.
      case 3:
        return;
      default:
        ServiceLocator.INSTANCE
            .clock
            .logError(errorMessage, e);
    }
  }
}

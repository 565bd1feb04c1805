/*
 * A Runnable that looks up the advertising ID info on whichever thread runs it. It completes the
 * given future with the result, or with the exception when the lookup fails.
 */
package app.core;

import android.content.Context;

import java.io.IOException;

import app.services.ServicesUnavailableException;
import app.timeout.AdvertisingIdClient;

public final class AdvertisingIdFetcher implements Runnable {

  public final SettableResultFuture listener;
  public final Context context;

  public AdvertisingIdFetcher(Context context, SettableResultFuture listener) {
    this.context = context;
    this.listener = listener;
  }

  @Override
  public final void run() {
    // Only IOException, IllegalStateException and ServicesUnavailableException are caught; any
    // other exception leaves run with the future still unset.
    try {
      AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
      listener.setResult(info);
    } catch (IOException | IllegalStateException | ServicesUnavailableException e) {

      listener.setException(e);
      AdsLog.errorWithThrowable("Exception while getting advertising Id info", e);
    }
  }
}

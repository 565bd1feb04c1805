package app.core;

import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;

import app.connection.ConnectionFailure;
import app.runtime.AppContext;

/**
 * Requests a banner ad from the remote service through RemoteAdClient.
 */
public final class RemoteAdRequestTask extends RemoteAdRequestBase {

  public RemoteAdRequestTask(Context context) {
    Looper looper = AppContext.INSTANCE.permissions.getLooper();
    client = new RemoteAdClient(context, looper, this, this);
  }

  @Override
  public final void onConnected() {
    synchronized (lock) {
      // The started flag, set under lock, makes the request go out only once, even if connect
      // repeats.
      if (!started) {
        started = true;
        try {
          ((RemoteRequestService) client.getService())
              .requestBannerAd(request, new RemoteRequestCallback(this));
        } catch (RemoteException | IllegalArgumentException exception) {
          // Every failure is reported as AdRequestError 1; unexpected throwables are also logged.
          listener.fail(new AdRequestError(1));
        } catch (Throwable thr) {
          AppContext.INSTANCE.logger.report("RemoteAdRequestClientTask.onConnected", thr);
          listener.fail(new AdRequestError(1));
        }
      }
    }
  }

  @Override
  public final void onConnectionFailed(ConnectionFailure connectionResult) {
    AdsLog.debug("Cannot connect to remote service, fallback to local instance.");
    // Connection failure reports the same error code.
    listener.fail(new AdRequestError(1));
  }
}

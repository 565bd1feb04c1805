/*
 * Requests a banner ad from a remote service once the connection is up and reports failures
 * through the inherited future. Every failure path completes the future with AdRequestError(1).
 */
package app.core;

import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;

import app.common.ConnectionResult;

public final class RemoteAdRequestTask extends RemoteClientTask {

  public RemoteAdRequestTask(Context context) {
    Looper looper = LooperProvider.INSTANCE.getLooper();
    // this is passed twice, as both callback arguments of the connection.
    client = new AdRequestServiceConnection(context, looper, this, this);
  }

  @Override
  public final void onConnected() {
    synchronized (lock) {
      // The connected flag makes the request go out at most once, even if onConnected runs again.
      if (!connected) {
        connected = true;
        try {
          ((RemoteRequestService) client.getServiceInterface())
              .requestBannerAd(request, new FileDescriptorCallback(this));
        } catch (RemoteException | IllegalArgumentException exception) {
          future.setException(new AdRequestError(1));
        } catch (Throwable thr) {
          // Any other throwable is reported to ErrorReporter before failing the same way.
          ErrorReporter.getInstance(client.context).report("RemoteAdRequestClientTask.onConnected", thr);
          future.setException(new AdRequestError(1));
        }
      }
    }
  }

  @Override
  public final void onFailure(ConnectionResult connectionResult) {
    AdsLog.debug("Cannot connect to remote service, fallback to local instance.");
    // Failing the future lets waiters see the error instead of blocking.
    future.setException(new AdRequestError(1));
  }
}

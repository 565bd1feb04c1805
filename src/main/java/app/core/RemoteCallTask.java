/*
 * Background task that calls the callback's onEvent when the remote handle has a binder, logging
 * and dropping any RemoteException.
 */
package app.core;

import android.os.RemoteException;


public final class RemoteCallTask extends app.ads.BackgroundTask{

  public final RemoteHandle remote;
  public final ads.client.AdEventCallback2 callback;
  @Override
  public final void execute() {
        // The binder is checked on each execute, so a handle whose binder is null skips the call
        // entirely.
        if (remote.binder != null) {
          try {
            callback.onEvent();
          } catch (RemoteException e) {
            AdsLog.warnWithException("#007 Could not call remote method.", e);
          }
        }
      }

  public RemoteCallTask(RemoteHandle remoteHandle,ads.client.AdEventCallback2 adEventCallback){
    remote = remoteHandle;
    callback = adEventCallback;
  }
}

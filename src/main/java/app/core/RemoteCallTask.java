package app.core;

import android.os.RemoteException;

import ads.client.ConfigAccessor;

public final class RemoteCallTask extends BaseTask{

  public final RemoteHandle remote;
  public final ConfigAccessor.AdEventCallback2 callback;
  @Override
  public final void execute() {
        if (remote.binder != null) {
          try {
            callback.onEvent();
          } catch (RemoteException e) {
            AdsLog.warnWithException("#007 Could not call remote method.", e);
          }
        }
      }

  public RemoteCallTask(RemoteHandle remoteHandle,ConfigAccessor.AdEventCallback2 adEventCallback){
    remote = remoteHandle;
    callback = adEventCallback;
  }
}

/*
 * Sends video lifecycle commands over a binder, with each method transacting the parcel from
 * obtainParcel under a fixed code. The codes do not follow the method order: release is 1, pause
 * 2, resume 3, destroy 4 and setMuted 5. The receiver must use the same mapping.
 */
package ads.client;

import app.core.BinderProxyBase;
import app.core.ParcelUtils;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class VideoLifecycleProxy extends BinderProxyBase
    implements AdEventCallback {

  @Override
  public final void pause() throws RemoteException {
    transact(obtainParcel(), 2);
  }

  @Override
  public final void resume() throws RemoteException {
    transact(obtainParcel(), 3);
  }

  @Override
  public final void release() throws RemoteException {
    transact(obtainParcel(), 1);
  }

  @Override
  public final void destroy() throws RemoteException {
    transact(obtainParcel(), 4);
  }

  @Override
  public final void setMuted(boolean shouldMute) throws RemoteException {
    Parcel parcel = obtainParcel();
    ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
    // The mute flag is sent as an int, 1 for true and 0 for false, and it is the only argument any
    // of these methods writes.
    parcel.writeInt(shouldMute ? 1 : 0);
    transact(parcel, 5);
  }

  public VideoLifecycleProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
  }
}

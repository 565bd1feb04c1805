/*
 * Sends full-screen content events across a binder. Each method gets a parcel from obtainParcel
 * and transacts it with a fixed code from 1 to 5. The receiving side must map the same codes to
 * the same events.
 */
package ads.client;

import app.core.BinderProxyBase;
import app.core.ParcelUtils;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class FullScreenCallbackProxy extends BinderProxyBase
    implements RewardedCallback {

  public FullScreenCallbackProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
  }

  @Override
  public final void onRewarded(ResponseInfoParcel responseInfo) throws RemoteException {
    Parcel parcel = obtainParcel();
    // onRewarded is the only method here that writes an argument, the ResponseInfoParcel. The
    // other four send the obtained parcel with nothing added.
    ParcelUtils.writeParcelable(parcel, responseInfo);
    transact(parcel, 1);
  }

  @Override
  public final void onVideoEnded() throws RemoteException {
    transact(obtainParcel(), 2);
  }

  @Override
  public final void onRewardedAdLoaded() throws RemoteException {
    transact(obtainParcel(), 3);
  }

  @Override
  public final void onVideoStarted() throws RemoteException {
    transact(obtainParcel(), 4);
  }

  @Override
  public final void onAdDismissed() throws RemoteException {
    transact(obtainParcel(), 5);
  }
}

/*
 * A client-side proxy for a remote rewarded-ad callback. Each method obtains a parcel, writes its
 * single argument if it has one, and transacts with a fixed code from 1 to 7. The descriptor
 * string passed to the base names the remote interface. The codes must match the numbering on the
 * receiving side.
 */
package app.core;

import ads.client.ResponseInfoParcel;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardCallbackProxy extends ProxyBase implements RewardedAdCallback {
  public RewardCallbackProxy(IBinder delegate) {
    super(delegate, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
  }

  @Override
  public final void onAdOpened() throws RemoteException {
    Parcel data = obtainParcel();
    transact(data, 1);
  }

  @Override
  public final void onAdClosed() throws RemoteException {
    Parcel data = obtainParcel();
    transact(data, 2);
  }

  @Override
  public final void onUserEarnedReward(IRemoteInfoService remoteInfo) throws RemoteException {
    Parcel data = obtainParcel();
    // The reward info is written as a binder reference for the remote side to call back through.
    ParcelUtils.writeBinder(data, remoteInfo);
    transact(data, 3);
  }

  @Override
  public final void onRewardedAdFailedToShow(int code) throws RemoteException {
    // The int call uses code 4 and the parcel call code 5; keep them distinct.
    Parcel data = obtainParcel();
    data.writeInt(code);
    transact(data, 4);
  }

  @Override
  public final void onResponseInfoChanged(ResponseInfoParcel responseInfoParcel) throws RemoteException {
    Parcel data = obtainParcel();
    ParcelUtils.writeParcelable(data, responseInfoParcel);
    transact(data, 5);
  }

  @Override
  public final void onVideoComplete() throws RemoteException {
    Parcel data = obtainParcel();
    // Codes 6 and 7 carry no payload, like codes 1 and 2.
    transact(data, 6);
  }

  @Override
  public final void onAdDismissed() throws RemoteException {
    Parcel data = obtainParcel();
    transact(data, 7);
  }
}

/*
 * Turns incoming binder transactions for a rewarded ad callback into calls on the abstract
 * listener methods that subclasses implement. Codes 1 through 7 are handled: any arguments are
 * read from the data parcel, the parcel is checked for leftover data, and an empty no-exception
 * reply is written. Any other code returns false without writing a reply.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Dispatches incoming rewarded ad callback transactions to the listener methods.
 */
public abstract class RewardedAdCallbackStub extends BinderStub implements RewardedAdCallback {

  public RewardedAdCallbackStub() {
    super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
  }

  @Override
  public final boolean dispatchTransact(int code, Parcel data, Parcel reply)
      throws RemoteException {
    IRemoteInfoService item = null;
    switch (code) {
      case 1:
        onAdOpened();
        break;
      case 2:
        onAdClosed();
        break;
      case 3:
        IBinder binder = data.readStrongBinder();
        if (binder == null) {
          item = null;
        } else {
          // An object that lives in the same process is used directly. Otherwise the raw binder is
          // wrapped in a RewardItemProxy, and a null binder passes a null item to the listener.
          IInterface itemInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
          if (itemInterface instanceof IRemoteInfoService) {
            item = (IRemoteInfoService) itemInterface;
          } else {
            item = new RewardItemProxy(binder);
          }
        }
        ParcelUtils.enforceNoDataAvail(data);
        onUserEarnedReward(item);
        break;
      case 4:
        int errorCode = data.readInt();
        ParcelUtils.enforceNoDataAvail(data);
        onRewardedAdFailedToShow(errorCode);
        break;
      case 5:
        ads.client.ResponseInfoParcel adInfoParcel = (ads.client.ResponseInfoParcel) ParcelUtils.readParcelable(data, ads.client.ResponseInfoParcel.CREATOR);
        ParcelUtils.enforceNoDataAvail(data);
        onResponseInfoChanged(adInfoParcel);
        break;
      case 6:
        onVideoComplete();
        break;
      case 7:
        onAdDismissed();
        break;
      default:
        return false;
    }
    // Reached only for handled codes, so the reply marks success just for calls that reached a
    // listener.
    reply.writeNoException();
    return true;
  }

}

/*
 * Forwards listener events across a binder. Each method gets a Parcel from obtainParcel, writes
 * its arguments in a fixed order and sends it with transact under its own numeric code. The codes
 * and the write order form the contract with the remote side named by the constructor's
 * descriptor. Renumbering a method or reordering its writes makes the receiver decode the wrong
 * call or the wrong values. Methods without arguments send only what obtainParcel provides.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ads.client.ResponseInfoParcel;

public final class MediationAdapterListenerProxy extends ProxyBase implements IInterstitialCallback {

  @Override
  public final void onPaidEvent(PaidEventInfo info) throws RemoteException {
    throw null;
  }

  @Override
  public final void setFlags(int flags) throws RemoteException {
    throw null;
  }

  @Override
  public final void sendCustomEvent(String str, String str2) throws RemoteException {
    // The receiver reads the two strings back in this same order.
    Parcel obtain = obtainParcel();
    obtain.writeString(str);
    obtain.writeString(str2);
    transact(obtain, 9);
  }

  @Override
  public final void sendMessage(RemoteAdCallback cb, String str) throws RemoteException {
    Parcel obtain = obtainParcel();
    // The callback travels as a binder reference, written before the string.
    ParcelUtils.writeBinder(obtain, cb);
    obtain.writeString(str);
    transact(obtain, 10);
  }

  @Override
  public final void onLoaded() throws RemoteException {
    transact(obtainParcel(), 18);
  }

  @Override
  public final void onAdRequested(ResponseInfoParcel resInfo) throws RemoteException {
    Parcel obtain = obtainParcel();
    // The payload is the same as in onAdShown. Only the code tells the two events apart: 23 here
    // and 24 there.
    ParcelUtils.writeParcelable(obtain, resInfo);
    transact(obtain, 23);
  }

  @Override
  public final void onAdClicked() throws RemoteException {
    transact(obtainParcel(), 5);
  }

  @Override
  public final void onRewarded(IRemoteInfoService service) throws RemoteException {
    Parcel obtain = obtainParcel();
    ParcelUtils.writeBinder(obtain, service);
    transact(obtain, 16);
  }

  @Override
  public final void setOrientation(int orientation) throws RemoteException {
    Parcel obtain = obtainParcel();
    obtain.writeInt(orientation);
    transact(obtain, 3);
  }

  @Override
  public final void onAdImpression() throws RemoteException {
    transact(obtainParcel(), 1);
  }

  @Override
  public final void onAdOpened() throws RemoteException {
    transact(obtainParcel(), 6);
  }

  @Override
  public final void onAdClosed() throws RemoteException {
    transact(obtainParcel(), 20);
  }

  @Override
  public final void onAdLeftApplication() throws RemoteException {
    transact(obtainParcel(), 2);
  }

  @Override
  public final void onError(String description) throws RemoteException {
    Parcel obtain = obtainParcel();
    obtain.writeString(description);
    transact(obtain, 21);
  }

  @Override
  public final void onAdInterfaceEvent() throws RemoteException {
    transact(obtainParcel(), 15);
  }

  @Override
  public final void onAdShown(ResponseInfoParcel resInfo) throws RemoteException {
    Parcel obtain = obtainParcel();
    ParcelUtils.writeParcelable(obtain, resInfo);
    transact(obtain, 24);
  }

  @Override
  public final void onRewardGranted(String type, int amount) throws RemoteException {
    Parcel obtain = obtainParcel();
    // The amount is written before the type, the reverse of the parameter order, so the receiver
    // must read an int and then a string.
    obtain.writeInt(amount);
    obtain.writeString(type);
    transact(obtain, 22);
  }

  @Override
  public final void onVideoStart() throws RemoteException {
    transact(obtainParcel(), 11);
  }

  @Override
  public final void onVideoEnd() throws RemoteException {
    transact(obtainParcel(), 13);
  }

  @Override
  public final void destroy() throws RemoteException {
    transact(obtainParcel(), 4);
  }

  @Override
  public final void pause() throws RemoteException {
    transact(obtainParcel(), 8);
  }

  public MediationAdapterListenerProxy(IBinder iBinder) {
    // The descriptor names the remote interface that this proxy's transactions are addressed to.
    super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
  }
}

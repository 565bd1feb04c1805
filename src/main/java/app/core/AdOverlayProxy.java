/*
 * Sends activity lifecycle events to a remote overlay over a binder, using the interface
 * descriptor given to ProxyBase. Each method takes a fresh parcel from obtainParcel, writes its
 * arguments and calls transact with its own code. The codes run from 1 for onCreate to 14 for
 * onDetach and must match the receiving side. isBackHandled and onSaveInstanceState use
 * transactForReply instead, read the reply and recycle it themselves.
 */
package app.core;

import app.wrapper.ImageHandle;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdOverlayProxy extends ProxyBase implements OverlayApi {
  @Override
  public final void onSetWrapper(ImageHandle handle) throws RemoteException {
    Parcel parcel = this.obtainParcel();
    ParcelUtils.writeBinder(parcel, handle);
    this.transact(parcel, 13);
  }

  @Override
  public final void onResume() throws RemoteException {
    this.transact(this.obtainParcel(), 4);
  }

  @Override
  public final void onUserLeaveHint() throws RemoteException {
    this.transact(this.obtainParcel(), 10);
  }

  @Override
  public final void onStop() throws RemoteException {
    this.transact(this.obtainParcel(), 7);
  }

  @Override
  public final void onPostCreate() throws RemoteException {
    this.transact(this.obtainParcel(), 2);
  }

  @Override
  public final boolean isBackHandled() throws RemoteException {
    Parcel parcel2 = this.transactForReply(this.obtainParcel(), 11);
    // A nonzero int in the reply means the remote side handled the back event.
    boolean bl = parcel2.readInt() != 0;
    parcel2.recycle();
    return bl;
  }

  @Override
  public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
    Parcel parcel = this.obtainParcel();
    ParcelUtils.writeParcelable(parcel, bundle);
    Parcel parcel2 = this.transactForReply(parcel, 6);
    // When the reply starts with a nonzero int, the remote state is read back into the same Bundle
    // object the caller passed in, so the caller sees what was saved.
    if (parcel2.readInt() != 0) {
      bundle.readFromParcel(parcel2);
    }
    parcel2.recycle();
  }

  @Override
  public final void onActivityResult(int n, int n2, Intent intent) throws RemoteException {
    Parcel parcel = this.obtainParcel();
    // Wire order is n, then n2, then the intent; the receiving side must read in that order.
    parcel.writeInt(n);
    parcel.writeInt(n2);
    ParcelUtils.writeParcelable(parcel, intent);
    this.transact(parcel, 12);
  }

  @Override
  public final void onDetach() throws RemoteException {
    this.transact(this.obtainParcel(), 14);
  }

  @Override
  public final void onRestart() throws RemoteException {
    this.transact(this.obtainParcel(), 9);
  }

  @Override
  public final void onPause() throws RemoteException {
    this.transact(this.obtainParcel(), 5);
  }

  @Override
  public final void onCreate(Bundle bundle) throws RemoteException {
    Parcel parcel = this.obtainParcel();
    ParcelUtils.writeParcelable(parcel, bundle);
    this.transact(parcel, 1);
  }

  @Override
  public final void onDestroy() throws RemoteException {
    this.transact(this.obtainParcel(), 8);
  }

  @Override
  public final void onStart() throws RemoteException {
    this.transact(this.obtainParcel(), 3);
  }

  // The overlay's binder contract (AdOverlayStub) has no codes for these two, so nothing is sent.
  @Override
  public final void onBackPressed() throws RemoteException {
  }

  @Override
  public final void onLowMemory() throws RemoteException {
  }

  /**
   * The descriptor string is sent with each call and must match the one the remote side expects.
   */
  public AdOverlayProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
  }
}

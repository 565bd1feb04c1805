/*
 * Serves a two-call binder interface that returns a LiteSdkVersion or an AdapterCreator binder
 * from abstract getters. asInterface gives callers either the local object or a LiteSdkInfoProxy.
 */
package ads.client;

import app.core.AdapterCreator;
import app.core.BinderStub;
import app.core.ParcelUtils;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class LiteSdkInfoStub extends BinderStub
    implements LiteSdkInfoCallback {

  /**
   * A null binder gives null. A binder whose local interface is already a LiteSdkInfoCallback is
   * returned directly, and any other binder is wrapped in a new proxy.
   */
  public static LiteSdkInfoCallback asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    IInterface iInterfaceQueryLocalInterface =
        iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    if (iInterfaceQueryLocalInterface instanceof LiteSdkInfoCallback) {
      return (LiteSdkInfoCallback) iInterfaceQueryLocalInterface;
    }
    return new LiteSdkInfoProxy(iBinder);
  }

  @Override
  public final boolean dispatchTransact(int transactionCode, Parcel data, Parcel reply)
      throws RemoteException {
    AdapterCreator adapterCreator;
    switch (transactionCode) {
      case 1:
        LiteSdkVersion liteSdkVersion = getLiteSdkVersion();
        reply.writeNoException();
        // Code 1 writes the version parcelable after the success header, and code 2 writes the
        // creator as a binder.
        ParcelUtils.writeResult(reply, liteSdkVersion);
        return true;
      case 2:
        adapterCreator = getAdapterCreator();
        reply.writeNoException();
        ParcelUtils.writeBinder(reply, adapterCreator);
        return true;
      default:
    }
    // Unknown codes fall through the empty default and return false.
    return false;
  }

  public LiteSdkInfoStub() {
    super("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
  }
}

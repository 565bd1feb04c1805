/*
 * Serves incoming binder transactions for the interface descriptor passed to the base class. For
 * each known code it reads the arguments in the order the caller wrote them, then replies with an
 * empty success header. No method of the implemented interface is called, and unknown codes return
 * false.
 */
package app.core;

import app.wrapper.ImageHandle;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class ClearcutBinderStub extends BinderStub implements GassClearcutInterface {

  public ClearcutBinderStub() {
    super("com.google.android.gms.gass.internal.clearcut.IGassClearcut");
  }

  // Reads the arguments of each known call and acknowledges it without further action.
  @Override
  public final boolean dispatchTransact(int code, Parcel data, Parcel reply)
      throws RemoteException {

    switch (code) {
      case 2:
        // The wrapped handle is discarded, but reading the binder still moves the parcel forward,
        // so the string that follows is read from the right place.
        ImageHandle.Stub.asInterface(data.readStrongBinder());
        data.readString();
        ParcelUtils.enforceNoDataAvail(data);
        break;
      case 3:
        break;
      case 4:
        data.createIntArray();
        ParcelUtils.enforceNoDataAvail(data);
        break;
      case 5:
        data.createByteArray();
        ParcelUtils.enforceNoDataAvail(data);
        break;
      case 6:
        data.readInt();
        ParcelUtils.enforceNoDataAvail(data);
        break;
      case 7:
        data.readInt();
        ParcelUtils.enforceNoDataAvail(data);
        break;
      case 8:
        ImageHandle.Stub.asInterface(data.readStrongBinder());
        data.readString();
        data.readString();
        ParcelUtils.enforceNoDataAvail(data);
        break;
      default:
        // Returning false writes no reply for codes outside 2 to 8.
        return false;
    }
    // Every known code reaches this point, including code 3, which reads no arguments.
    reply.writeNoException();
    return true;
  }
}

/*
 * A binder interface that sends an image handle, a callback and a result parcel as one request.
 */
package app.core;

import app.wrapper.ImageHandle;

import android.os.IInterface;
import android.os.RemoteException;

public interface RequestService extends IInterface {

  void sendRequest(ImageHandle handle, SignalCallback callback, ResultParcel params) throws RemoteException;
}

/*
 * Declares a binder interface with a single callback that carries a ResponseInfoParcel.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import ads.client.ResponseInfoParcel;

public interface ResultListener2 extends IInterface {

  void sendCallback(ResponseInfoParcel info) throws RemoteException;
}

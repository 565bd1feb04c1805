/*
 * Binder-style interface through which one ResponseInfoParcel result is delivered, and the call
 * may throw RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import ads.client.ResponseInfoParcel;

public interface CallbackInterface extends IInterface {
  void sendResult(ResponseInfoParcel responseInfo) throws RemoteException;
}

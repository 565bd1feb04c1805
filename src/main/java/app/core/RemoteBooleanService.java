/*
 * Binder interface with one remote call that takes an ImageConverter and returns a boolean, or
 * throws RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import app.wrapper.ImageConverter;

public interface RemoteBooleanService extends IInterface {
   boolean handle(ImageConverter converter) throws RemoteException;
}

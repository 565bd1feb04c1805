/*
 * Binder interface for reading and setting an ad identifier and reading a version across
 * processes; each call can throw RemoteException.
 */
package app.core;

import app.wrapper.ImageHandle;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteAdCallback extends IInterface {
    ImageHandle getAdIdentifier() throws RemoteException;

    String getVersion() throws RemoteException;

    boolean setAdIdentifier(ImageHandle adParcelableWrapper) throws RemoteException;
}

package app.ads;

import app.wrapper.WrappedObject;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface. Both calls may throw RemoteException when the remote side fails.
 */
public interface IAdFlagService extends IInterface {
    void notifyReady(WrappedObject onInitializationCompleteListener) throws RemoteException;
    boolean checkFlag(WrappedObject onAdFlagChangeListener, String first, String second) throws RemoteException;
}

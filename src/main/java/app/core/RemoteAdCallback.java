package app.core;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface. Every call can throw RemoteException if the remote side fails or dies.
 */
public interface RemoteAdCallback extends IInterface {
    ObjectWrapperLib.AdParcelableWrapper getAdIdentifier() throws RemoteException;

    String getVersion() throws RemoteException;

    boolean setAdIdentifier(ObjectWrapperLib.AdParcelableWrapper adParcelableWrapper) throws RemoteException;
}

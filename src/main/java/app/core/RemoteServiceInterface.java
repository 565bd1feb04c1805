package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteServiceInterface extends IInterface {
    boolean isReady() throws RemoteException;
    ImageHandle getService() throws RemoteException;
}

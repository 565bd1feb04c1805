package app.core;

import app.wrapper.ImageHandle;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteServiceInterface extends IInterface {
    boolean isReady() throws RemoteException;
    ImageHandle getService() throws RemoteException;
}

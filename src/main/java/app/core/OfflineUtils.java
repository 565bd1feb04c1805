package app.core;

import android.content.Intent;
import android.os.IInterface;
import android.os.RemoteException;

import app.wrapper.ImageHandle;

/** Binder interface of the ad SDK's offline utilities: an intent, a wrapped request, completion. */
public interface OfflineUtils extends IInterface {
    void sendIntent(Intent intent) throws RemoteException;

    void sendSignal(ImageHandle wrapper, String first, String second) throws RemoteException;

    void notifyComplete() throws RemoteException;
}

/*
 * Binder interface with two remote calls: notifyReady passes a listener handle, and checkFlag
 * returns a boolean for a listener handle plus two strings.
 */
package app.ads;

import app.wrapper.ImageHandle;


import android.os.IInterface;
import android.os.RemoteException;

public interface IAdFlagService extends IInterface {
    void notifyReady(ImageHandle onInitializationCompleteListener) throws RemoteException;
    boolean checkFlag(ImageHandle onAdFlagChangeListener, String first, String second) throws RemoteException;
}

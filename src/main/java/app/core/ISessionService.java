/*
 * Binder interface with one remote call, which creates a SessionHandle from an image handle and an
 * AdapterCreator.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import app.wrapper.ImageHandle;

public interface ISessionService extends IInterface {
    SessionHandle createSession(ImageHandle wrapper, AdapterCreator adapterCreator) throws RemoteException;
}

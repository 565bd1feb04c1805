package app.core;

import android.os.RemoteException;

import app.wrapper.ImageHandle;

/**
 * Gives a native ad's media: the image to show, wrapped for the remote side.
 */
public abstract class BaseProvider {
    public abstract ImageHandle getDrawable() throws RemoteException;
}

/*
 * Binder interface with two remote calls: one returns an ImageHandle and the other returns an int
 * version.
 */
package app.client;

import app.wrapper.ImageHandle;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface CertData
  extends IInterface
{
  public abstract ImageHandle getCertData()
    throws RemoteException;
  
  public abstract int getVersion()
    throws RemoteException;
}

/*
 * Binder interface whose single method yields an IBinder for a given ImageConverter.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.wrapper.ImageConverter;

public interface BinderInterfaceProxy extends IInterface {
   IBinder getBinder(ImageConverter wrapper)
      throws RemoteException;
  }

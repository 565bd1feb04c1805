/*
 * Binder-facing listener that receives a list of items and may throw RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ListListener extends IInterface {
   void onListChanged(List items) throws RemoteException;
}

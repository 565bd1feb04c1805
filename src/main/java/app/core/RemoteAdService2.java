/*
 * Binder interface for querying a remote service's package name and its signals list. Either call
 * may throw RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public interface RemoteAdService2 extends IInterface {
    String getPackageName() throws RemoteException;

    ArrayList getSignals() throws RemoteException;
}

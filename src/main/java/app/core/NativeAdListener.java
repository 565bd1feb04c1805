/*
 * A binder interface for a listener that receives either a loaded list or an error string; each
 * call may throw RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface NativeAdListener extends IInterface {
    void onLoaded(List list) throws RemoteException;

    void onFailure(String error) throws RemoteException;
}

/*
 * Binder interface that receives a result as an ad service and an image handle, and may throw
 * RemoteException.
 */
package app.core;

import app.wrapper.ImageHandle;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback4 extends IInterface {
    void onResult(ads.client.AdService service, ImageHandle adObjectWrapper) throws RemoteException;
}

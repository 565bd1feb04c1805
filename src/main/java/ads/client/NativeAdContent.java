/*
 * Declares the binder-facing accessors for native ad content; every getter may throw
 * RemoteException because calls can cross a process boundary through IInterface.
 */
package ads.client;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface NativeAdContent extends IInterface {
    Bundle getExtras() throws RemoteException;

    String getHeadline() throws RemoteException;

    List getImages() throws RemoteException;

    String getPrice() throws RemoteException;

    String getStore() throws RemoteException;

    ContentInfo getVideoController() throws RemoteException;
}

package app.core;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

import app.wrapper.ImageHandle;

/**
 * Remote side of a native ad's image asset: the image and its icon as handles, its URI, scale and
 * size values, and the calls that report impressions and clicks on it.
 */
public interface NativeAdDelegate extends IInterface {
    ImageHandle getImage() throws RemoteException;

    ImageHandle getIcon() throws RemoteException;

    Uri getUri() throws RemoteException;

    double getScale() throws RemoteException;

    int getOrientation() throws RemoteException;

    int getFlags() throws RemoteException;

    void recordImpression() throws RemoteException;

    void performClick() throws RemoteException;

    void recordClick() throws RemoteException;

    void startTracking() throws RemoteException;
}

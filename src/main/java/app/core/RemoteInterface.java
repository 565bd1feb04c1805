package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import ads.client.AdService;
import ads.client.NativeAdContent;
import ads.client.PaidEventListener;
import app.wrapper.ImageHandle;

/**
 * The app-open ad as a binder interface; {@link AppOpenAdStub} maps its transaction codes 2 to 7
 * onto these methods.
 */
public interface RemoteInterface extends IInterface {
    AdService getAdService() throws RemoteException;

    void setPresentationCallback(AppOpenPresentationCallbackProxy callback) throws RemoteException;

    void show(ImageHandle activity, RemoteCallback6 callback) throws RemoteException;

    NativeAdContent getNativeAdContent() throws RemoteException;

    void setImmersiveMode(boolean enabled) throws RemoteException;

    void setPaidEventListener(PaidEventListener listener) throws RemoteException;
}

/*
 * Declares the getters a native ad answers across a binder. The constructor hands BinderStub a
 * fixed interface descriptor, and each abstract method, which may throw RemoteException, is left
 * to a subclass to return one asset.
 */
package app.core;

import android.os.RemoteException;

import java.util.List;

import ads.client.MediationAdapter;
import ads.client.NativeAdContent;
import app.wrapper.ImageHandle;

/**
 * Binder base of a native ad: the asset getters its subclasses answer.
 */
public abstract class AdBinderBase extends BinderStub {

    public AdBinderBase() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAd");
    }

    public abstract String getAdvertiser() throws RemoteException;

    public abstract RemoteAdService2 getResponseInfo() throws RemoteException;

    public abstract NativeAdContent getNativeAdContent() throws RemoteException;

    /**
     * getImages and getImageList both return a raw List, so element types go unchecked at compile
     * time and callers cast each entry.
     */
    public abstract List getImages() throws RemoteException;

    public abstract ImageHandle getIcon() throws RemoteException;

    public abstract NativeAdDelegate getAdDelegate() throws RemoteException;

    public abstract double getStarRating() throws RemoteException;

    public abstract String getBody() throws RemoteException;

    public abstract String getCallToAction() throws RemoteException;

    public abstract String getPrice() throws RemoteException;

    public abstract String getStore() throws RemoteException;

    public abstract String getHeadline() throws RemoteException;

    public abstract List getImageList() throws RemoteException;

    public abstract MediationAdapter getMediationAdapter() throws RemoteException;
}

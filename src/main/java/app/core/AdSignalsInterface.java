/*
 * Declares a binder interface (it extends IInterface), so every method is a remote call that can
 * throw RemoteException when the call across the process boundary fails. ImageHandle values carry
 * wrapped objects across that boundary: initializeAd takes three, trackImpression and setAdContext
 * take one each, and several getters return one.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import ads.client.MediationAdapter;
import app.wrapper.ImageHandle;

import java.util.List;

public interface AdSignalsInterface extends IInterface {
    float getFloatValue() throws RemoteException;

    void initializeAd(ImageHandle firstHandle, ImageHandle secondHandle, ImageHandle thirdHandle) throws RemoteException;

    Bundle getAdInfoBundle() throws RemoteException;

    NativeAdDelegate getAdImage() throws RemoteException;

    boolean isLoaded() throws RemoteException;

    MediationAdapter getVideoController() throws RemoteException;

    ImageHandle getAdWrapper() throws RemoteException;

    void trackImpression(ImageHandle handle) throws RemoteException;

    void destroy() throws RemoteException;

    void setAdContext(ImageHandle handle) throws RemoteException;

    double getAverageBid() throws RemoteException;

    RemoteAdService2 getResponseInfo() throws RemoteException;

    boolean isEnabled() throws RemoteException;

    String getAdUnitId() throws RemoteException;

    String getProtectedId() throws RemoteException;

    float getScale() throws RemoteException;

    String getSwitchId() throws RemoteException;

    String getSyncId() throws RemoteException;

    ImageHandle getErrorWrapper() throws RemoteException;

    String getVersion() throws RemoteException;

    ImageHandle getAdView() throws RemoteException;

    float getFloatRating() throws RemoteException;

    String getMediationName() throws RemoteException;

    /**
     * Returns a raw List, so the declaration does not fix the element type and callers must cast
     * each element.
     */
    List getAssets() throws RemoteException;
}

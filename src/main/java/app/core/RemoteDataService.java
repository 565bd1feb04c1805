/*
 * Binder interface whose getters a remote process answers for one item of content: text fields, a
 * duration, lists, an image handle and ad objects. Every call can throw RemoteException when the
 * cross-process call fails.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import ads.client.MediationAdapter;
import ads.client.NativeAdContent;
import app.wrapper.ImageHandle;

import java.util.List;

public interface RemoteDataService extends IInterface {
    String getAuthor() throws RemoteException;

    RemoteAdService2 getAdInfo() throws RemoteException;

    NativeAdContent getVideoInfo() throws RemoteException;

    /**
     * Raw List; the element type is not declared, so callers cast elements themselves.
     */
    List getChapters() throws RemoteException;

    ImageHandle getStreamInfo() throws RemoteException;

    NativeAdDelegate getHeader() throws RemoteException;

    double getDuration() throws RemoteException;

    String getSubtitle() throws RemoteException;

    String getDescription() throws RemoteException;

    MediationAdapter getPlaybackState() throws RemoteException;

    String getPackageName() throws RemoteException;

    String getTitle() throws RemoteException;

    String getUrl() throws RemoteException;

    List getTracks() throws RemoteException;
}

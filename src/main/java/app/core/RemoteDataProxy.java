/*
 * Client side of a remote unified native ad. Each getter sends an empty request parcel under a
 * fixed code and takes one value from the reply. Returned binders become typed interfaces through
 * the matching stub's asInterface. Three private helpers cover string, list and binder replies,
 * and getDuration reads its double inline. Every reply parcel is recycled once its value has been
 * read, so none outlives the call.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ads.client.MediationAdapter;
import ads.client.NativeAdContent;
import ads.client.ResponseInfoStub;
import ads.client.VideoControllerStub;
import app.wrapper.ImageHandle;

import java.util.List;

/**
 * A remote RemoteDataService (a unified native ad). Each getter sends one transaction and reads
 * its reply; the codes follow the order of the interface's methods, starting at 1.
 */
public final class RemoteDataProxy extends ProxyBase implements RemoteDataService {

    /**
     * The descriptor names the remote interface this proxy speaks to; the transaction codes below
     * only have meaning against that interface.
     */
    public RemoteDataProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
    }

    /** Sends the call and reads one string from the reply. */
    private String readString(int code) throws RemoteException {
        // The value must be read before recycle, because recycle hands the parcel back to the pool
        // and it must not be read afterwards.
        Parcel reply = transactForReply(obtainParcel(), code);
        String value = reply.readString();
        reply.recycle();
        return value;
    }

    /** Sends the call and reads one list from the reply. */
    private List readList(int code) throws RemoteException {
        Parcel reply = transactForReply(obtainParcel(), code);
        // The list's elements are unparcelled with ParcelUtils.CLASS_LOADER, so every element type
        // the remote side sends must be loadable through that loader.
        List value = reply.readArrayList(ParcelUtils.CLASS_LOADER);
        reply.recycle();
        return value;
    }

    /** Sends the call and reads one binder from the reply. */
    private IBinder readBinder(int code) throws RemoteException {
        Parcel reply = transactForReply(obtainParcel(), code);
        IBinder value = reply.readStrongBinder();
        reply.recycle();
        return value;
    }

    @Override
    public final String getAuthor() throws RemoteException {
        return readString(1);
    }

    @Override
    public final RemoteAdService2 getAdInfo() throws RemoteException {
        // Each binder code needs its own stub: code 2 goes through AttributionInfoStub and code 3
        // below through ResponseInfoStub. Choosing the wrong stub for a code would give an
        // interface that does not match the object the remote side returned.
        return AttributionInfoStub.asInterface(readBinder(2));
    }

    @Override
    public final NativeAdContent getVideoInfo() throws RemoteException {
        return ResponseInfoStub.asInterface(readBinder(3));
    }

    @Override
    public final List getChapters() throws RemoteException {
        return readList(4);
    }

    @Override
    public final ImageHandle getStreamInfo() throws RemoteException {
        return ImageHandle.Stub.asInterface(readBinder(5));
    }

    @Override
    public final NativeAdDelegate getHeader() throws RemoteException {
        return NativeAdDelegateStub.asInterface(readBinder(6));
    }

    @Override
    public final double getDuration() throws RemoteException {
        // This double is read in place rather than through a helper because it is the only double
        // in the interface. Its code 7 sits between binder code 6 and string code 8.
        Parcel reply = transactForReply(obtainParcel(), 7);
        double value = reply.readDouble();
        reply.recycle();
        return value;
    }

    @Override
    public final String getSubtitle() throws RemoteException {
        return readString(8);
    }

    @Override
    public final String getDescription() throws RemoteException {
        return readString(9);
    }

    @Override
    public final MediationAdapter getPlaybackState() throws RemoteException {
        return VideoControllerStub.asInterface(readBinder(10));
    }

    @Override
    public final String getPackageName() throws RemoteException {
        return readString(11);
    }

    @Override
    public final String getTitle() throws RemoteException {
        return readString(12);
    }

    @Override
    public final String getUrl() throws RemoteException {
        return readString(13);
    }

    @Override
    public final List getTracks() throws RemoteException {
        return readList(14);
    }
}

/*
 * Client-side Binder proxy for a remote native ad mapper. Each method writes its arguments into a
 * parcel from obtainParcel and sends it under a fixed transaction code. Getters use
 * transactForReply, read exactly one value from the reply and then recycle it; methods returning
 * nothing go through transact and read no reply here. The codes 2 to 25 must match the remote
 * dispatcher, because the remote end chooses the handler by code alone.
 */
package app.core;

import app.wrapper.ImageHandle;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class UnifiedNativeAdMapperProxy extends ProxyBase implements AdSignalsInterface {

    public UnifiedNativeAdMapperProxy(IBinder iBinder) {
        // This descriptor names the remote interface and has to equal the one the remote side
        // checks.
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
    }

    @Override
    public final float getFloatValue() throws RemoteException {
        // Code 24 yields one float. Reading any other type would misread what the remote wrote.
        Parcel parcel = transactForReply(obtainParcel(), 24);
        float readFloat = parcel.readFloat();
        // Recycling returns the reply parcel to the pool, so every read must happen before this
        // call.
        parcel.recycle();
        return readFloat;
    }

    @Override
    public final void initializeAd(app.wrapper.ImageHandle first,
                                   app.wrapper.ImageHandle second,
                                   app.wrapper.ImageHandle third) throws RemoteException {

        // The handles are written in the order first, second, third. The remote reads them by
        // position, so swapping arguments changes their meaning.
        Parcel parcel = obtainParcel();
        ParcelUtils.writeBinder(parcel, first);
        ParcelUtils.writeBinder(parcel, second);
        ParcelUtils.writeBinder(parcel, third);
        // Sent with transact, so no reply is read or recycled here.
        transact(parcel, 21);
    }

    @Override
    public final Bundle getAdInfoBundle() throws RemoteException {
        Parcel parcel = transactForReply(obtainParcel(), 16);
        // Bundle.CREATOR rebuilds the bundle from the reply before the parcel is recycled.
        Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
        parcel.recycle();
        return bundle;
    }

    @Override
    public final NativeAdDelegate getAdImage() throws RemoteException {
        Parcel parcel = transactForReply(obtainParcel(), 5);
        // The reply holds a binder, which asInterface wraps as a NativeAdDelegate.
        NativeAdDelegate delegate = NativeAdDelegateStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return delegate;
    }

    @Override
    public final boolean isLoaded() throws RemoteException {
        Parcel parcel = transactForReply(obtainParcel(), 18);
        ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
        // Booleans travel as ints: 0 gives false, and any other value, for example 1 or -1, gives
        // true.
        boolean result = parcel.readInt() != 0;
        parcel.recycle();
        return result;
    }

    @Override
    public final ads.client.MediationAdapter getVideoController() throws RemoteException {
        Parcel parcel = transactForReply(obtainParcel(), 11);
        // The returned binder is wrapped as a MediationAdapter by VideoControllerStub.asInterface.
        ads.client.MediationAdapter adapter = ads.client.VideoControllerStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return adapter;
    }

    @Override
    public final app.wrapper.ImageHandle getAdWrapper() throws RemoteException {
        // readWrapper both reads the binder and recycles the reply, so this method needs no
        // recycle of its own.
        return readWrapper(transactForReply(obtainParcel(), 15));
    }

    @Override
    public final void trackImpression(app.wrapper.ImageHandle handle) throws RemoteException {
        Parcel parcel = obtainParcel();
        // The handle is written as a binder so the remote side can call back through it.
        ParcelUtils.writeBinder(parcel, handle);
        transact(parcel, 20);
    }

    @Override
    public final void destroy() throws RemoteException {
        // Code 19 carries an empty request parcel.
        transact(obtainParcel(), 19);
    }

    @Override
    public final void setAdContext(app.wrapper.ImageHandle handle) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeBinder(parcel, handle);
        transact(parcel, 22);
    }

    @Override
    public final double getAverageBid() throws RemoteException {
        // Code 8 returns a double, read with readDouble to match its eight-byte layout.
        Parcel parcel = transactForReply(obtainParcel(), 8);
        double readDouble = parcel.readDouble();
        parcel.recycle();
        return readDouble;
    }

    @Override
    public final RemoteAdService2 getResponseInfo() throws RemoteException {
        Parcel parcel = transactForReply(obtainParcel(), 12);
        // AttributionInfoStub.asInterface turns the returned binder into a RemoteAdService2.
        RemoteAdService2 remoteAdService = AttributionInfoStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return remoteAdService;
    }

    @Override
    public final boolean isEnabled() throws RemoteException {
        Parcel parcel = transactForReply(obtainParcel(), 17);
        ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
        // Same int-to-boolean rule as isLoaded, under code 17.
        boolean result = parcel.readInt() != 0;
        parcel.recycle();
        return result;
    }

    @Override
    public final String getAdUnitId() throws RemoteException {
        Parcel parcel = transactForReply(obtainParcel(), 7);
        // readString may return null if the remote wrote a null string.
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final String getProtectedId() throws RemoteException {
        Parcel parcel = transactForReply(obtainParcel(), 2);
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final float getScale() throws RemoteException {
        // Codes 23, 24 and 25 each return one float, told apart only by code.
        Parcel parcel = transactForReply(obtainParcel(), 23);
        float readFloat = parcel.readFloat();
        parcel.recycle();
        return readFloat;
    }

    @Override
    public final String getSwitchId() throws RemoteException {
        Parcel parcel = transactForReply(obtainParcel(), 10);
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final String getSyncId() throws RemoteException {
        // Codes 9 and 10 both return a string; mixing them up gives the wrong identifier without
        // any error.
        Parcel parcel = transactForReply(obtainParcel(), 9);
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final app.wrapper.ImageHandle getErrorWrapper() throws RemoteException {
        // Codes 13, 14 and 15 all return a wrapper through the shared readWrapper helper.
        return readWrapper(transactForReply(obtainParcel(), 14));
    }

    @Override
    public final String getVersion() throws RemoteException {
        Parcel parcel = transactForReply(obtainParcel(), 4);
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final app.wrapper.ImageHandle getAdView() throws RemoteException {
        return readWrapper(transactForReply(obtainParcel(), 13));
    }

    @Override
    public final float getFloatRating() throws RemoteException {
        Parcel parcel = transactForReply(obtainParcel(), 25);
        float readFloat = parcel.readFloat();
        parcel.recycle();
        return readFloat;
    }

    @Override
    public final String getMediationName() throws RemoteException {
        Parcel parcel = transactForReply(obtainParcel(), 6);
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final List getAssets() throws RemoteException {
        Parcel parcel = transactForReply(obtainParcel(), 3);
        // ParcelUtils.CLASS_LOADER is used to rebuild the list elements, and the list is returned
        // as read, without being copied.
        ArrayList arrayList = parcel.readArrayList(ParcelUtils.CLASS_LOADER);
        parcel.recycle();
        return arrayList;
    }

    /** Reads an object wrapper from the reply, then recycles the reply. */
    private static ImageHandle readWrapper(Parcel reply) {
        // asInterface wraps the strong binder read from the reply as an ImageHandle.
        ImageHandle handle = ImageHandle.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return handle;
    }
}

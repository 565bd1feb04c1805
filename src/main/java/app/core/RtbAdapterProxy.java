/*
 * Client-side binder proxy for the interface named in the constructor. Each method fills a Parcel
 * from obtainParcel() with its arguments and sends it under a fixed transaction code. Calls with
 * no result use transact. getVersionInfo, getSignals, getAdapterInfo, isReady and isLoaded use
 * transactForResult, read the reply and then recycle it. The order of the writes must match the
 * order the remote side reads, and the codes (1, 2, 3, 5 and 13 to 22) must match its dispatch.
 * Changing either one breaks the call without any compile error.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ads.client.AdRequest;
import ads.client.AdSizeParcel;
import ads.client.MediationAdapter;
import ads.client.VideoControllerStub;
import app.wrapper.ImageConverter;
import app.wrapper.ImageHandle;

public final class RtbAdapterProxy extends BinderProxyBase implements AdRequestService {
    @Override
    public final RtbResponse getVersionInfo() throws RemoteException {
        // Code 3 sends no arguments. The reply holds one parcelable, which is read through
        // RtbResponse.CREATOR.
        Parcel reply = this.transactForResult(this.obtainParcel(), 3);
        RtbResponse response = (RtbResponse)ParcelUtils.readParcelable(reply, RtbResponse.CREATOR);
        // The reply is recycled only after the response has been read out of it. Reading after
        // recycling would be invalid.
        reply.recycle();
        return response;
    }

    @Override
    public final void loadBannerAd(String adId, String payload, AdRequest request, ImageHandle contextHandle, RtbNativeCallback callback, IInterstitialCallback listener) throws RemoteException {
        Parcel data = this.obtainParcel();
        data.writeString(adId);
        data.writeString(payload);
        // The request goes as a parcelable, while the context handle, callback and listener go as
        // binders so the remote side can call back into them.
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeBinder(data, contextHandle);
        ParcelUtils.writeBinder(data, callback);
        ParcelUtils.writeBinder(data, listener);
        this.transact(data, 20);
    }

    @Override
    public final void loadInterstitialAd(String adId, String payload, AdRequest request, ImageHandle contextHandle, CallbackInterface callback, IInterstitialCallback listener) throws RemoteException {
        Parcel data = this.obtainParcel();
        data.writeString(adId);
        data.writeString(payload);
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeBinder(data, contextHandle);
        ParcelUtils.writeBinder(data, callback);
        ParcelUtils.writeBinder(data, listener);
        this.transact(data, 18);
    }

    @Override
    public final void loadNativeAd(String adId, String payload, AdRequest request, ImageHandle contextHandle, CallbackInterface callback, IInterstitialCallback listener, RtbExtraInfo config) throws RemoteException {
        Parcel data = this.obtainParcel();
        data.writeString(adId);
        data.writeString(payload);
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeBinder(data, contextHandle);
        ParcelUtils.writeBinder(data, callback);
        ParcelUtils.writeBinder(data, listener);
        // The native load differs from the banner load only in the trailing config parcelable and
        // in using code 22.
        ParcelUtils.writeParcelable(data, config);
        this.transact(data, 22);
    }

    @Override
    public final RtbResponse getSignals() throws RemoteException {
        Parcel reply = this.transactForResult(this.obtainParcel(), 2);
        RtbResponse response = (RtbResponse)ParcelUtils.readParcelable(reply, RtbResponse.CREATOR);
        reply.recycle();
        return response;
    }

    @Override
    public final void loadAppOpenAd(ImageHandle contextHandle, String format, Bundle parameters, Bundle extras, AdSizeParcel size, RtbLoadCallback callback) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeBinder(data, contextHandle);
        data.writeString(format);
        ParcelUtils.writeParcelable(data, parameters);
        ParcelUtils.writeParcelable(data, extras);
        ParcelUtils.writeParcelable(data, size);
        ParcelUtils.writeBinder(data, callback);
        this.transact(data, 1);
    }

    @Override
    public final void loadRewardedAd(String adId, String payload, AdRequest request, ImageHandle contextHandle, ResultListener2 callback, IInterstitialCallback listener, AdSizeParcel size) throws RemoteException {
        Parcel data = this.obtainParcel();
        data.writeString(adId);
        data.writeString(payload);
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeBinder(data, contextHandle);
        ParcelUtils.writeBinder(data, callback);
        ParcelUtils.writeBinder(data, listener);
        ParcelUtils.writeParcelable(data, size);
        // The rewarded and interscroller loads share this exact argument layout, including the
        // trailing AdSizeParcel, and differ only in code (13 here, 21 there).
        this.transact(data, 13);
    }

    @Override
    public final void setAppId(String appId) throws RemoteException {
        Parcel data = this.obtainParcel();
        data.writeString(appId);
        this.transact(data, 19);
    }

    @Override
    public final MediationAdapter getAdapterInfo() throws RemoteException {
        Parcel reply = this.transactForResult(this.obtainParcel(), 5);
        // The reply holds a strong binder that asInterface wraps as a MediationAdapter.
        MediationAdapter controller = VideoControllerStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return controller;
    }

    @Override
    public final void loadRewardedInterstitialAd(String adId, String payload, AdRequest request, ImageHandle contextHandle, RtbNativeCallback callback, IInterstitialCallback listener) throws RemoteException {
        Parcel data = this.obtainParcel();
        data.writeString(adId);
        data.writeString(payload);
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeBinder(data, contextHandle);
        ParcelUtils.writeBinder(data, callback);
        ParcelUtils.writeBinder(data, listener);
        this.transact(data, 16);
    }

    @Override
    public final boolean isReady(ImageConverter converter) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeBinder(data, converter);
        Parcel reply = this.transactForResult(data, 15);
        // The boolean comes back as an int, and any nonzero value reads as true.
        boolean ready = reply.readInt() != 0;
        reply.recycle();
        return ready;
    }

    @Override
    public final void loadAdView(String adId, String payload, AdRequest request, ImageHandle contextHandle, IEventListener callback, IInterstitialCallback listener) throws RemoteException {
        Parcel data = this.obtainParcel();
        data.writeString(adId);
        data.writeString(payload);
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeBinder(data, contextHandle);
        ParcelUtils.writeBinder(data, callback);
        ParcelUtils.writeBinder(data, listener);
        this.transact(data, 14);
    }

    @Override
    public final boolean isLoaded(ImageHandle handle) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeBinder(data, handle);
        Parcel reply = this.transactForResult(data, 17);
        boolean loaded = reply.readInt() != 0;
        reply.recycle();
        return loaded;
    }

    @Override
    public final void loadInterscrollerAd(String adId, String payload, AdRequest request, ImageHandle contextHandle, ResultListener2 callback, IInterstitialCallback listener, AdSizeParcel size) throws RemoteException {
        Parcel data = this.obtainParcel();
        data.writeString(adId);
        data.writeString(payload);
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeBinder(data, contextHandle);
        ParcelUtils.writeBinder(data, callback);
        ParcelUtils.writeBinder(data, listener);
        ParcelUtils.writeParcelable(data, size);
        this.transact(data, 21);
    }

    public RtbAdapterProxy(IBinder binder) {
        // The base class receives this descriptor string, which names the remote interface that
        // the binder calls target.
        super(binder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter");
    }
}

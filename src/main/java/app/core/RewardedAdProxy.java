/*
 * Each method fills a Parcel from obtainParcel in a fixed field order and sends it under its
 * transaction code. Methods with no result use transact. Getters use transactForReply, read their
 * one value from the reply and recycle it before returning. Binders that come back are either used
 * as the local object or wrapped in a proxy.
 */
package app.core;

import ads.client.AdEventCallback2;
import ads.client.AdMetadataChangedListener;
import ads.client.AdRequest;
import ads.client.NativeAdContent;
import ads.client.PaidEventListener;
import ads.client.ResponseInfoStub;
import ads.client.StringPairParcelable;
import app.wrapper.ImageHandle;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a rewarded ad held in the ads module's process. Each call is one transaction,
 * numbered in the order ServiceBinder declares its methods: 1 getExtras, 2 getLabel,
 * 3 getNativeAdContent, 4 getRemoteInfoService, 5 isReady, 6 loadAd, 7 loadRewardedAd,
 * 8 setAdEventCallback, 9 setCallback, 10 setImageHandle, 11 setImageMuted, 12 setListener,
 * 13 setMetadata, 14 setMuted, 15 setPaidEventListener.
 */
public final class RewardedAdProxy extends ProxyBase implements ServiceBinder {
    /**
     * Descriptor that getRemoteInfoService looks up on the returned binder. Only a binder
     * registered in this process under this exact string is used directly.
     */
    public static final String REWARD_ITEM = "com.google.android.gms.ads.internal.reward.client.IRewardItem";

    public RewardedAdProxy(IBinder remote) {
        // The descriptor the remote side checks to tell which interface these transactions belong
        // to.
        super(remote, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
    }

    @Override
    public final Bundle getExtras() throws RemoteException {
        Parcel reply = transactForReply(obtainParcel(), 1);
        Bundle extras = ParcelUtils.readParcelable(reply, Bundle.CREATOR);
        // The value is taken out before recycle, because a recycled Parcel goes back to the pool
        // and must not be read again.
        reply.recycle();
        return extras;
    }

    @Override
    public final String getLabel() throws RemoteException {
        Parcel reply = transactForReply(obtainParcel(), 2);
        String label = reply.readString();
        reply.recycle();
        return label;
    }

    @Override
    public final NativeAdContent getNativeAdContent() throws RemoteException {
        Parcel reply = transactForReply(obtainParcel(), 3);
        // The interface is built from the strong binder read from the reply, before the reply is
        // recycled.
        NativeAdContent content = ResponseInfoStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return content;
    }

    @Override
    public final IRemoteInfoService getRemoteInfoService() throws RemoteException {
        Parcel reply = transactForReply(obtainParcel(), 4);
        // The binder is read before recycling, so the reply is released whether or not the binder
        // turns out to be null.
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        // A binder in this process answers with its own object; any other is wrapped.
        IInterface local = binder.queryLocalInterface(REWARD_ITEM);
        return local instanceof IRemoteInfoService ? (IRemoteInfoService) local : new RewardItemProxy(binder);
    }

    @Override
    public final boolean isReady() throws RemoteException {
        Parcel reply = transactForReply(obtainParcel(), 5);
        // Booleans travel as ints. Any nonzero value reads as true, so 1 gives true and 0 gives
        // false.
        boolean ready = reply.readInt() != 0;
        reply.recycle();
        return ready;
    }

    @Override
    public final void loadAd(AdRequest adRequest, RewardCallback rewardCallback) throws RemoteException {
        Parcel data = obtainParcel();
        // The remote side reads the fields in the order they are written, request first and then
        // callback. Swapping these two writes would misread the Parcel.
        ParcelUtils.writeParcelable(data, adRequest);
        ParcelUtils.writeBinder(data, rewardCallback);
        transact(data, 6);
    }

    @Override
    public final void loadRewardedAd(AdRequest adRequest, RewardCallback rewardCallback) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, adRequest);
        ParcelUtils.writeBinder(data, rewardCallback);
        // Same layout as loadAd; only the transaction code differs, 7 instead of 6.
        transact(data, 7);
    }

    @Override
    public final void setAdEventCallback(AdEventCallback2 adEventCallback2) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeBinder(data, adEventCallback2);
        transact(data, 8);
    }

    @Override
    public final void setCallback(ServiceCallback callback) throws RemoteException {
        Parcel data = obtainParcel();
        // Sent as a binder when the callback is one; ServiceCallback itself is not.
        Object binderCallback = callback;
        // A callback that is not an IInterface goes out as a null binder, so the remote side gets
        // no callback instead of this call failing.
        ParcelUtils.writeBinder(data, binderCallback instanceof IInterface ? (IInterface) binderCallback : null);
        transact(data, 9);
    }

    @Override
    public final void setImageHandle(ImageHandle imageHandle) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeBinder(data, imageHandle);
        transact(data, 10);
    }

    @Override
    public final void setImageMuted(ImageHandle imageHandle, boolean muted) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeBinder(data, imageHandle);
        // muted is written after the handle's binder, as 1 for true and 0 for false.
        data.writeInt(muted ? 1 : 0);
        transact(data, 11);
    }

    @Override
    public final void setListener(AdMetadataChangedListener listener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeBinder(data, listener);
        transact(data, 12);
    }

    @Override
    public final void setMetadata(StringPairParcelable stringPairParcelable) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, stringPairParcelable);
        transact(data, 13);
    }

    @Override
    public final void setMuted(boolean muted) throws RemoteException {
        Parcel data = obtainParcel();
        // The single argument is encoded as an int: 1 when muted, 0 otherwise.
        data.writeInt(muted ? 1 : 0);
        transact(data, 14);
    }

    @Override
    public final void setPaidEventListener(PaidEventListener paidEventListener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeBinder(data, paidEventListener);
        transact(data, 15);
    }

    @Override
    public final void setListener(RewardedAdCallback callback) throws RemoteException {
        Parcel data = obtainParcel();
        // The rewarded callback goes in the binder slot setCallback writes (code 9).
        ParcelUtils.writeBinder(data, callback);
        transact(data, 9);
    }
}

/*
 * Binder proxy for the remote mobile-ads settings manager: each method writes its arguments into a
 * fresh parcel and sends a fixed transaction code. Only getPluginList waits for a reply and reads
 * it. Transaction codes and argument order must match what the remote side reads.
 */
package ads.client;

import app.wrapper.ImageHandle;

import app.core.AdapterCreator;
import app.core.ListListener;
import app.core.ParcelUtils;
import app.core.ParcelableItem2;
import app.core.ProxyBase;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class MobileAdsSettingsProxy extends ProxyBase implements MobileAdsSettingManager {
    public MobileAdsSettingsProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public final void registerInitCallback(ListListener listListener) throws RemoteException {
        Parcel parcel = obtainParcel();
        // Sent as a binder so the remote side can call back into the listener.
        ParcelUtils.writeBinder(parcel, listListener);
        transact(parcel, 12);
    }

    @Override
    public final List<ParcelableItem2> getPluginList() throws RemoteException {
        // The reply is read as a typed list of ParcelableItem2 and recycled here, since this
        // method owns it.
        Parcel reply = transactForReply(obtainParcel(), 13);
        ArrayList<ParcelableItem2> createTypedArrayList = reply.createTypedArrayList(ParcelableItem2.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void setAppEventListener(AdapterCreator appEventListener) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeBinder(parcel, appEventListener);
        transact(parcel, 11);
    }

    @Override
    public final void setRequestConfiguration(AdRequestParcel adRequestParcel) throws RemoteException {
        Parcel parcel = obtainParcel();
        // Code 14 carries the request configuration as a single parcelable.
        ParcelUtils.writeParcelable(parcel, adRequestParcel);
        transact(parcel, 14);
    }

    @Override
    public final void setDeviceContext(ImageHandle adParcelableWrapper, String str) throws RemoteException {
        Parcel parcel = obtainParcel();
        // The remote side reads a string before the wrapper, so that slot is always written, here
        // with the caller's value.
        parcel.writeString(str);
        ParcelUtils.writeBinder(parcel, adParcelableWrapper);
        transact(parcel, 6);
    }

    @Override
    public final void initializeSdk() throws RemoteException {
        // Code 1 carries no arguments.
        transact(obtainParcel(), 1);
    }
}

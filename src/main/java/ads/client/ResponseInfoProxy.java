/*
 * Reads response info from another process: each getter sends an empty request with its own
 * transaction code, parses the reply as a string, a typed list or a single parcelable, and then
 * recycles the reply.
 */
package ads.client;

import app.core.ParcelUtils;
import app.core.ProxyBase;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Response info held in another process, read with the transaction codes ResponseInfoStub
 * answers: 1 adapter class name, 2 response id, 3 adapter responses, 4 loaded adapter response,
 * 5 extras, 6 ad source.
 */
public final class ResponseInfoProxy extends ProxyBase implements NativeAdContent {
    public ResponseInfoProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IResponseInfo");
    }

    /**
     * Shared by the three string getters, for codes 1, 2 and 6; the string is read before the
     * reply is recycled.
     */
    private String readString(int code) throws RemoteException {
        Parcel reply = transactForReply(obtainParcel(), code);
        String value = reply.readString();
        reply.recycle();
        return value;
    }

    @Override
    public final String getStore() throws RemoteException {
        return readString(1);
    }

    @Override
    public final String getHeadline() throws RemoteException {
        return readString(2);
    }

    @Override
    public final List getImages() throws RemoteException {
        Parcel reply = transactForReply(obtainParcel(), 3);
        // createTypedArrayList builds each element of the list with ContentInfo.CREATOR.
        List list = reply.createTypedArrayList(ContentInfo.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final ContentInfo getVideoController() throws RemoteException {
        Parcel reply = transactForReply(obtainParcel(), 4);
        // Reads a single ContentInfo from the reply to transaction 4 with its CREATOR.
        ContentInfo info = ParcelUtils.readParcelable(reply, ContentInfo.CREATOR);
        reply.recycle();
        return info;
    }

    @Override
    public final Bundle getExtras() throws RemoteException {
        Parcel reply = transactForReply(obtainParcel(), 5);
        // The extras come back through the same helper, using Bundle.CREATOR.
        Bundle extras = ParcelUtils.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return extras;
    }

    @Override
    public final String getPrice() throws RemoteException {
        return readString(6);
    }
}

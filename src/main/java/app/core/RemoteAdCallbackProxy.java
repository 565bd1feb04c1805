/*
 * A client-side binder proxy for a custom template ad living in another process. Each method puts
 * its arguments into a parcel, sends one transaction with a fixed code through ProxyBase, reads
 * the answer from the reply and then recycles the reply.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.wrapper.ImageHandle;

/**
 * Binder proxy of a loaded custom template ad in another process. Each method sends one
 * transaction; the codes must match the remote implementation of the interface.
 */
public final class RemoteAdCallbackProxy extends ProxyBase implements RemoteAdCallback {
    public RemoteAdCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }

    @Override
    public final String getVersion() throws RemoteException {
        Parcel reply = transactForReply(obtainParcel(), 4);
        String version = reply.readString();
        reply.recycle();
        return version;
    }

    @Override
    public final ImageHandle getAdIdentifier() throws RemoteException {
        Parcel reply = transactForReply(obtainParcel(), 9);
        // The reply carries a binder, which the ImageHandle stub turns back into an interface; it
        // is read before the reply is recycled.
        ImageHandle handle = ImageHandle.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return handle;
    }

    @Override
    public final boolean setAdIdentifier(ImageHandle adParcelableWrapper) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeBinder(data, adParcelableWrapper);
        Parcel reply = transactForReply(data, 10);
        // The remote side writes the boolean as an int, and any nonzero value reads as true.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }
}

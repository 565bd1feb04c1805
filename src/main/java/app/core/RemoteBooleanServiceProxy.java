package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.wrapper.ImageConverter;

/**
 * Client side of a remote listener that decides whether banner rendering waits: handle sends
 * transaction 2 with the wrapped object and reads the boolean answer.
 */
public final class RemoteBooleanServiceProxy extends ProxyBase implements RemoteBooleanService {
    public RemoteBooleanServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
    }

    @Override
    public final boolean handle(ImageConverter converter) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeBinder(data, converter);
        Parcel reply = transactForReply(data, 2);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }
}

package app.core;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import ads.client.ResponseInfoParcel;

/**
 * Binder listener of a streamed ad response: the response arrives as a file descriptor to read
 * from, or an error arrives instead.
 */
public interface StreamingResponseListener extends IInterface {
    void onDescriptor(ParcelFileDescriptor descriptor) throws RemoteException;

    void onErrorReceived(ResponseInfoParcel errorInfo) throws RemoteException;
}

/*
 * Turns a binder into a NativeAdDelegate and gives the remote form of one. asInterface first asks
 * the binder for an object registered under DESCRIPTOR in this process and returns it directly;
 * otherwise it wraps the binder in a Proxy. Each Proxy method sends one transaction whose code is
 * its position among the interface's methods, 1 to 10. The six getters take a reply, read one
 * value from it and recycle it, while the four action calls read nothing back. Both sides must
 * agree on DESCRIPTOR and on these codes.
 */
package app.core;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.wrapper.ImageHandle;

/**
 * The local side of a NativeAdDelegate (a native ad's image asset), and the way to get one from a
 * binder.
 */
public abstract class NativeAdDelegateStub extends BinderStub implements NativeAdDelegate {
    /**
     * The interface token: it is passed to the base stub and used as the key for the local lookup
     * in asInterface, so it must match the remote side exactly.
     */
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.INativeAdImage";

    public NativeAdDelegateStub() {
        super(DESCRIPTOR);
    }

    /** The local object behind the binder, or a proxy for a remote one; null for a null binder. */
    public static NativeAdDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // Non-null only when the binder belongs to this process; a remote binder gives null here
        // and falls through to the Proxy.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof NativeAdDelegate) {
            return (NativeAdDelegate) local;
        }
        return new Proxy(binder);
    }

    /**
     * A remote NativeAdDelegate. The transaction codes follow the order of the interface's
     * methods, starting at 1.
     */
    public static final class Proxy extends ProxyBase implements NativeAdDelegate {
        public Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }

        @Override
        public final ImageHandle getImage() throws RemoteException {
            // The value is read before recycle because a recycled parcel goes back to the pool and
            // must not be read again.
            Parcel reply = transactForReply(obtainParcel(), 1);
            ImageHandle handle = ImageHandle.Stub.asInterface(reply.readStrongBinder());
            reply.recycle();
            return handle;
        }

        @Override
        public final ImageHandle getIcon() throws RemoteException {
            Parcel reply = transactForReply(obtainParcel(), 2);
            ImageHandle handle = ImageHandle.Stub.asInterface(reply.readStrongBinder());
            reply.recycle();
            return handle;
        }

        @Override
        public final Uri getUri() throws RemoteException {
            Parcel reply = transactForReply(obtainParcel(), 3);
            Uri uri = ParcelUtils.readParcelable(reply, Uri.CREATOR);
            reply.recycle();
            return uri;
        }

        @Override
        public final double getScale() throws RemoteException {
            Parcel reply = transactForReply(obtainParcel(), 4);
            double scale = reply.readDouble();
            reply.recycle();
            return scale;
        }

        @Override
        public final int getOrientation() throws RemoteException {
            Parcel reply = transactForReply(obtainParcel(), 5);
            int orientation = reply.readInt();
            reply.recycle();
            return orientation;
        }

        @Override
        public final int getFlags() throws RemoteException {
            Parcel reply = transactForReply(obtainParcel(), 6);
            int flags = reply.readInt();
            reply.recycle();
            return flags;
        }

        @Override
        public final void recordImpression() throws RemoteException {
            // Codes 7 to 10 carry actions, and nothing is read back from the remote side here.
            transact(obtainParcel(), 7);
        }

        @Override
        public final void performClick() throws RemoteException {
            transact(obtainParcel(), 8);
        }

        @Override
        public final void recordClick() throws RemoteException {
            transact(obtainParcel(), 9);
        }

        @Override
        public final void startTracking() throws RemoteException {
            transact(obtainParcel(), 10);
        }
    }
}

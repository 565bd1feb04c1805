/*
 * Calls getAccount on an account accessor that lives in another process. It writes the interface
 * token, sends transaction 2 and reads back an Account that may be null, so the caller sees a
 * plain method call.
 */
package app.client;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * An AccountAccessor on the far side of a binder: getAccount is call 2.
 */
public final class AccountAccessorProxy implements AccountAccessor {
    public static final String DESCRIPTOR = "com.google.android.gms.common.internal.IAccountAccessor";

    public final IBinder remote;

    public AccountAccessorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final Account getAccount() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // Flags 0 makes this a two-way call, so transact blocks until the reply parcel is
            // filled.
            this.remote.transact(2, data, reply, 0);
            reply.readException();
            // A leading int marks presence: 0 means the remote returned null, and any other value
            // means an Account follows.
            return reply.readInt() != 0 ? Account.CREATOR.createFromParcel(reply) : null;
        } finally {
            // Both parcels come from the pool through obtain, so they are recycled even when
            // readException throws.
            reply.recycle();
            data.recycle();
        }
    }
}

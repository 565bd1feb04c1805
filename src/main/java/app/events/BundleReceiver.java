/*
 * Binder endpoint that takes one Bundle reply from a remote caller and stores it in the
 * BundleResult this object is cast to. The constructor registers itself under an interface
 * descriptor so incoming calls can be checked. onTransact accepts only transaction 1. It reads an
 * optional Bundle, rejects leftover bytes, then calls setResult, which wakes a thread blocked in
 * getResult.
 */
package app.events;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BundleReceiver extends Binder implements IInterface {
    public BundleReceiver() {
        attachInterface(this, "com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    @Override
    public final boolean onTransact(int transactionCode, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xFFFFFF go to Binder's own handling first. Codes at or below it must carry
        // the matching interface token, or enforceInterface throws.
        if (transactionCode > 0xFFFFFF) {
            if (super.onTransact(transactionCode, parcel, reply, flags)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }

        AbstractDynamiteApi api = (AbstractDynamiteApi) this;
        boolean result = true;

        // Transaction 1 delivers a single optional Bundle.
        if (transactionCode == 1) {
            // A leading int of 0 means the caller sent no Bundle, so null is stored.
            Bundle bundle =
                (0 != parcel.readInt() ? (Bundle) Bundle.CREATOR.createFromParcel(parcel) : null);
            // If, for example, 8 bytes remain unread, BadParcelableException is thrown before
            // setResult runs, and no waiter receives a value.
            int dataAvail = parcel.dataAvail();
            if (dataAvail > 0) {
                StringBuilder sb = new StringBuilder(56);
                sb.append("Parcel data not fully consumed, unread size: ");
                sb.append(dataAvail);
                throw new BadParcelableException(sb.toString());
            }
            ((BundleResult) api).setResult(bundle);
            reply.writeNoException();
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

}

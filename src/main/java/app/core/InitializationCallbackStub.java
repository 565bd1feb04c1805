/*
 * Binder stub that handles transaction code 1 by reading a typed list and passing it to
 * onListChanged.
 */
package app.core;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

public abstract class InitializationCallbackStub extends BinderStub implements ListListener {
    public InitializationCallbackStub() {
        super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    }

    @Override
    public final boolean dispatchTransact(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        // It checks that no data is left in the parcel and writes a no-exception reply. For any
        // other code it returns false, so the caller handles that code.
        if (i == 1) {
            ArrayList createTypedArrayList = parcel.createTypedArrayList(ParcelableItem2.CREATOR);
            ParcelUtils.enforceNoDataAvail(parcel);
            onListChanged(createTypedArrayList);
            parcel2.writeNoException();
            return true;
        }
        return false;
    }
}

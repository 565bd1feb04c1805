/*
 * Receives Binder transactions under the IWorkManagerUtil descriptor and turns each into a call on
 * the IAdFlagService methods that subclasses supply. dispatchTransact reads arguments in the order
 * the caller wrote them, then writes the reply.
 */
package app.ads;

import app.core.BinderStub;
import app.core.ParcelUtils;
import app.wrapper.ImageHandle;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class WorkManagerUtilStub extends BinderStub implements IAdFlagService {
    public WorkManagerUtilStub() {
        super("com.google.android.gms.ads.internal.util.IWorkManagerUtil");
    }

    @Override // app.core.BinderStub
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        // Code 1 expects a handle binder followed by two strings, and the boolean result goes back
        // as int 1 or 0.
        if (code == 1) {
            ImageHandle adWrapper = ImageHandle.Stub.asInterface(data.readStrongBinder());
            String paramName = data.readString();
            String paramValue = data.readString();
            ParcelUtils.enforceNoDataAvail(data);
            boolean result = checkFlag(adWrapper, paramName, paramValue);
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
        }
        if (code == 2) {
            ImageHandle adWrapper2 = ImageHandle.Stub.asInterface(data.readStrongBinder());
            ParcelUtils.enforceNoDataAvail(data);
            notifyReady(adWrapper2);
            reply.writeNoException();
            return true;
        }
        // Any other code returns false, reporting the transaction as not handled here.
        return false;
    }
}

/*
 * Receives binder transactions for an ad overlay interface and turns each transaction code into a
 * call on an abstract, activity-style lifecycle method that a subclass supplies. dispatchTransact
 * reads any arguments from the incoming parcel and checks that none are left over. It then calls
 * the method and writes a no-exception header into the reply, followed by any result. Codes it
 * does not recognise return false rather than throwing.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import app.wrapper.ImageHandle;

public abstract class AdOverlayStub extends BinderStub implements OverlayApi {
    public static final int version = 0;
    public AdOverlayStub() {
        super("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    /**
     * Within each case the argument reads must follow the order in which the caller wrote them.
     * The no-exception header is always written before any returned value, so a reader can parse
     * the status first.
     */
    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        switch (code) {
            // Code 2 calls no method; it only acknowledges the transaction.
            case 2: {
                reply.writeNoException();
                return true;
            }
            case 3: {
                onStart();
                reply.writeNoException();
                return true;
            }
            case 4: {
                onResume();
                reply.writeNoException();
                return true;
            }
            case 5: {
                onPause();
                reply.writeNoException();
                return true;
            }
            case 7: {
                onStop();
                reply.writeNoException();
                return true;
            }
            case 8: {
                onDestroy();
                reply.writeNoException();
                return true;
            }
            case 14: {
                onDetach();
                reply.writeNoException();
                return true;
            }
            case 13: {
                // The strong binder is turned into an ImageHandle through asInterface, and
                // enforceNoDataAvail checks for trailing bytes before the callback runs.
                ImageHandle handle = ImageHandle.Stub.asInterface(data.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(data);
                onSetWrapper(handle);
                reply.writeNoException();
                return true;
            }
            case 1: {
                Bundle param = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onCreate(param);
                reply.writeNoException();
                return true;
            }
            case 9: {
                onRestart();
                reply.writeNoException();
                return true;
            }
            case 10: {
                onUserLeaveHint();
                reply.writeNoException();
                return true;
            }
            case 11: {
                // The boolean result is sent as an int after the header: 1 for true, 0 for false.
                boolean forcedNetwork = isBackHandled();
                reply.writeNoException();
                ClassLoader cl = ParcelUtils.CLASS_LOADER;
                reply.writeInt(forcedNetwork ? 1 : 0);
                return true;
            }
            case 6: {
                // In-out bundle: it is read, filled by onSaveInstanceState, then written back into the
                // reply so the caller sees the changes.
                Bundle inout = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onSaveInstanceState(inout);
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, inout);
                return true;
            }
            case 12: {
                // Arguments arrive as request code, then result code, then Intent; a sender using
                // another order would feed wrong values into onActivityResult.
                int reqCode = data.readInt();
                int resCode = data.readInt();
                Intent data1 = (Intent) ParcelUtils.readParcelable(data, Intent.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onActivityResult(reqCode, resCode, data1);
                reply.writeNoException();
                return true;
            }
            // Any other code, such as 0 or 15, falls through to here.
            default:
                return false;
        }
    }
}

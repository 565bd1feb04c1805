package app.client;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.core.BinderStub;

/**
 * Base of the client's binder stubs, and the parcel helper they answer with.
 */
public final class Handlers {
    private Handlers() {
    }

    /**
     * A stub registered for its descriptor; incoming calls go to dispatchTransaction, which
     * answers false for codes it does not know.
     */
    public static class Stub extends BinderStub {
        public Stub(String descriptor) {
            super(descriptor);
        }

        @Override
        public final boolean dispatchTransact(int code, Parcel data, Parcel reply) throws RemoteException {
            return dispatchTransaction(code, data, reply);
        }

        public boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
            return false;
        }
    }

    public static final class BinderHelper {
        private BinderHelper() {
        }

        // Writes the binder behind the interface, or null.
        public static void writeBinder(Parcel parcel, IInterface value) {
            parcel.writeStrongBinder(value == null ? null : value.asBinder());
        }
    }
}

package app.wrapper;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * An object handed across a binder as an opaque handle. Stub is the local side; asInterface
 * turns a binder back into a handle, a proxy when the object lives in another process.
 */
public interface ImageHandle extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    abstract class Stub extends Binder implements ImageHandle {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** The handle behind {@code binder}: the local object if it is one, otherwise a proxy. */
        public static ImageHandle asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ImageHandle) {
                return (ImageHandle) local;
            }
            return new Proxy(binder);
        }
    }

    /** A handle to an object in another process; it only carries the binder. */
    final class Proxy implements ImageHandle {
        public final IBinder remote;

        public Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return this.remote;
        }
    }
}

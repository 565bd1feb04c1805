package app.binder;

import app.core.ParcelUtils;
import app.wrapper.ImageHandle;

import android.os.Parcel;

/**
 * Reads the last argument of a call when it is a wrapped object.
 */
public final class WrapperReader {
    private WrapperReader() {
    }

    /** Reads the wrapper's binder from data, then checks that call holds nothing more. */
    public static ImageHandle readWrapper(Parcel data, Parcel call) {
        ImageHandle wrapper = ImageHandle.Stub.asInterface(data.readStrongBinder());
        ParcelUtils.enforceNoDataAvail(call);
        return wrapper;
    }

    /** The same as readWrapper. */
    public static ImageHandle readFrom(Parcel data, Parcel call) {
        return readWrapper(data, call);
    }
}

package app.binder;

import app.wrapper.ImageHandle;

import android.os.Parcel;

/**
 * Reads a wrapped object that is the last argument of a call.
 */
public final class ParcelReader {
    private ParcelReader() {
    }

    /** Reads the wrapper's binder from data, then checks that call holds nothing more. */
    public static ImageHandle readHandle(Parcel data, Parcel call) {
        return WrapperReader.readWrapper(data, call);
    }
}

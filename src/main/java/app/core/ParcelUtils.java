package app.core;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads and writes the arguments of binder calls: a parcelable goes as a presence int (0 for
 * null, 1 for present) followed by its fields, an interface as its binder.
 */
public final class ParcelUtils {
    public static final ClassLoader CLASS_LOADER = ParcelUtils.class.getClassLoader();

    private ParcelUtils() {
    }

    /** Reads a parcelable written by writeParcelable; null when absent. */
    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    /** Writes a call's parcelable result into the reply. */
    public static void writeResult(Parcel reply, Parcelable value) {
        if (value == null) {
            reply.writeInt(0);
            return;
        }
        reply.writeInt(1);
        value.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    }

    public static void writeBinder(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /** Writes a callback interface as its binder, as writeBinder does. */
    public static void writeInterface(Parcel parcel, IInterface value) {
        writeBinder(parcel, value);
    }

    /** Throws when the call's data holds more than was read. */
    public static void enforceNoDataAvail(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}

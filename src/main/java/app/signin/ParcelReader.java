package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads what Parcel.writeTypedObject wrote: a presence int, then the object.
 */
public final class ParcelReader {
    private ParcelReader() {
    }

    public static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }
}

/*
 * Rebuilds ParcelableEntry objects from a Parcel and allocates typed arrays of them for Android.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableEntry(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableEntry[size];
    }
}

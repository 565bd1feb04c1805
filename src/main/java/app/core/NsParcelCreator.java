/*
 * Rebuilds NsParcel objects from a Parcel. newArray returns an array of nulls of the requested
 * size.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class NsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new NsParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new NsParcel[size];
    }
}

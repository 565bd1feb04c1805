/*
 * Parcelable creator that rebuilds ParcelableState objects from a parcel and allocates typed
 * arrays of them.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableState(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableState[i];
    }
}

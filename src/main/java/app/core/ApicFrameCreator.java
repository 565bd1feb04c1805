/*
 * A Parcelable.Creator that rebuilds ApicFrame2 objects through their Parcel constructor and
 * allocates ApicFrame2 arrays of the requested size.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads an ApicFrame2 back from a parcel.
 */
public final class ApicFrameCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ApicFrame2(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ApicFrame2[size];
    }
}

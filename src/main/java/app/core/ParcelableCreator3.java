/*
 * Parcelable creator that rebuilds MpegLocationTableFrame objects from a Parcel and allocates
 * typed arrays of them.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator3 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new MpegLocationTableFrame[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new MpegLocationTableFrame(parcel);
    }
}

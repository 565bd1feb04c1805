/*
 * Parcelable creator that rebuilds ApicFrame objects from a parcel and allocates typed ApicFrame
 * arrays.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ApicFrame(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ApicFrame[i];
    }
}

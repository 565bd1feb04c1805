/*
 * Tells Android how to rebuild ParcelableMessage objects from a Parcel and how to allocate arrays
 * of them.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMessageCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableMessage(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The new array has i slots, each null.
        return new ParcelableMessage[i];
    }
}

/*
 * Parcelable creator that rebuilds a ParcelRecord from a Parcel and allocates ParcelRecord arrays
 * of the requested size.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelRecordCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        return new ParcelRecord(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelRecord[size];
    }

}

/*
 * Recreates DrmSchemeData from parcels: createFromParcel hands the parcel to its constructor, and
 * newArray returns an array of nulls of the requested size.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a DrmSchemeData back from a parcel (DrmSchemeData.CREATOR).
 */
public final class DrmSchemeDataCreator implements Parcelable.Creator<DrmSchemeData> {
    @Override
    public final DrmSchemeData createFromParcel(Parcel parcel) {
        return new DrmSchemeData(parcel);
    }

    @Override
    public final DrmSchemeData[] newArray(int size) {
        return new DrmSchemeData[size];
    }
}

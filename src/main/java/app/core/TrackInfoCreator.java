/*
 * Rebuilds a VersionedData from a Parcel. It reads a header that gives the end position, then
 * walks tagged fields up to that end: field 1 is an int, field 2 a byte array, and any other field
 * is skipped.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelHelper;

public final class TrackInfoCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new VersionedData[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelHelper.readHeader(parcel);
        // If a field is absent, the int stays 0 and the array stays null.
        int i = 0;
        byte[] bArr = null;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // The low 16 bits of the field header hold the field id
            char c = (char) readInt;
            if (c == 1) {
                i = ParcelHelper.readInt(parcel, readInt);
            } else if (c != 2) {
                ParcelHelper.skipField(parcel, readInt);
            } else {
                bArr = ParcelHelper.readByteArray(parcel, readInt);
            }
        }
        // Checked after the loop, against the end position taken from the header.
        ParcelHelper.checkEnd(parcel, readHeader);
        return new VersionedData(i, bArr);
    }
}

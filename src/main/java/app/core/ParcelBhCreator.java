/*
 * Rebuilds a ParcelFileHolder by reading a header that marks where its fields end, reading each
 * tagged field up to that position, and then checking the end.
 */
package app.core;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class ParcelBhCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = app.parcel.ParcelHelper.readHeader(parcel);
        ParcelFileDescriptor parcelFileDescriptor = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        long longValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the field id. For a header of
            // 0x00080003 the id is 3, and the full header is still passed to the read helpers.
            char fieldId = (char) header;
            if (fieldId == 2) {
                parcelFileDescriptor = app.parcel.ParcelHelper.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
            } else if (fieldId == 3) {
                firstFlag = app.parcel.ParcelHelper.readBoolean(parcel, header);
            } else if (fieldId == 4) {
                secondFlag = app.parcel.ParcelHelper.readBoolean(parcel, header);
            } else if (fieldId == 5) {
                longValue = app.parcel.ParcelHelper.readLong(parcel, header);
            } else if (fieldId != 6) {
                app.parcel.ParcelHelper.skipField(parcel, header);
            } else {
                thirdFlag = app.parcel.ParcelHelper.readBoolean(parcel, header);
            }
        }
        app.parcel.ParcelHelper.checkEnd(parcel, end);
        // Fields missing from the parcel keep their defaults: null descriptor, false flags, 0 for
        // the long. The constructor takes the long before the id-6 flag.
        return new ParcelFileHolder(parcelFileDescriptor, firstFlag, secondFlag, longValue, thirdFlag);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ParcelFileHolder[size];
    }
}

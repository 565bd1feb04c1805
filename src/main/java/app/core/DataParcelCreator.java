/*
 * Rebuilds ParcelableAdInfo objects from a parcel. It walks tagged fields up to the end position
 * taken from the header, then passes the collected values to the constructor.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelHelper;

public final class DataParcelCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableAdInfo[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        final int start__ = ParcelHelper.readHeader(parcel);
        int flags = 0;
        int someId__ = 0;
        String message = null;
        int versionCode = 0;
        while (parcel.dataPosition() < start__) {
            int readInt__ = parcel.readInt();
            // The cast keeps the low 16 bits of the field header as the field id. The full int is
            // still handed to the read helpers.
            char c = (char) readInt__;
            if (c == 1) {
                flags = ParcelHelper.readInt(parcel, readInt__);
            } else {
                if (c == 2) {
                    message = ParcelHelper.readString(parcel, readInt__);
                } else {
                    if (c == 3) {
                        versionCode = ParcelHelper.readInt(parcel, readInt__);
                    } else {
                        // Only ids 1, 2, 3 and 1000 are read; any other field is skipped. Fields
                        // that never appear keep 0 or null.
                        if (c != 1000) {
                            ParcelHelper.skipField(parcel, readInt__);
                        } else {
                            someId__ = ParcelHelper.readInt(parcel, readInt__);
                        }
                    }
                }
            }
        }
        ParcelHelper.checkEnd(parcel, start__);
        ParcelableAdInfo version041 = new ParcelableAdInfo(someId__, flags, versionCode, message);
        return version041;
    }
}

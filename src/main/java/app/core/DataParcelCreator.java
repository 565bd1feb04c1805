package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class DataParcelCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableAdInfo[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position where this object's data ends, and fields are read until that
        // position.
        final int start__ = ParcelReader.validateHeader(parcel);
        int flags = 0;
        int someId__ = 0;
        String message = null;
        int versionCode = 0;
        while (parcel.dataPosition() < start__) {
            int readInt__ = parcel.readInt();
            // The cast keeps the low 16 bits as the field id, while the full int is passed on to
            // each reader.
            char c = (char) readInt__;
            if (c == 1) {
                flags = ParcelReader.readInt(parcel, readInt__);
            } else {
                if (c == 2) {
                    message = ParcelReader.readString(parcel, readInt__);
                } else {
                    if (c == 3) {
                        versionCode = ParcelReader.readInt(parcel, readInt__);
                    } else {
                        // Unknown ids are skipped. Fields that never appear keep their zero or
                        // null defaults.
                        if (c != 1000) {
                            ParcelReader.skipField(parcel, readInt__);
                        } else {
                            someId__ = ParcelReader.readInt(parcel, readInt__);
                        }
                    }
                }
            }
        }
        ParcelReader.ensureAtEnd(parcel, start__);
        // The constructor takes id 1000 first, then fields 1, 3 and 2.
        ParcelableAdInfo version041 = new ParcelableAdInfo(someId__, flags, versionCode, message);
        return version041;
    }
}

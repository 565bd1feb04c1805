/*
 * Rebuilds a SettingsFlags from a parcel laid out as a header that gives the end position,
 * followed by tagged fields read until that position.
 */
package ads.client;

import app.parcel.ParcelHelper;

import android.os.Parcel;
import android.os.Parcelable;

public final class SettingsFlagsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean first = false;
        boolean second = false;
        boolean third = false;
        int end = ParcelHelper.readHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id; for example,
            // header 0x00040002 gives id 2.
            char fieldId = (char) header;
            if (fieldId == 2) {
                first = ParcelHelper.readBoolean(parcel, header);
            } else if (fieldId == 3) {
                second = ParcelHelper.readBoolean(parcel, header);
            } else if (fieldId != 4) {
                ParcelHelper.skipField(parcel, header);
            } else {
                third = ParcelHelper.readBoolean(parcel, header);
            }
        }
        ParcelHelper.checkEnd(parcel, end);
        return new SettingsFlags(first, second, third);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SettingsFlags[size];
    }
}

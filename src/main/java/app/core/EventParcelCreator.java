/*
 * Rebuilds an RtbExtraInfo from a Parcel laid out as tagged fields. The value from readHeader
 * bounds the loop, and each field header's id picks an int, boolean or SettingsFlags reader.
 * Unknown ids are skipped, so fields may come in any order, and missing ones keep their defaults
 * of 0, false or null. checkEnd runs with the same bound once the loop stops.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import ads.client.SettingsFlags;
import app.parcel.ParcelHelper;

public final class EventParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelHelper.readHeader(parcel);
        boolean z = false;
        SettingsFlags settingsFlags = null;
        int i = 0;
        int readIntField = 0;
        boolean readBooleanField = false;
        int i2 = 0;
        boolean readBooleanField2 = false;
        int readIntField2 = 0;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits as the field id, while the full header int
            // still goes to the reader.
            switch ((char) readInt) {
                case 1:
                    i = ParcelHelper.readInt(parcel, readInt);
                    continue;
                case 2:
                    z = ParcelHelper.readBoolean(parcel, readInt);
                    continue;
                case 3:
                    readIntField = ParcelHelper.readInt(parcel, readInt);
                    continue;
                case 4:
                    readBooleanField = ParcelHelper.readBoolean(parcel, readInt);
                    continue;
                case 5:
                    i2 = ParcelHelper.readInt(parcel, readInt);
                    continue;
                case 6:
                    settingsFlags = (SettingsFlags) ParcelHelper.readParcelable(parcel, readInt, SettingsFlags.CREATOR);
                    continue;
                case 7:
                    readBooleanField2 = ParcelHelper.readBoolean(parcel, readInt);
                    continue;
                case 8:
                    readIntField2 = ParcelHelper.readInt(parcel, readInt);
                    continue;
                default:
                    ParcelHelper.skipField(parcel, readInt);
                    continue;
            }
        }
        ParcelHelper.checkEnd(parcel, readHeader);
        // Arguments follow field ids 1 to 8 in order.
        return new RtbExtraInfo(i, z, readIntField, readBooleanField, i2, settingsFlags, readBooleanField2, readIntField2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RtbExtraInfo[i];
    }
}

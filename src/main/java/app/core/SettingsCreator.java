/*
 * Rebuilds an SdkVersionInfo from a parcel. It reads the object header to find where the object
 * ends, reads tagged fields until that position, and then passes the end to checkEnd. newArray
 * allocates arrays of the same type.
 */
package app.core;

import app.parcel.ParcelHelper;

import android.os.Parcel;
import android.os.Parcelable;

public final class SettingsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        int validateObjectHeader = ParcelHelper.readHeader(parcel);
        // A field that is absent keeps its default: null, 0 or false.
        String name = null;
        int key = 0;
        int value = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        // The char cast keeps the header's low 16 bits as the field id: 2 is name, 3 is key, 4 is
        // value, and 5 and 6 are the two flags. Any other id is skipped, so unknown fields do not
        // stop parsing.
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2: {
                    name = ParcelHelper.readString(parcel, header);
                    break;
                }
                case 3: {
                    key = ParcelHelper.readInt(parcel, header);
                    break;
                }
                case 4: {
                    value = ParcelHelper.readInt(parcel, header);
                    break;
                }
                case 5: {
                    firstFlag = ParcelHelper.readBoolean(parcel, header);
                    break;
                }
                case 6: {
                    secondFlag = ParcelHelper.readBoolean(parcel, header);
                    break;
                }
                default:
                    ParcelHelper.skipField(parcel, header);
                    break;
            }
        }
        ParcelHelper.checkEnd(parcel, validateObjectHeader);
        return new SdkVersionInfo(name, key, value, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new SdkVersionInfo[size];
    }
}

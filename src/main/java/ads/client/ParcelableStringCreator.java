/*
 * Reads a ParcelableString back from a parcel by scanning field headers until the block end,
 * keeping field 15 and skipping every other id, so unknown fields are tolerated.
 */
package ads.client;

import app.parcel.ParcelHelper;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readHeader(parcel);
        String str = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            if ((65535 & readInt) != 15) {
                ParcelHelper.skipField(parcel, readInt);
            } else {
                str = ParcelHelper.readString(parcel, readInt);
            }
        }
        ParcelHelper.checkEnd(parcel, end);
        // A missing field 15 leaves the string null, and if it appears twice the last value wins.
        return new ParcelableString(str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableString[i];
    }
}

/*
 * Rebuilds a StringPairParcelable from its tagged parcel form, reading fields until the end
 * position given by the header.
 */
package ads.client;

import app.parcel.ParcelHelper;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a StringPairParcelable back: field 1 is the first string, field 2 the second; other
 * fields are skipped and absent ones stay null.
 */
public final class StringPairCreator implements Parcelable.Creator<StringPairParcelable> {
    @Override
    public final StringPairParcelable createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readHeader(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id.
            switch ((char) header) {
                case 1:
                    first = ParcelHelper.readString(parcel, header);
                    break;
                case 2:
                    second = ParcelHelper.readString(parcel, header);
                    break;
                default:
                    ParcelHelper.skipField(parcel, header);
            }
        }
        // Checks that reading stopped at the end readHeader gave before the pair is built.
        ParcelHelper.checkEnd(parcel, end);
        return new StringPairParcelable(first, second);
    }

    @Override
    public final StringPairParcelable[] newArray(int size) {
        // Parcelable.Creator requires this for reading arrays; every slot starts out null.
        return new StringPairParcelable[size];
    }
}

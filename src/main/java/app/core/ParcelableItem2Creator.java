/*
 * Rebuilds a ParcelableItem2 through the app's own parcel helper, in the same layout of an object
 * header followed by tagged fields. Fields absent from the parcel keep their starting values: a
 * null token and label, enabled false and a priority of zero.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelHelper;

/** Reads a ParcelableItem2 written as a header plus tagged fields; unknown fields are skipped. */
public final class ParcelableItem2Creator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readHeader(parcel);
        String token = null;
        String label = null;
        boolean enabled = false;
        int priority = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting the header to char keeps its low 16 bits, which the switch uses as the field
            // id; the read helpers still get the whole header.
            switch ((char) header) {
                case 1:
                    token = ParcelHelper.readString(parcel, header);
                    break;
                case 2:
                    enabled = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 3:
                    priority = ParcelHelper.readInt(parcel, header);
                    break;
                case 4:
                    label = ParcelHelper.readString(parcel, header);
                    break;
                default:
                    ParcelHelper.skipField(parcel, header);
                    break;
            }
        }
        ParcelHelper.checkEnd(parcel, end);
        // The constructor order is token, priority, label, enabled, unlike the field ids 1, 3, 4
        // and 2.
        return new ParcelableItem2(token, priority, label, enabled);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableItem2[size];
    }
}

/*
 * Rebuilds a ParcelableBoolList by reading the tagged fields inside its object header until the
 * end position that header records. A missing field keeps its starting value, so a parcel without
 * field 3 gives a null list, not an empty one, and one without field 2 gives enabled as false.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

/** Reads a ParcelableBoolList back: enabled (field 2) and the string items (field 3). */
public final class ParcelableBoolListCreator implements Parcelable.Creator<ParcelableBoolList> {

    @Override
    public final ParcelableBoolList createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean enabled = false;
        List items = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    items = SafeParcelReader.createStringList(parcel, header);
                    break;
                default:
                    // Fields this version does not know are skipped.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws unless reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes the list first, the reverse of the field order in the parcel.
        return new ParcelableBoolList(items, enabled);
    }

    @Override
    public final ParcelableBoolList[] newArray(int size) {
        return new ParcelableBoolList[size];
    }
}

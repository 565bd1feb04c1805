/*
 * Rebuilds a StringListParcel from its safe-parcel form by reading field headers until the
 * object's end position and keeping each field by its id. A field that never appears stays null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a StringListParcel back: the name (field 1), values (field 2) and tags (field 3). */
public final class StringListParcelCreator implements Parcelable.Creator<StringListParcel> {

    @Override
    public final StringListParcel createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object's data ends, and the loop
        // below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        String[] values = null;
        String[] tags = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    values = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 3:
                    tags = SafeParcelReader.createStringArray(parcel, header);
                    break;
                default:
                    // Fields this version does not know are skipped.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at end and did not run past it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // For example, a parcel carrying only field 1 gives a parcel with that name and null
        // values and tags.
        return new StringListParcel(name, values, tags);
    }

    @Override
    public final StringListParcel[] newArray(int size) {
        return new StringListParcel[size];
    }
}

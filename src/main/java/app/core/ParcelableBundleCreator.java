/*
 * Rebuilds a ParcelableBundleResult from the tagged-field layout, reading fields by id until the
 * end position given by the object header and skipping any id other than 1 or 2. Fields absent
 * from the parcel stay null, so the result may hold a null name, a null bundle or both.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a ParcelableBundleResult back: the name (field 1) and the bundle (field 2). */
public final class ParcelableBundleCreator implements Parcelable.Creator<ParcelableBundleResult> {

    @Override
    public final ParcelableBundleResult createFromParcel(Parcel parcel) {
        // end bounds the loop to this object's own bytes.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                default:
                    // Fields this version does not know are skipped.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments go bundle first, then name, the reverse of their field ids.
        return new ParcelableBundleResult(bundle, name);
    }

    @Override
    public final ParcelableBundleResult[] newArray(int size) {
        return new ParcelableBundleResult[size];
    }
}

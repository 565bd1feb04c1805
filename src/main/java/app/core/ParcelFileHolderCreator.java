/*
 * Rebuilds a ParcelFileHolder from a parcel in the safe-parcel layout. It reads the object header
 * to learn where the object ends, then reads tagged fields until that position, keeping each value
 * it knows in a local. A field absent from the parcel leaves its starting value, so the holder
 * gets a null descriptor, false flags and a size of zero.
 */
package app.core;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a ParcelFileHolder back: the descriptor (field 2), hasData (3), isStream (4), size (5)
 * and hasError (6).
 */
public final class ParcelFileHolderCreator implements Parcelable.Creator<ParcelFileHolder> {

    @Override
    public final ParcelFileHolder createFromParcel(Parcel parcel) {
        // end is the parcel position just past this object, so the loop stops there and not at the
        // end of the whole parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ParcelFileDescriptor descriptor = null;
        boolean hasData = false;
        boolean isStream = false;
        long size = 0L;
        boolean hasError = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Fields may come in any order, and a repeated id keeps the last value read.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    descriptor = SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    break;
                case 3:
                    hasData = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    isStream = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    size = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    hasError = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Fields this version does not know are skipped.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws unless reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelFileHolder(descriptor, hasData, isStream, size, hasError);
    }

    @Override
    public final ParcelFileHolder[] newArray(int size) {
        return new ParcelFileHolder[size];
    }
}

/*
 * Rebuilds a CacheSpec by walking the tagged fields between the parcel's header and its end
 * position. Each field starts at a default of 0 or null, so a field missing from the parcel keeps
 * that default. A field id that appears twice keeps the later value.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelHelper;

/**
 * Reads a {@link CacheSpec} back from the fields {@link CacheSpec#writeToParcel} writes (ids 1 to
 * 7); unknown ids are skipped.
 */
public final class CacheSpecCreator implements Parcelable.Creator<CacheSpec> {
    @Override
    public final CacheSpec createFromParcel(Parcel parcel) {
        // end is an absolute data position, not a length, because the loop compares it with
        // parcel.dataPosition().
        int end = ParcelHelper.readHeader(parcel);
        int type = 0;
        int capacity = 0;
        int maxAge = 0;
        int maxCount = 0;
        String label = null;
        int policyIndex = 0;
        int flag = 0;
        // Each read or skip moves the position forward, so the loop stops once the last field
        // before end is consumed.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header.
            switch ((char) header) {
                case 1:
                    type = ParcelHelper.readInt(parcel, header);
                    break;
                case 2:
                    capacity = ParcelHelper.readInt(parcel, header);
                    break;
                case 3:
                    maxAge = ParcelHelper.readInt(parcel, header);
                    break;
                case 4:
                    maxCount = ParcelHelper.readInt(parcel, header);
                    break;
                case 5:
                    label = ParcelHelper.readString(parcel, header);
                    break;
                case 6:
                    policyIndex = ParcelHelper.readInt(parcel, header);
                    break;
                case 7:
                    flag = ParcelHelper.readInt(parcel, header);
                    break;
                default:
                    ParcelHelper.skipField(parcel, header);
                    break;
            }
        }
        // This runs only after the loop, once every field up to end has been read or skipped.
        ParcelHelper.checkEnd(parcel, end);
        // The arguments follow the constructor's order, which matches the field ids 1 to 7.
        return new CacheSpec(type, capacity, maxAge, maxCount, label, policyIndex, flag);
    }

    @Override
    public final CacheSpec[] newArray(int size) {
        // The array's slots start as null, as Parcelable.Creator expects of newArray.
        return new CacheSpec[size];
    }
}

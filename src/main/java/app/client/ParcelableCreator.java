/*
 * Rebuilds a ResolutionRequest from its parcelled form. It reads field headers up to the object's
 * end, keeps the fields it knows by id and skips the rest. Fields may therefore come in any order,
 * and missing ones keep their defaults: null for the resolution and arrays, false for the flags
 * and 0 for flags.
 */
package app.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelHelper;

/**
 * Reads a ResolutionRequest back from the fields ResolutionRequest.writeToParcel writes (1 to 6).
 */
public final class ParcelableCreator implements Parcelable.Creator<ResolutionRequest> {
    @Override
    public final ResolutionRequest createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readHeader(parcel);
        ConnectionResult resolution = null;
        boolean enabled = false;
        boolean autoResolve = false;
        int[] requiredIds = null;
        int flags = 0;
        int[] optionalIds = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, where the field id sits.
            switch ((char) header) {
                case 1:
                    // The nested ConnectionResult is read with its own creator.
                    resolution = (ConnectionResult) ParcelHelper.readParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 2:
                    enabled = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 3:
                    autoResolve = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 4:
                    requiredIds = readIntArray(parcel, header);
                    break;
                case 5:
                    flags = ParcelHelper.readInt(parcel, header);
                    break;
                case 6:
                    optionalIds = readIntArray(parcel, header);
                    break;
                default:
                    ParcelHelper.skipField(parcel, header);
                    break;
            }
        }
        ParcelHelper.checkEnd(parcel, end);
        return new ResolutionRequest(resolution, enabled, autoResolve, requiredIds, flags, optionalIds);
    }

    // An int array field: its size from the header, then the array as Parcel writes it.
    private static int[] readIntArray(Parcel parcel, int header) {
        int size = ParcelHelper.readSize(parcel, header);
        // start is taken after the size is read, so start plus size lands just past this field's
        // payload.
        int start = parcel.dataPosition();
        // A size of 0 returns null without reading anything, so an empty field looks the same as
        // an absent one.
        if (size == 0) {
            return null;
        }
        int[] values = parcel.createIntArray();
        // Jumping to start plus size skips any padding after the array. Example: a field of size
        // 12 whose payload starts at 40 leaves the position at 52 for the next header.
        parcel.setDataPosition(start + size);
        return values;
    }

    @Override
    public final ResolutionRequest[] newArray(int size) {
        return new ResolutionRequest[size];
    }
}

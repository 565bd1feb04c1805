/*
 * Parcelable holder of a version number and a byte array, written into the parcel as one block of
 * two numbered fields through ParcelUtils.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.table.ParcelUtils;
import app.parcel.ParcelableBase;

public final class VersionedData extends ParcelableBase {
    public static final Parcelable.Creator<VersionedData> CREATOR = new TrackInfoCreator();
    public final int version;
    public final byte[] data;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The header from startField must be handed to finishField after every field write, so
        // that the block is closed.
        int header = ParcelUtils.startField(dest, 20293);
        // Field ids 1 and 2 tag version and data within the block.
        ParcelUtils.writeIntField(dest, 1, this.version);
        ParcelUtils.writeByteArrayField(dest, 2, this.data);
        ParcelUtils.finishField(dest, header);
    }

    public VersionedData(int version, byte[] data) {
        super();
        this.version = version;
        this.data = data;
    }

}

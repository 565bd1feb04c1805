/*
 * Holds an ID3 "MLLT" (MPEG location lookup table) frame: reference spacing in MPEG frames, bytes
 * and milliseconds, plus per-entry deviation arrays. Instances compare by value and travel through
 * Android Parcels, with the Parcel constructor reading fields in the order writeToParcel writes
 * them.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class MpegLocationTableFrame extends NamedItem {

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<MpegLocationTableFrame> CREATOR = new ParcelableCreator3();

    public final int mpegFramesBetweenReference;
    public final int bytesBetweenReference;
    public final int millisecondsBetweenReference;
    /**
     * Arrays are stored as given, not copied, so callers sharing them can change this frame's
     * equality and hash.
     */
    public final int[] bytesDeviations;
    public final int[] millisecondsDeviations;

    public MpegLocationTableFrame(int mpegFramesBetweenReference, int bytesBetweenReference, int millisecondsBetweenReference, int[] bytesDeviations, int[] millisecondsDeviations) {
        super("MLLT");
        this.mpegFramesBetweenReference = mpegFramesBetweenReference;
        this.bytesBetweenReference = bytesBetweenReference;
        this.millisecondsBetweenReference = millisecondsBetweenReference;
        this.bytesDeviations = bytesDeviations;
        this.millisecondsDeviations = millisecondsDeviations;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class cls = o.getClass();
            // Exact class match, then field-by-field; Arrays.equals treats two null arrays as
            // equal.
            if (MpegLocationTableFrame.class == cls) {
                return this.mpegFramesBetweenReference == ((MpegLocationTableFrame) o).mpegFramesBetweenReference && this.bytesBetweenReference == ((MpegLocationTableFrame) o).bytesBetweenReference && this.millisecondsBetweenReference == ((MpegLocationTableFrame) o).millisecondsBetweenReference && Arrays.equals(this.bytesDeviations, ((MpegLocationTableFrame) o).bytesDeviations) && Arrays.equals(this.millisecondsDeviations, ((MpegLocationTableFrame) o).millisecondsDeviations);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: fields 1, 2, 3 with both arrays null give 15731663 before the first array hash;
        // Arrays.hashCode(null) is 0, so the result is 15731663*31 = 487681553.
        return ((Arrays.hashCode(this.bytesDeviations) + ((((527 + this.mpegFramesBetweenReference) * 31 + this.bytesBetweenReference) * 31 + this.millisecondsBetweenReference) * 31)) * 31) + Arrays.hashCode(this.millisecondsDeviations);
    }

    @Override
    public final int describeContents() {
        // Zero: no file descriptors are written.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The write order must match the Parcel constructor's read order, or fields come back
        // swapped.
        parcel.writeInt(this.mpegFramesBetweenReference);
        parcel.writeInt(this.bytesBetweenReference);
        parcel.writeInt(this.millisecondsBetweenReference);
        parcel.writeIntArray(this.bytesDeviations);
        parcel.writeIntArray(this.millisecondsDeviations);
    }

    public MpegLocationTableFrame(Parcel parcel) {
        super("MLLT");
        this.mpegFramesBetweenReference = parcel.readInt();
        this.bytesBetweenReference = parcel.readInt();
        this.millisecondsBetweenReference = parcel.readInt();
        int[] bytesDeviations = parcel.createIntArray();
        int i = ReaderDefaults.defaultValue;
        this.bytesDeviations = bytesDeviations;
        this.millisecondsDeviations = parcel.createIntArray();
    }
}

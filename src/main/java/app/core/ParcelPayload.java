/*
 * Sends a byte array and two int tags across a binder boundary in the tagged-field layout, writing
 * the fields in id order with the bytes between the two ints.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;
import app.table.ParcelUtils;

/** A byte payload with two int tags; written as fields 1 (first), 2 (bytes) and 3 (second). */
public final class ParcelPayload extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new ParcelPayloadCreator();

    public final byte[] bytes;
    public final int first;
    public final int second;

    public ParcelPayload(byte[] bytes, int first, int second) {
        this.bytes = bytes;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start marks where the object header went, so finishField can fill in the object's length
        // once every field is written.
        int start = ParcelUtils.startField(parcel, 20293);
        ParcelUtils.writeIntField(parcel, 1, this.first);
        ParcelUtils.writeByteArrayField(parcel, 2, this.bytes);
        ParcelUtils.writeIntField(parcel, 3, this.second);
        ParcelUtils.finishField(parcel, start);
    }
}

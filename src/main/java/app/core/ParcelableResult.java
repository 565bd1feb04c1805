/*
 * Parcelable result holding two flags, a name, a code, a byte payload, two string arrays and a
 * timestamp. writeToParcel writes each value as numbered fields 1 to 8 in one headed block.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.table.ParcelUtils;
import app.parcel.ParcelableBase;

public final class ParcelableResult extends ParcelableBase {
   public static final Parcelable.Creator<ParcelableResult> CREATOR = new ParcelableStateCreator();
   public final boolean flag;
   public final String name;
   public final int code;
   public final byte[] payload;
   public final String[] tags;
   public final String[] labels;
   public final boolean enabled;
   public final long timestamp;

   public ParcelableResult(boolean flag, String name, int code, byte[] payload, String[] tags, String[] labels, boolean enabled, long timestamp) {
      this.flag = flag;
      this.name = name;
      this.code = code;
      this.payload = payload;
      this.tags = tags;
      this.labels = labels;
      this.enabled = enabled;
      this.timestamp = timestamp;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Each value is tagged with its own field number, so a number must stay attached to the same
      // value. finishField closes the header opened by startField after the last field.
      int header = ParcelUtils.startField(parcel, 20293);
      ParcelUtils.writeBooleanField(parcel, 1, this.flag);
      ParcelUtils.writeStringField(parcel, 2, this.name);
      ParcelUtils.writeIntField(parcel, 3, this.code);
      ParcelUtils.writeByteArrayField(parcel, 4, this.payload);
      ParcelUtils.writeStringArrayField(parcel, 5, this.tags);
      ParcelUtils.writeStringArrayField(parcel, 6, this.labels);
      ParcelUtils.writeBooleanField(parcel, 7, this.enabled);
      ParcelUtils.writeLongField(parcel, 8, this.timestamp);
      ParcelUtils.finishField(parcel, header);
   }
}

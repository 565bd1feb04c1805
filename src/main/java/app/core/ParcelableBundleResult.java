/*
 * Parcelable pairing a name with a Bundle. writeToParcel writes the name as field 1 and the bundle
 * as field 2, inside a header opened with 20293.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.table.ParcelUtils;
import app.parcel.ParcelableBase;

public final class ParcelableBundleResult extends ParcelableBase {
   public static final Parcelable.Creator<ParcelableBundleResult> CREATOR = new ParcelableBundleCreator();
   public final String name;
   public final Bundle bundle;


   public ParcelableBundleResult(Bundle bundle, String name) {
      this.name = name;
      this.bundle = bundle;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // finishField needs the position returned by startField to complete the header, so the two
      // calls must stay paired around all fields.
      int header = ParcelUtils.startField(parcel, 20293);
      ParcelUtils.writeStringField(parcel, 1, this.name);
      ParcelUtils.writeBundleField(parcel, 2, this.bundle);
      ParcelUtils.finishField(parcel, header);
   }
}

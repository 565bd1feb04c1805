/*
 * Parcelable holding a ConnectionResult, two booleans, an int of flags and two int arrays.
 * writeToParcel writes fields 1 to 6 inside one outer header, and CREATOR supplies the reading
 * side.
 */
package app.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.table.ParcelUtils;
import app.parcel.ParcelableBase;

public final class ResolutionRequest extends ParcelableBase {

   public static final Parcelable.Creator<ResolutionRequest> CREATOR = new ParcelableCreator();
   public final ConnectionResult resolution;
   public final boolean enabled;
   public final boolean autoResolve;
   public final int[] requiredIds;
   public final int flags;
   public final int[] optionalIds;


   public ResolutionRequest(ConnectionResult resolution, boolean enabled, boolean autoResolve, int[] requiredIds, int flags, int[] optionalIds) {
      this.resolution = resolution;
      this.enabled = enabled;
      this.autoResolve = autoResolve;
      this.requiredIds = requiredIds;
      this.flags = flags;
      this.optionalIds = optionalIds;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int writeFlags) {
      int start = ParcelUtils.startField(parcel, 20293);
      ConnectionResult result = this.resolution;
      ParcelUtils.writeParcelableField(parcel, 1, result, writeFlags);
      boolean isEnabled = this.enabled;
      ParcelUtils.writeBooleanField(parcel, 2, isEnabled);
      boolean resolvesAutomatically = this.autoResolve;
      ParcelUtils.writeBooleanField(parcel, 3, resolvesAutomatically);
      int[] required = this.requiredIds;
      int arrayStart;
      // A null array writes no field at all, so a reader sees field 4 as absent; a non-null array
      // is wrapped in its own startField and finishField pair around writeIntArray.
      if(required != null) {
         arrayStart = ParcelUtils.startField(parcel, 4);
         parcel.writeIntArray(required);
         ParcelUtils.finishField(parcel, arrayStart);
      }

      int flagValue = this.flags;
      ParcelUtils.writeIntField(parcel, 5, flagValue);
      int[] optional = this.optionalIds;
      // Field 6 follows the same rule: written only when non-null, after the flags in field 5.
      if(optional != null) {
         arrayStart = ParcelUtils.startField(parcel, 6);
         parcel.writeIntArray(optional);
         ParcelUtils.finishField(parcel, arrayStart);
      }

      ParcelUtils.finishField(parcel, start);
   }
}

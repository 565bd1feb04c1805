/*
 * Rebuilds an AdRequestWrapper from a parcel made of a header followed by tagged fields. Id 2
 * holds the AdRequest, id 3 a string, and unknown ids are skipped. Fields may therefore come in
 * any order, and absent ones stay null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import ads.client.AdRequest;
import app.parcel.ParcelHelper;

public final class ResultCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int parcelSize = ParcelHelper.readHeader(parcel);
      AdRequest adRequest = null;
      String someString = null;

      while(parcel.dataPosition() < parcelSize) {
         int byteSize = parcel.readInt();
         // The low 16 bits of the field header hold the field id.
         switch((char)byteSize) {
            case 2:
               adRequest = ParcelHelper.readParcelable(parcel, byteSize, AdRequest.CREATOR);
               break;
            case 3:
               someString = ParcelHelper.readString(parcel, byteSize);
               break;
            default:
               ParcelHelper.skipField(parcel, byteSize);
         }
      }

      // Confirms that reading stopped at the end position readHeader returned.
      ParcelHelper.checkEnd(parcel, parcelSize);
     AdRequestWrapper result = new AdRequestWrapper(adRequest, someString);
    return result;
   }

   @Override
   public final Object[] newArray(int size) {
      return new AdRequestWrapper[size];
   }
}

/*
 * Reads an AccountAccessorInfo from a parcel: an int version in field 1, a binder in field 2, a
 * ConnectionResult in field 3 and two booleans in fields 4 and 5. Missing fields stay 0, null or
 * false, and unknown ids are skipped until the end position from the outer header.
 */
package app.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.ConnectionResult;

import app.parcel.ParcelHelper;

public final class ConnectionResponseCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelHelper.readHeader(parcel);
      IBinder binder = null;
      ConnectionResult request = null;
      int version = 0;
      boolean firstFlag = false;
      boolean secondFlag = false;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         char field = (char)header;
         switch(field) {
         case 1:
            version = ParcelHelper.readInt(parcel, header);
            break;
         case 2:
            binder = ParcelHelper.readBinder(parcel, header);
            break;
         case 3:
            request = ParcelHelper.readParcelable(parcel, header, ConnectionResult.CREATOR);
            break;
         case 4:
            firstFlag = ParcelHelper.readBoolean(parcel, header);
            break;
         case 5:
            secondFlag = ParcelHelper.readBoolean(parcel, header);
            break;
         default:
            // This default has no break, but as the last branch nothing follows it.
            ParcelHelper.skipField(parcel, header);
         }
      }

      ParcelHelper.checkEnd(parcel, end);
      AccountAccessorInfo info = new AccountAccessorInfo(version, binder, request, firstFlag, secondFlag);
      return info;
   }

   @Override
   public final Object[] newArray(int size) {
      return new AccountAccessorInfo[size];
   }
}

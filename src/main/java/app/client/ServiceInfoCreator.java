/*
 * Reads a ScopeDetails from a parcel with nine numbered fields: ints in 1, 2, 3, 8 and 9, longs in
 * 4 and 5, and strings in 6 and 7. Values go to the ScopeDetails constructor in field id order,
 * and unknown ids are skipped.
 */
package app.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelHelper;

public final class ServiceInfoCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelHelper.readHeader(parcel);
      String firstText = null;
      String secondText = null;
      long firstTime = 0L;
      long secondTime = 0L;
      int version = 0;
      int secondValue = 0;
      int thirdValue = 0;
      int fourthValue = 0;
      // Field 9 defaults to -1 when absent, while the other ints default to 0, so a parcel without
      // it builds a ScopeDetails with -1 in that slot.
      int lastValue = -1;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         char field = (char)header;
         switch(field) {
         case 1:
            version = ParcelHelper.readInt(parcel, header);
            break;
         case 2:
            secondValue = ParcelHelper.readInt(parcel, header);
            break;
         case 3:
            thirdValue = ParcelHelper.readInt(parcel, header);
            break;
         case 4:
            long readFirstTime = ParcelHelper.readLong(parcel, header);
            firstTime = readFirstTime;
            break;
         case 5:
            long readSecondTime = ParcelHelper.readLong(parcel, header);
            secondTime = readSecondTime;
            break;
         case 6:
            String readFirstText = ParcelHelper.readString(parcel, header);
            firstText = readFirstText;
            break;
         case 7:
            String readSecondText = ParcelHelper.readString(parcel, header);
            secondText = readSecondText;
            break;
         case 8:
            int readFourth = ParcelHelper.readInt(parcel, header);
            fourthValue = readFourth;
            break;
         case 9:
            int readLast = ParcelHelper.readInt(parcel, header);
            lastValue = readLast;
            break;
         default:
            // This default has no break, but as the last branch nothing follows it.
            ParcelHelper.skipField(parcel, header);
         }
      }

      ParcelHelper.checkEnd(parcel, end);
      ScopeDetails details = new ScopeDetails(version, secondValue, thirdValue, firstTime, secondTime, firstText, secondText, fourthValue, lastValue);
      return details;
   }

   @Override
   public final Object[] newArray(int size) {
      return new ScopeDetails[size];
   }
}

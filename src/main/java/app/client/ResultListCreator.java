/*
 * Reads a ScopeDetailsList from a parcel: field 1 holds an int version and field 2 a typed list of
 * ScopeDetails.
 */
package app.client;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.ParcelHelper;

public final class ResultListCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelHelper.readHeader(parcel);
      ArrayList list = null;
      int version = 0;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         char field = (char)header;
         switch(field) {
         case 1:
            version = ParcelHelper.readInt(parcel, header);
            break;
         case 2:
            Parcelable.Creator<ScopeDetails> creator = ScopeDetails.CREATOR;
            int size = ParcelHelper.readSize(parcel, header);
            // The field's start position and size let the code jump to the field's end afterwards,
            // however many bytes createTypedArrayList consumed.
            int position = parcel.dataPosition();
            // A zero-size field yields a null list rather than an empty one; nothing is read, so
            // no repositioning is needed.
            if(size == 0) {
               list = null;
               break;
            }

            list = parcel.createTypedArrayList(creator);
            parcel.setDataPosition(size + position);
            break;
         default:
            ParcelHelper.skipField(parcel, header);
            break;
         }
      }

      ParcelHelper.checkEnd(parcel, end);
      ScopeDetailsList result = new ScopeDetailsList(version, list);
      return result;
   }

   @Override
   public final Object[] newArray(int size) {
      return new ScopeDetailsList[size];
   }
}

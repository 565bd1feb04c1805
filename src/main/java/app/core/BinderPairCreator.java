/*
 * Rebuilds a BinderPair from a Parcel by walking a block of tagged fields up to the end position
 * that the header gives. It keeps the binders tagged 1 and 2 and skips fields with any other tag.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelHelper;

public final class BinderPairCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelHelper.readHeader(parcel);
      IBinder first = null;
      IBinder second = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // Casting to char keeps the low 16 bits of the header as the field id. If an id appears
         // twice the later binder wins, and an absent id leaves that binder null.
         switch ((char)header) {
            case 1:
               first = ParcelHelper.readBinder(parcel, header);
               break;
            case 2:
               second = ParcelHelper.readBinder(parcel, header);
               break;
            default:
               ParcelHelper.skipField(parcel, header);
         }
      }

      ParcelHelper.checkEnd(parcel, end);
      return new BinderPair(first, second);
   }

   @Override
   public final Object[] newArray(int size) {
      return new BinderPair[size];
   }
}

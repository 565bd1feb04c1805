/*
 * Rebuilds an AdClickListener from a parcel. readHeader gives the end position, and each field
 * header read before that point is dispatched on its id: field 1 is read as a string, field 2 as
 * an int, and any other field is skipped.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelHelper;

public final class AdClickListenerCreator
    implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int header = ParcelHelper.readHeader(parcel);
    String str = null;
    int value = 0;
    while (parcel.dataPosition() < header) {
      int field = parcel.readInt();
      // Casting to char keeps the low 16 bits as the field id. Fields that never appear stay null
      // and 0.
      switch ((char)field) {
        case 1:
          str = ParcelHelper.readString(parcel, field);
          break;
        case 2:
          value = ParcelHelper.readInt(parcel, field);
          break;
        default:
          ParcelHelper.skipField(parcel, field);
      }
    }
    ParcelHelper.checkEnd(parcel, header);
    return new AdClickListener(str, value);
  }

  @Override
  public final Object[] newArray(int size) {
    return new AdClickListener[size];
  }
}

/*
 * Rebuilds an IntParcel from a parcel in which only field 2 matters.
 */
package ads.client;

import app.parcel.ParcelHelper;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableIntCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int header = ParcelHelper.readHeader(parcel);
    int value = 0;
    while (parcel.dataPosition() < header) {
      int field = parcel.readInt();
      // Every id other than 2 is skipped, so the value stays 0 when field 2 is missing.
      if ((char) field != 2) {
        ParcelHelper.skipField(parcel, field);
      } else {
        value = ParcelHelper.readInt(parcel, field);
      }
    }
    ParcelHelper.checkEnd(parcel, header);
    return new IntParcel(value);
  }

  @Override
  public final Object[] newArray(int size) {
    return new IntParcel[size];
  }
}

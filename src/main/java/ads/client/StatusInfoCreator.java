/*
 * Rebuilds a StatusInfo from numbered parcel fields: two ints, a string and a long. Unknown ids
 * are skipped, and missing fields keep 0 or null.
 */
package ads.client;

import app.parcel.ParcelHelper;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusInfoCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int header = ParcelHelper.readHeader(parcel);
    String message = null;
    long responseTimeMs = 0;
    int code = 0;
    int subCode = 0;
    while (parcel.dataPosition() < header) {
      int field = parcel.readInt();
      switch ((char) field) {
        case 1:
          code = ParcelHelper.readInt(parcel, field);
          break;
        case 2:
          subCode = ParcelHelper.readInt(parcel, field);
          break;
        case 3:
          message = ParcelHelper.readString(parcel, field);
          break;
        case 4:
          // Field 4 is read as a long and is passed third to the constructor, ahead of the field 3
          // message.
          responseTimeMs = ParcelHelper.readLong(parcel, field);
          break;
        default:
          ParcelHelper.skipField(parcel, field);
      }
    }
    ParcelHelper.checkEnd(parcel, header);
    return new StatusInfo(code, subCode, responseTimeMs, message);
  }

  @Override
  public final Object[] newArray(int size) {
    return new StatusInfo[size];
  }
}

/*
 * Rebuilds a LiteSdkVersion from numbered parcel fields, where fields 1 and 2 are ints and field 3
 * is a string. Unknown ids are skipped, and missing fields stay 0 or null.
 */
package ads.client;

import app.parcel.ParcelHelper;

import android.os.Parcel;
import android.os.Parcelable;

public final class ErrorInfoCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int header = ParcelHelper.readHeader(parcel);
    String message = null;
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
        default:
          ParcelHelper.skipField(parcel, field);
      }
    }
    ParcelHelper.checkEnd(parcel, header);
    // Field 1 becomes the first int argument and field 2 the second, followed by the string.
    return new LiteSdkVersion(code, subCode, message);
  }

  @Override
  public final Object[] newArray(int size) {
    return new LiteSdkVersion[size];
  }
}

/*
 * Rebuilds a ContentInfo from a parcel of numbered fields. It reads fields until the position
 * reaches the end given by the header, then checks the end and passes the values to the
 * constructor by position.
 */
package ads.client;

import app.parcel.ParcelHelper;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ContentInfoCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int header = ParcelHelper.readHeader(parcel);
    // Fields that are absent from the parcel keep these defaults, so the object gets null strings,
    // a null bundle or payload, and 0 for the long.
    String label = null;
    long contentSizeBytes = 0;
    ResponseInfoParcel config = null;
    Bundle signals = null;
    String mime = null;
    String headers = null;
    String token = null;
    String arrivalTime = null;
    while (parcel.dataPosition() < header) {
      int field = parcel.readInt();
      // The cast keeps only the low 16 bits of the field int as the id, while the whole int is
      // still passed to each reader.
      switch ((char) field) {
        case 1:
          label = ParcelHelper.readString(parcel, field);
          break;
        case 2:
          contentSizeBytes = ParcelHelper.readLong(parcel, field);
          break;
        case 3:
          config = ParcelHelper.readParcelable(parcel, field, ResponseInfoParcel.CREATOR);
          break;
        case 4:
          signals = ParcelHelper.readBundle(parcel, field);
          break;
        case 5:
          mime = ParcelHelper.readString(parcel, field);
          break;
        case 6:
          headers = ParcelHelper.readString(parcel, field);
          break;
        case 7:
          token = ParcelHelper.readString(parcel, field);
          break;
        case 8:
          arrivalTime = ParcelHelper.readString(parcel, field);
          break;
        // Unknown ids are skipped, so a parcel with extra fields still decodes, and a repeated id
        // leaves the last value read.
        default:
          ParcelHelper.skipField(parcel, field);
      }
    }
    ParcelHelper.checkEnd(parcel, header);
    // Arguments go in constructor order, so field 2 becomes delayMillis and field 6 becomes url.
    return new ContentInfo(label, contentSizeBytes, config, signals, mime, headers, token, arrivalTime);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ContentInfo[size];
  }
}

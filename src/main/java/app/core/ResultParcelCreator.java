/*
 * Rebuilds a ResultParcel by reading field headers up to the end position given by the parcel
 * header, filling four fields by id and skipping the rest; any field never seen stays null.
 */
package app.core;

import ads.client.AdRequest;
import ads.client.AdSizeParcel;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelHelper;

public final class ResultParcelCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel source) {
    int end = ParcelHelper.readHeader(source);
    String firstString = null;
    String string = null;
    AdSizeParcel adSize = null;
    AdRequest request = null;
    while (source.dataPosition() < end) {
      int l = source.readInt();
      // The char cast keeps the low 16 bits as the field id while the full header goes to the
      // readers; for example 65539 casts to 3 and is read as adSize.
      switch ((char) l) {
        case 1:
          firstString = ParcelHelper.readString(source, l);
          break;
        case 2:
          string = ParcelHelper.readString(source, l);
          break;
        case 3:
          adSize = (AdSizeParcel) ParcelHelper.readParcelable(source, l, AdSizeParcel.CREATOR);
          break;
        case 4:
          request = ParcelHelper.readParcelable(source, l, AdRequest.CREATOR);
          break;
        default:
          ParcelHelper.skipField(source, l);
      }
    }
    ParcelHelper.checkEnd(source, end);
    return new ResultParcel(firstString, string, adSize, request);
  }

  @Override
  public Object[] newArray(int size) {
    return new ResultParcel[size];
  }
}

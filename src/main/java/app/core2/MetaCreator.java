/*
 * Rebuilds a ConfigParcel from a Parcel. It reads a header that gives the end position, then reads
 * tagged fields until that position, and finally checks that the end was reached exactly. Fields
 * missing from the parcel keep their defaults of null, false or 0.
 */
package app.core2;

import app.parcel.ParcelHelper;

import android.os.Parcel;
import android.os.Parcelable;

public final class MetaCreator implements Parcelable.Creator {
  @Override // android.os.Parcelable.Creator
  public final Object createFromParcel(Parcel parcel) {
    int readHeader = ParcelHelper.readHeader(parcel);
    String value4 = null;
    boolean value2 = false;
    boolean value3 = false;
    boolean value5 = false;
    float value6 = 0.0f;
    int value7 = 0;
    boolean value8 = false;
    boolean value9 = false;
    boolean value10 = false;
    while (parcel.dataPosition() < readHeader) {
      int readInt = parcel.readInt();
      // The cast keeps only the low 16 bits of the tag as the field id, while the full tag is
      // still passed to the helper readers.
      char c = (char) readInt;
      if (c == 2) {
        value2 = ParcelHelper.readBoolean(parcel, readInt);
      } else if (c == 3) {
        value3 = ParcelHelper.readBoolean(parcel, readInt);
      } else if (c == 4) {
        value4 = ParcelHelper.readString(parcel, readInt);
      } else if (c == 5) {
        value5 = ParcelHelper.readBoolean(parcel, readInt);
      } else if (c == 6) {
        // The float is read straight from the parcel after confirming its recorded size is 4
        // bytes.
        ParcelHelper.enforceSize(parcel, readInt, 4);
        value6 = parcel.readFloat();
      } else if (c == 7) {
        value7 = ParcelHelper.readInt(parcel, readInt);
      } else if (c == '\b') {
        value8 = ParcelHelper.readBoolean(parcel, readInt);
      } else if (c == '\t') {
        value9 = ParcelHelper.readBoolean(parcel, readInt);
      } else if (c != '\n') {
        ParcelHelper.skipField(parcel, readInt);
      } else {
        value10 = ParcelHelper.readBoolean(parcel, readInt);
      }
    }
    ParcelHelper.checkEnd(parcel, readHeader);
    return new ConfigParcel(value2, value3, value4, value5, value6, value7, value8, value9, value10);
  }

  @Override // android.os.Parcelable.Creator
  public final Object[] newArray(int i) {
    return new ConfigParcel[i];
  }
}

/*
 * A Parcelable that holds a name and two string arrays, values and tags. It is written as a block
 * of numbered fields and read back through StringListParcelCreator.
 */
package app.core;

import app.parcel.ParcelableBase;
import android.os.Parcel;
import android.os.Parcelable;
import app.table.ParcelUtils;

public final class StringListParcel extends ParcelableBase {
  public static final Parcelable.Creator<StringListParcel> CREATOR = new StringListParcelCreator();
  
  public final String name;
  
  public final String[] tags;
  
  public final String[] values;
  
  public StringListParcel(String name, String[] values, String[] tags) {
    this.name = name;
    this.values = values;
    this.tags = tags;
  }
  
  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // startField returns a position that finishField needs to close the block. In between, name is
    // tagged 1, values 2 and tags 3.
    int i = ParcelUtils.startField(parcel, 20293);
    ParcelUtils.writeStringField(parcel, 1, this.name);
    ParcelUtils.writeStringArrayField(parcel, 2, this.values);
    ParcelUtils.writeStringArrayField(parcel, 3, this.tags);
    ParcelUtils.finishField(parcel, i);
  }
}

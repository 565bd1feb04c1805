/*
 * A Parcelable creator that rebuilds ParcelableEntry objects from a Parcel and allocates typed
 * arrays of them.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFactory implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    return new ParcelableEntry(source);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ParcelableEntry[size];
  }
}

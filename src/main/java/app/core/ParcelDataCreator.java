package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Used to create {@link ParcelData}s from {@link Parcel}s. */
public final class ParcelDataCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel in) {
    return new ParcelData(in);
  }

  @Override
  public final Object[] newArray(int length) {
    // Slots of the returned array are null until filled.
    return new ParcelData[length];
  }
}

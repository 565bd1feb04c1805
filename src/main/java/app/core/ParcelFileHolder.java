/*
 * Parcelable holder for an optional ParcelFileDescriptor plus data, stream and error flags and a
 * size. The descriptor can be handed off once as an AutoCloseInputStream, which clears the field,
 * so hasFileDescriptor then returns false and writeToParcel writes a null descriptor. The hand-off
 * and each getter lock on this object.
 */
package app.core;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.ParcelFileDescriptor.AutoCloseInputStream;
import android.os.Parcelable;

import app.parcel.ParcelableBase;
import app.table.ParcelUtils;

import javax.annotation.concurrent.GuardedBy;

public final class ParcelFileHolder extends ParcelableBase {

  /**
   * Android unparcels this type through the static field named CREATOR.
   */
  public static final Parcelable.Creator<ParcelFileHolder> CREATOR = new ParcelFileHolderCreator();

  @GuardedBy("this")
  public final boolean hasError;

  @GuardedBy("this")
  public final boolean hasData;

  @GuardedBy("this")
  public final boolean isStream;

  @GuardedBy("this")
  public final long size;

  @GuardedBy("this")
  public ParcelFileDescriptor fileDescriptor;

  /**
   * Default holder: no descriptor, all flags false and size 0.
   */
  public ParcelFileHolder() {
    this(null, false, false, 0L, false);
  }

  public ParcelFileHolder(
      ParcelFileDescriptor fileDescriptor,
      boolean hasData,
      boolean isStream,
      long size,
      boolean hasError) {
    this.fileDescriptor = fileDescriptor;
    this.hasData = hasData;
    this.isStream = isStream;
    this.size = size;
    this.hasError = hasError;
  }


  public final synchronized boolean hasFileDescriptor() {
    return fileDescriptor != null;
  }

  /** Hands the descriptor over to a stream; later calls return null. */
  public final synchronized AutoCloseInputStream takeInputStream() {
    if (fileDescriptor == null) {
      return null;
    }
    AutoCloseInputStream autoCloseInputStream =
        new AutoCloseInputStream(fileDescriptor);
    // Clearing the field gives the stream sole use of the descriptor; a second call returns null
    // instead of a second stream over the same one.
    fileDescriptor = null;
    return autoCloseInputStream;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The returned header is passed to finishField after the five values, and each value goes
    // under its own field number, 2 through 6.
    int header = ParcelUtils.startField(dest, 20293);
    ParcelUtils.writeParcelableField(
        dest, 2, this.getParcelFileDescriptor(), flags);
    ParcelUtils.writeBooleanField(dest, 3, this.hasData());
    ParcelUtils.writeBooleanField(dest, 4, this.isStream());
    ParcelUtils.writeLongField(dest, 5, this.getSize());
    ParcelUtils.writeBooleanField(dest, 6, this.hasError());
    ParcelUtils.finishField(dest, header);
  }

  /**
   * writeToParcel is not synchronized, so it reads the descriptor through this locked getter;
   * after takeInputStream it gets null.
   */
  private synchronized ParcelFileDescriptor getParcelFileDescriptor() {
    return this.fileDescriptor;
  }

  private synchronized boolean hasData() {
    return this.hasData;
  }

  private synchronized boolean isStream() {
    return this.isStream;
  }

  private synchronized long getSize() {
    return this.size;
  }

  private synchronized boolean hasError() {
    return this.hasError;
  }
}

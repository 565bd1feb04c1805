package app.parcel;

import android.os.Parcelable;

/**
 * Base of the parcelable value classes: they write themselves field by field and hold no file
 * descriptors, so describeContents is always 0.
 */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}

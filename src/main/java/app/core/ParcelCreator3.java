package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds TextEntry objects from a Parcel and creates typed TextEntry arrays of the requested
 * size.
 */
public final class ParcelCreator3 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new TextEntry(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new TextEntry[i];
    }
}

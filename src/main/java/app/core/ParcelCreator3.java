package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds CommentFrame objects from a Parcel and creates typed CommentFrame arrays of the requested
 * size.
 */
public final class ParcelCreator3 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new CommentFrame(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new CommentFrame[i];
    }
}

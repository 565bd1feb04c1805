package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable with no fields of its own; EntityParcelCreator rebuilds it from a Parcel. */
public final class EntityParcel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EntityParcelCreator();

    public EntityParcel(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }
}

/*
 * Parcelable creator that rebuilds an EntityParcel through its Parcel constructor and makes
 * EntityParcel arrays of the requested size.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class EntityParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        EntityParcel structure = new EntityParcel(parcel);
        return structure;
    }

    @Override
    public final Object[] newArray(int n) {
        return new EntityParcel[n];
    }
}

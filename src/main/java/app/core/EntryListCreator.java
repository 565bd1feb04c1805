/*
 * Parcelable creator that rebuilds an EntryList from a parcel and allocates EntryList arrays of
 * the requested size.
 */
package app.core;

public final class EntryListCreator implements android.os.Parcelable.Creator {
    @Override
    public final java.lang.Object createFromParcel(android.os.Parcel parcel) {
        return new EntryList(parcel);
    }

    @Override
    public final java.lang.Object[] newArray(int size) {
        return new EntryList[size];
    }
}

/*
 * Holds two binders and writes them into a parcel as one enclosing block; CREATOR is the reading
 * side.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.table.ParcelUtils;

/**
 * Two binders sent together in a parcel, as fields 1 and 2.
 */
public final class BinderPair implements Parcelable {
    public static final Parcelable.Creator<BinderPair> CREATOR = new BinderPairCreator();
    public final IBinder first;
    public final IBinder second;

    public BinderPair(IBinder first, IBinder second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Opens the enclosing block and keeps where it starts, so finishField can close it at that
        // position once both binders are written.
        int start = ParcelUtils.startField(parcel, 20293);
        ParcelUtils.writeBinderField(parcel, 1, this.first);
        ParcelUtils.writeBinderField(parcel, 2, this.second);
        ParcelUtils.finishField(parcel, start);
    }
}

package app.core;

import android.os.Parcel;

/**
 * The request parcel of one remote call, started with the interface token of its service.
 */
public final class CallData {
    public final Parcel parcel;

    public CallData(Parcel parcel) {
        this.parcel = parcel;
    }
}

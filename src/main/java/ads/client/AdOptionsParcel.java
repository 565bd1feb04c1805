package ads.client;

import android.os.Parcel;

import app.parcel.ParcelableBase;
import app.table.ParcelUtils;

/**
 * Options of an app-open ad sent to the ad service: the screen orientation mode, under field id 2.
 */
public final class AdOptionsParcel extends ParcelableBase {
    public final int mode;

    public AdOptionsParcel(int mode) {
        this.mode = mode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelUtils.startField(parcel, 20293);
        ParcelUtils.writeIntField(parcel, 2, this.mode);
        ParcelUtils.finishField(parcel, header);
    }
}

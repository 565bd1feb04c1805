package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import ads.client.AdRequest;
import app.parcel.ParcelableBase;
import app.table.ParcelUtils;

/**
 * An ad request with the ad unit it is for, parcelled as field 2 (the request) and field 3 (the
 * ad unit id); {@link ResultCreator} reads it back.
 */
public final class AdRequestWrapper extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new ResultCreator();

    public final AdRequest request;
    public final String adUnitId;

    public AdRequestWrapper(AdRequest request, String adUnitId) {
        this.request = request;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelUtils.startField(parcel, 20293);
        ParcelUtils.writeParcelableField(parcel, 2, this.request, flags);
        ParcelUtils.writeStringField(parcel, 3, this.adUnitId);
        ParcelUtils.finishField(parcel, header);
    }
}

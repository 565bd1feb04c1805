/*
 * Parcels two strings, an ad size and an ad request as numbered fields 1 to 4, in that order. The
 * four values are fixed at construction and written in the same order every time. CREATOR supplies
 * the reading side.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import ads.client.AdRequest;
import ads.client.AdSizeParcel;
import app.parcel.ParcelableBase;
import app.table.ParcelUtils;

/**
 * Two strings, an ad size and an ad request, parcelled as fields 1 to 4.
 */
public final class ResultParcel extends ParcelableBase {
    /**
     * Rebuilds instances from a parcel that was written by writeToParcel.
     */
    public static final Parcelable.Creator CREATOR = new ResultParcelCreator();

    public final String firstString;
    public final String string;
    public final AdSizeParcel adSize;
    public final AdRequest request;

    public ResultParcel(String firstString, String string, AdSizeParcel adSize, AdRequest request) {
        this.firstString = firstString;
        this.string = string;
        this.adSize = adSize;
        this.request = request;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The four fields are written between startField and finishField, which closes the section
        // that startField opened.
        int start = ParcelUtils.startField(parcel, 20293);
        ParcelUtils.writeStringField(parcel, 1, this.firstString);
        ParcelUtils.writeStringField(parcel, 2, this.string);
        ParcelUtils.writeParcelableField(parcel, 3, this.adSize, flags);
        ParcelUtils.writeParcelableField(parcel, 4, this.request, flags);
        ParcelUtils.finishField(parcel, start);
    }
}

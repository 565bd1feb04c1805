/*
 * Rebuilds a BundleParcel from the field-tagged format. readHeader gives the position where the
 * object ends, and fields are read up to it. Field 2 becomes the bundle and every other field is
 * skipped by its size. checkEnd then requires reading to stop exactly at that end.
 */
package app.io;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelHelper;

/**
 * Reads a BundleParcel back: the bundle is field 2, other fields are skipped.
 */
public final class OverlayException implements Parcelable.Creator<BundleParcel> {
    @Override
    public final BundleParcel createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast keeps the low 16 bits, which hold the field id. If field 2 appears twice,
            // the last one wins; if it is absent, the bundle stays null.
            if ((char) header == 2) {
                bundle = ParcelHelper.readBundle(parcel, header);
            } else {
                ParcelHelper.skipField(parcel, header);
            }
        }
        ParcelHelper.checkEnd(parcel, end);
        return new BundleParcel(bundle);
    }

    @Override
    public final BundleParcel[] newArray(int size) {
        return new BundleParcel[size];
    }
}

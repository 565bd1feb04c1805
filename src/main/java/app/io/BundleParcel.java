/*
 * Wraps a single Bundle so it can be written into a Parcel, with the bundle stored as field 2
 * inside a header section.
 */
package app.io;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;
import app.table.ParcelUtils;

public final class BundleParcel extends ParcelableBase {

	public static final Parcelable.Creator<BundleParcel> CREATOR = new OverlayException();
	public Bundle bundle;

	public BundleParcel(Bundle bundle) {
		this.bundle = bundle;
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		int header = ParcelUtils.startField(out, 20293);
		ParcelUtils.writeBundleField(out, 2, bundle);
		// finishField is given the value that startField returned, so the two calls pair up around
		// the bundle field.
		ParcelUtils.finishField(out, header);
	}

}

/*
 * Carries an error code, message, flags and version code across a Parcel as numbered fields,
 * framed by a start and finish marker from ParcelUtils; CREATOR rebuilds instances on the reading
 * side.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.ParametersAreNonnullByDefault;

import app.parcel.ParcelableBase;
import app.table.ParcelUtils;

@ParametersAreNonnullByDefault
public final class ParcelableAdInfo extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableAdInfo> CREATOR = new DataParcelCreator();
    public final int errorCode;
    public final int flags;
    public final String message;
    public final int versionCode;

    @Override
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        int startField = ParcelUtils.startField(parcel, 20293);
        ParcelUtils.writeIntField(parcel, 1, this.errorCode);
        ParcelUtils.writeStringField(parcel, 2, this.message);
        ParcelUtils.writeIntField(parcel, 3, this.flags);
        // The version code uses field id 1000 rather than the next number in sequence, and the
        // reader must match each id.
        ParcelUtils.writeIntField(parcel, 1000, this.versionCode);
        ParcelUtils.finishField(parcel, startField);
    }

    /**
     * The arguments come in a different order from the fields: version code first, message last.
     */
    public ParcelableAdInfo(int versionCode, int errorCode, int flags, String message) {
        this.versionCode = versionCode;
        this.errorCode = errorCode;
        this.message = message;
        this.flags = flags;
    }
}

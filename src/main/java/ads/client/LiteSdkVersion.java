/*
 * Holds a version code, sub code and message, and writes them as numbered fields inside one headed
 * parcel object.
 */
package ads.client;

import app.parcel.ParcelableBase;
import app.table.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The lite SDK's version as the info service hands it back: fields 1 (versionCode), 2 (subCode)
 * and 3 (message), read back by ErrorInfoCreator.
 */
public final class LiteSdkVersion extends ParcelableBase {
    public static final Parcelable.Creator<LiteSdkVersion> CREATOR = new ErrorInfoCreator();
    public final int versionCode;
    public final int subCode;
    public final String message;

    public LiteSdkVersion(int versionCode, int subCode, String message) {
        this.versionCode = versionCode;
        this.subCode = subCode;
        this.message = message;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // startField returns where the header was written; finishField needs that position to
        // close the object once all fields are in.
        int headerPosition = ParcelUtils.startField(parcel, 20293);
        // Field ids 1 to 3 must stay as the reading creator expects them.
        ParcelUtils.writeIntField(parcel, 1, this.versionCode);
        ParcelUtils.writeIntField(parcel, 2, this.subCode);
        ParcelUtils.writeStringField(parcel, 3, this.message);
        ParcelUtils.finishField(parcel, headerPosition);
    }
}

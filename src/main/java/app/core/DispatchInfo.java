package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;
import app.table.ParcelUtils;

/**
 * Version of the ad SDK that travels with requests and events: the version string, two version
 * numbers and two flags (pre-release and lite), parcelled under field ids 2 to 6.
 */
public final class DispatchInfo extends ParcelableBase {
    public static final Parcelable.Creator<DispatchInfo> CREATOR = new SettingsCreator();
    public final String versionString;
    public final int versionCode;
    public final int clientVersion;
    public final boolean preRelease;
    public final boolean liteSdk;

    public DispatchInfo(String versionString, int versionCode, int clientVersion, boolean preRelease, boolean liteSdk) {
        this.versionString = versionString;
        this.versionCode = versionCode;
        this.clientVersion = clientVersion;
        this.preRelease = preRelease;
        this.liteSdk = liteSdk;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelUtils.startField(parcel, 20293);
        ParcelUtils.writeStringField(parcel, 2, this.versionString);
        ParcelUtils.writeIntField(parcel, 3, this.versionCode);
        ParcelUtils.writeIntField(parcel, 4, this.clientVersion);
        ParcelUtils.writeBooleanField(parcel, 5, this.preRelease);
        ParcelUtils.writeBooleanField(parcel, 6, this.liteSdk);
        ParcelUtils.finishField(parcel, header);
    }
}

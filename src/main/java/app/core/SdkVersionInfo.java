package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;
import app.table.ParcelUtils;

/**
 * Version of the ad SDK sent with requests and compared against settings: versionString is the
 * full version name, major and minor its two numbers, preRelease marks an SDK shipped inside the
 * app (which then uses the app's own resources), supported what the caller computed for this
 * device.
 */
public final class SdkVersionInfo extends ParcelableBase {
    public static final Parcelable.Creator<SdkVersionInfo> CREATOR = new SettingsCreator();

    public final String versionString;
    /** The version name again, as the graph providers read it. */
    public final String id;
    public final int major;
    public final int minor;
    public final boolean preRelease;
    public final boolean supported;

    /**
     * The SDK's own version: versionCode is both numbers, and the SDK counts as shipped inside the
     * app.
     */
    public SdkVersionInfo(int versionCode, boolean supported) {
        this(versionCode, versionCode, true, supported);
    }

    public SdkVersionInfo(int major, int minor, boolean preRelease, boolean supported) {
        this("afma-sdk-a-v" + major + "." + minor + "." + (preRelease ? "0" : supported ? "2" : "1"),
                major, minor, preRelease, supported);
    }

    public SdkVersionInfo(String versionString, int major, int minor, boolean preRelease, boolean supported) {
        this.versionString = versionString;
        this.id = versionString;
        this.major = major;
        this.minor = minor;
        this.preRelease = preRelease;
        this.supported = supported;
    }

    /** Whether this SDK is shipped inside the app rather than loaded as a module. */
    public final boolean isNative() {
        return preRelease;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelUtils.startField(dest, 20293);
        ParcelUtils.writeStringField(dest, 2, this.versionString);
        ParcelUtils.writeIntField(dest, 3, this.major);
        ParcelUtils.writeIntField(dest, 4, this.minor);
        ParcelUtils.writeBooleanField(dest, 5, this.preRelease);
        ParcelUtils.writeBooleanField(dest, 6, this.supported);
        ParcelUtils.finishField(dest, start);
    }
}

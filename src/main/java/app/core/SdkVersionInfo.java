package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;

public final class SdkVersionInfo extends ParcelableBase {
    public static final Parcelable.Creator<SdkVersionInfo> CREATOR = null;

    public SdkVersionInfo(int versionCode, boolean supported) {
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}

/*
 * A Parcelable bundle of request options, written as a tagged parcel object and read back through
 * CREATOR. writeToParcel emits eight fields under ids 1 to 8 between a start and a finish marker.
 * The second constructor builds the bundle from format options and fixes the request type at 4.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.table.ParcelUtils;

public final class RtbExtraInfo extends app.parcel.ParcelableBase {
    public static final Parcelable.Creator<RtbExtraInfo> CREATOR = new EventParcelCreator();
    public final boolean cachingEnabled;
    public final int maxAdSize;
    public final ads.client.SettingsFlags mediaConfig;
    public final boolean muted;
    public final int orientation;
    public final int requestType;
    public final boolean testMode;
    public final int timeoutSeconds;

    @Override
    public final void writeToParcel(Parcel out, int flags2) {
        // The position that startField returns must be passed to finishField after the last field
        // is written.
        int start = ParcelUtils.startField(out, 20293);
        // Field ids 1 to 8 identify each value in the parcel, so changing an id or its field type
        // changes what a reader gets.
        ParcelUtils.writeIntField(out, 1, this.requestType);
        ParcelUtils.writeBooleanField(out, 2, this.testMode);
        ParcelUtils.writeIntField(out, 3, this.orientation);
        ParcelUtils.writeBooleanField(out, 4, this.muted);
        ParcelUtils.writeIntField(out, 5, this.maxAdSize);
        // flags2 is passed on so the nested settings object is written with the caller's flags.
        ParcelUtils.writeParcelableField(out, 6, this.mediaConfig, flags2);
        ParcelUtils.writeBooleanField(out, 7, this.cachingEnabled);
        ParcelUtils.writeIntField(out, 8, this.timeoutSeconds);
        ParcelUtils.finishField(out, start);
    }

    public RtbExtraInfo(int requestType2, boolean testMode2, int orientation2, boolean muted2, int maxAdSize2, ads.client.SettingsFlags mediaConfig2, boolean cachingEnabled2, int timeoutSeconds2) {
        this.requestType = requestType2;
        this.testMode = testMode2;
        this.orientation = orientation2;
        this.muted = muted2;
        this.maxAdSize = maxAdSize2;
        this.mediaConfig = mediaConfig2;
        this.cachingEnabled = cachingEnabled2;
        this.timeoutSeconds = timeoutSeconds2;
    }

    public RtbExtraInfo(app.formats.FormatOptions builder) {
        // mediaConfig is copied into a new SettingsFlags, or stays null when the options have
        // none.
        this(4, builder.testMode, builder.orientation, builder.muted, builder.maxAdSize, builder.mediaConfig != null ? new ads.client.SettingsFlags(builder.mediaConfig) : null, builder.cachingEnabled, builder.timeoutSeconds);
    }
}

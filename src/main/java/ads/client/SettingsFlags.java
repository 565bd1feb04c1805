/*
 * Wraps three video option flags so they can cross the binder; the VideoOptions constructor copies
 * them, and writeToParcel stores them as tagged boolean fields.
 */
package ads.client;

import Callbacks.VideoOptions;
import app.parcel.ParcelableBase;
import app.table.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Video options as they cross the binder: start muted (field 2), custom controls requested (3)
 * and click to expand requested (4), read back by SettingsFlagsCreator.
 */
public final class SettingsFlags extends ParcelableBase {
    /**
     * CREATOR is a separate SettingsFlagsCreator, which has to read ids 2 to 4 as they are written
     * below.
     */
    public static final Parcelable.Creator<SettingsFlags> CREATOR = new SettingsFlagsCreator();
    public final boolean startMuted;
    public final boolean customControlsRequested;
    public final boolean clickToExpandRequested;

    public SettingsFlags(boolean startMuted, boolean customControlsRequested, boolean clickToExpandRequested) {
        this.startMuted = startMuted;
        this.customControlsRequested = customControlsRequested;
        this.clickToExpandRequested = clickToExpandRequested;
    }

    public SettingsFlags(VideoOptions options) {
        // options must not be null, since all three of its flags are read here.
        this(options.startMuted, options.customControlsRequested, options.clickToExpandRequested);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids start at 2 and no field 1 is written; the position returned here is what
        // finishField needs to close the header.
        int headerPosition = ParcelUtils.startField(parcel, 20293);
        ParcelUtils.writeBooleanField(parcel, 2, this.startMuted);
        ParcelUtils.writeBooleanField(parcel, 3, this.customControlsRequested);
        ParcelUtils.writeBooleanField(parcel, 4, this.clickToExpandRequested);
        ParcelUtils.finishField(parcel, headerPosition);
    }
}

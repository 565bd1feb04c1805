/*
 * Immutable holder of nine settings that serializes itself into a Parcel as numbered fields 2
 * through 10, nested inside one enclosing field. CREATOR rebuilds it on the reading side.
 */
package app.core2;

import app.table.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigParcel extends app.parcel.ParcelableBase {
    public final boolean showCompass;
    public final boolean showZoom;
    public final String label;
    public final boolean flag;
    public final float ratio;
    public final int mode;
    public final boolean visible;
    public final boolean locked;
    public final boolean enabled;

    /**
     * Parcelable requires this static field; any reader must match the field ids used in
     * writeToParcel.
     */
    public static final Parcelable.Creator<ConfigParcel> CREATOR = new ConfigParcelCreator();

    public ConfigParcel(boolean showCompass, boolean showZoom, String label, boolean flag, float ratio, int mode, boolean visible, boolean locked, boolean enabled) {
        this.showCompass = showCompass;
        this.showZoom = showZoom;
        this.label = label;
        this.flag = flag;
        this.ratio = ratio;
        this.mode = mode;
        this.visible = visible;
        this.locked = locked;
        this.enabled = enabled;
    }

    /**
     * Shorter form that leaves label null and mode at -1.
     */
    public ConfigParcel(boolean showCompass, boolean showZoom, boolean flag, float ratio, boolean visible, boolean locked, boolean enabled) {
        this(showCompass, showZoom, null, flag, ratio, -1, visible, locked, enabled);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position from startField goes back to finishField after the last field, so every
        // field must be written between those two calls.
        int pos = ParcelUtils.startField(dest, 20293);
        ParcelUtils.writeBooleanField(dest, 2, this.showCompass);
        ParcelUtils.writeBooleanField(dest, 3, this.showZoom);
        ParcelUtils.writeStringField(dest, 4, this.label);
        ParcelUtils.writeBooleanField(dest, 5, this.flag);
        float f = this.ratio;
        // Field header: size 4 in the upper half, field id 6 in the lower half.
        dest.writeInt(262150);
        // The float follows its hand-built header directly, exactly as the helper methods write
        // their own fields.
        dest.writeFloat(f);
        ParcelUtils.writeIntField(dest, 7, this.mode);
        ParcelUtils.writeBooleanField(dest, 8, this.visible);
        ParcelUtils.writeBooleanField(dest, 9, this.locked);
        ParcelUtils.writeBooleanField(dest, 10, this.enabled);
        ParcelUtils.finishField(dest, pos);
    }
}

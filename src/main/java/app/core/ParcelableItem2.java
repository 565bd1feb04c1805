/*
 * An immutable parcelable record of a token, an enabled flag, a priority and a label, written as
 * numbered fields inside one length-framed block.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;
import app.table.ParcelUtils;

public final class ParcelableItem2 extends ParcelableBase {
    public final String token;
    public final boolean enabled;
    public final int priority;
    public final String label;


    /**
     * The parameter order differs from the parcel field order (token, enabled, priority, label).
     */
    public ParcelableItem2(String token, int priority, String label, boolean enabled) {
        this.token = token;
        this.enabled = enabled;
        this.priority = priority;
        this.label = label;
    }

    public static final Parcelable.Creator<ParcelableItem2> CREATOR =
            new ParcelableItem2Creator();


    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned start position is handed to finishField to close the block; field numbers 1
        // to 4 tag each value.
        int start = ParcelUtils.startField(dest, 20293);
        ParcelUtils.writeStringField(dest, 1, token);
        ParcelUtils.writeBooleanField(dest, 2, enabled);
        ParcelUtils.writeIntField(dest, 3, priority);
        ParcelUtils.writeStringField(dest, 4, label);
        ParcelUtils.finishField(dest, start);
    }
}

/*
 * Parcelable wrapper for a single string, written under field id 15 inside one block and read back
 * by ParcelableStringCreator under the same id.
 */
package ads.client;

import app.parcel.ParcelableBase;
import app.table.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableString extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableString> CREATOR = new ParcelableStringCreator();
    /**
     * May be null; the creator passes null when field 15 is absent.
     */
    public final String string;

    public ParcelableString(String str) {
        this.string = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int v = ParcelUtils.startField(parcel, 20293);
        ParcelUtils.writeStringField(parcel, 15, this.string);
        ParcelUtils.finishField(parcel, v);
    }

    // Always fails.
    public ParcelableString() {
        throw null;
    }
}

/*
 * Parcelable pair of a name and an int value: writeToParcel writes both inside one enclosing
 * block, and CREATOR is the Parcelable factory that rebuilds it from a parcel.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;
import app.table.ParcelUtils;

/**
 * A name with an int value, parcelled as field 1 (the name) and field 2 (the value).
 */
public final class AdClickListener extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new AdClickListenerCreator();

    public final String name;
    public final int value;

    public AdClickListener(String name, int value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The position returned here is handed back to finishField, which closes the block around
        // the two fields written in between.
        int header = ParcelUtils.startField(out, 20293);
        ParcelUtils.writeStringField(out, 1, name);
        ParcelUtils.writeIntField(out, 2, value);
        ParcelUtils.finishField(out, header);
    }
}

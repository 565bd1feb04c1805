/*
 * Parcelable that carries a list of strings and a boolean flag, written as one framed block of
 * numbered fields and read back through its CREATOR.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import app.parcel.ParcelableBase;
import app.table.ParcelUtils;

@ParametersAreNonnullByDefault
public final class ParcelableBoolList extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableBoolList> CREATOR = new ParcelableBoolListCreator();
    public final List items;
    public final boolean enabled;

    public ParcelableBoolList(List items, boolean enabled) {
        this.enabled = enabled;
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // startField returns the block's start position, which finishField needs to close the
        // block. The flag is field 2 and the list is field 3; readers match on these numbers, so
        // they must not be renumbered.
        int start = ParcelUtils.startField(dest, 20293);
        ParcelUtils.writeBooleanField(dest, 2, this.enabled);
        ParcelUtils.writeStringListField(dest, 3, this.items);
        ParcelUtils.finishField(dest, start);
    }
}

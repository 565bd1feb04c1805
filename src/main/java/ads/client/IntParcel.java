/*
 * Wraps one int as a Parcelable. The value is written as field 2 between a field header opened by
 * startField and closed by finishField at the returned start position.
 */
package ads.client;

import app.parcel.ParcelableBase;
import app.table.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntParcel extends ParcelableBase {
    public static final Parcelable.Creator<IntParcel> CREATOR = new ParcelableIntCreator();

    public final int value;

    public IntParcel(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginPos = ParcelUtils.startField(dest, 20293);
        ParcelUtils.writeIntField(dest, 2, this.value);
        ParcelUtils.finishField(dest, beginPos);
    }
}

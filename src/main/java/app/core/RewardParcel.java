package app.core;

import android.os.Parcel;

import app.parcel.ParcelableBase;
import app.table.ParcelUtils;

/** A reward sent across processes: its type and amount, parcelled under field ids 2 and 3. */
public final class RewardParcel extends ParcelableBase {
    public final String type;
    public final int amount;

    public RewardParcel(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelUtils.startField(parcel, 20293);
        ParcelUtils.writeStringField(parcel, 2, this.type);
        ParcelUtils.writeIntField(parcel, 3, this.amount);
        ParcelUtils.finishField(parcel, header);
    }
}
